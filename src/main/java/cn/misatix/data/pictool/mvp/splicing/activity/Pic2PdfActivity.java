/*
 * Shows the images to be turned into a PDF and lets the user add, delete and reorder them before
 * the presenter saves the list. The list arrives in the "data" extra and lives in fileList, which
 * the adapter displays. Every change either resets the adapter to fileList or notifies it, so the
 * screen matches the list. Adding runs through the presenter's permission request, and its success
 * callback opens the album picker; each picked image is copied or re-encoded into a fresh temp
 * path. Reordering sends the list to PicsSortActivity and back, and every exit route deletes the
 * temp files before finishing.
 */
package cn.misatix.data.pictool.mvp.splicing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.BitmapTool;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.MemberUtils;
import cn.zenravio.picture.scanner.spirit.Pic2PdfContract;
import cn.zenravio.picture.scanner.spirit.Pic2PdfPresenter;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.TempPaths;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.pictool.R;
import cn.misatix.data.pictool.mvp.common.activity.PDFPreviewActivity;
import cn.misatix.data.pictool.mvp.splicing.adapter.Pics2PdfAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Pic2PdfActivity extends BaseActivity<Pic2PdfPresenter> implements Pic2PdfContract.View, View.OnClickListener{

    public ImageView navigationLeftIcon;
    public TextView navigationTitle;
    public TextView navigationRightText;
    public RelativeLayout navigationBar;

    /**
     * Request codes matched in onActivityResult: a crop result edits the single item at
     * selectedPosition, while a sort result replaces the whole list.
     */
    public static final int REQUEST_CROP = 211;
    public static final int REQUEST_SORT = 215;

    /**
     * Backing list for the adapter and the list of temp files deleted on exit; it is reassigned
     * from the intent and from sort results, and the adapter is reset after each reassignment.
     */
    public List<FileBean>  fileList = new ArrayList<>();
    public ConfirmDialog deleteDialog;
    public ConfirmDialog watermarkDialog;
    public Pics2PdfAdapter picsAdapter;

    public RecyclerView picsRecyclerView;

    /**
     * Index into fileList that a crop result writes back to, so it must still point at the same
     * item when that result arrives.
     */
    public int selectedPosition;

    @Override
    public int getLayoutId() {
        return  R.layout.activity_pdf_edit;
    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void initEventAndData() {
        // Unchecked cast: the launching code must put a serializable List<FileBean> under "data".
        fileList = (List<FileBean>) getIntent().getSerializableExtra("data");
        picsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        picsAdapter = new Pics2PdfAdapter();
        picsRecyclerView.setAdapter(picsAdapter);
        // The adapter is given the same list reference as fileList, so in-place changes such as a
        // crop edit only need a notify.
        picsAdapter.setList(fileList);
        // Only child views such as the delete button are wired; tapping a row itself does nothing
        // here.
        picsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            handleItemChildClick(adapter, view, position);
        });
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBarColor(Pic2PdfActivity.this, getWindow(),R.color.bg_app,R.color.bg_app);
        // The views must be looked up before the title and right text are set, because those
        // fields stay null until findViewById fills them.
        initView();
        navigationTitle.setText("图片转PDF");
        // The right text opens the watermark dialog; it stays hidden until refreshPics decides
        // whether to show it.
        navigationRightText.setVisibility(View.GONE);
        showLoadingDialog();
    }

    public final void initView() {
        navigationLeftIcon = findViewById(R.id.iv_navigation_bar_left);
        navigationTitle = findViewById(R.id.tv_navigation_bar_center);
        navigationRightText = findViewById(R.id.tv_navigation_bar_right);
        navigationBar = findViewById(R.id.rl_navigation_bar);
        picsRecyclerView = findViewById(R.id.rv_pics);
        navigationLeftIcon.setOnClickListener(this);
        navigationRightText.setOnClickListener(this);
        findViewById(R.id.ll_container_add).setOnClickListener(this);
        findViewById(R.id.ll_container_save).setOnClickListener(this);
        findViewById(R.id.ll_container_edit).setOnClickListener(this);
    }


    @Override
    public void inject() {
        // The guard keeps an existing presenter instead of replacing it.
        if (mPresenter == null) {
            mPresenter = new Pic2PdfPresenter();
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as leaving the sort screen with its back icon, leaves the list
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CROP:
                   String oppath = data.getStringExtra("oppath");
                    String jsonStr = data.getStringExtra("points");
                    int filter = data.getIntExtra("filter",0);

                    // The crop corner points JSON, the processed image path and the filter index
                    // are stored on the same FileBean, so only that one row needs redrawing.
                    fileList.get(selectedPosition).setCrop4PointsJson(jsonStr);
                    fileList.get(selectedPosition).setOpImgPath(oppath);
                    fileList.get(selectedPosition).setFilter(filter);
                    picsAdapter.notifyItemChanged(selectedPosition);
                    break;
                case REQUEST_SORT:
                    // The returned list replaces fileList and the adapter is reset to it, so both
                    // keep referring to the same list.
                    fileList = (List<FileBean>) data.getSerializableExtra("data");
                    picsAdapter.setList(fileList);
                    break;
            }
        }

    }

    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.tv_edit) {
            // editing is not handled from the list
        } else if (id == R.id.tv_del) {
            showDeleteConfirm(position);
        }
    }


    @Override
    public void onClick(View v) {
        // Drops a rapid second tap so that, for example, a save or the sort screen is not started
        // twice.
        if (isFastRepeatClick()) return;
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            clearCacheAndExit();
        } else if (id == R.id.tv_navigation_bar_right) {
            showWatermarkDialog();
        } else if (id == R.id.ll_container_add) {
            // The picker is not opened here; the presenter asks for permission, and
            // showRegisterReadWritePermissionsSuccess then opens the album.
            mPresenter.requestAddPics();
        } else if (id == R.id.ll_container_edit) {
            Intent toSort = new Intent(this,PicsSortActivity.class);
            toSort.putExtra("data", (Serializable) fileList);
            startActivityForResult(toSort,REQUEST_SORT);
        } else if (id == R.id.ll_container_save) {
            // Checks the adapter's data, which is the list on screen; with no images a toast is
            // shown and nothing is saved.
            if (ListUtils.isNullOrEmpty(picsAdapter.getData())){
                showToast("请添加图片");
                return;
            }
            mPresenter.savePdf(picsAdapter.getData());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed on its down event so the temp copies are deleted before
        // finishing; other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            clearCacheAndExit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onFinishRequested(String simpleName) {
        // Finish requests carry a class's simple name; only a request naming this activity clears
        // the files and exits.
        if(simpleName.equals(Pic2PdfActivity.class.getSimpleName())){
            clearCacheAndExit();
        }
    }



    /**
     * For each remaining item, deletes both the copied source image and the processed image, then
     * finishes.
     */
    public final void clearCacheAndExit(){
        if(!ListUtils.isNullOrEmpty(fileList)){
            for (int i = 0;i<fileList.size();i++){
                FileUtils3.deleteFile(fileList.get(i).getSrcImgPath());
                FileUtils3.deleteFile(fileList.get(i).getOpImgPath());
            }
        }
        finish();
    }

    private void addAlbumFiles(ArrayList<AlbumFile> result){
        // Only the first picked image is validated; if it fails, none of the selection is added.
        if(!FileUtils3.isImageValid(result.get(0).getPath())) {
            showToast("图片异常");
            return;
        }
        List<FileBean> addList = new ArrayList<>();
        for(AlbumFile albumFile:result){
            FileBean f = new FileBean();
            // Each image gets a fresh temp path, so the album original is only read and later
            // edits or deletes touch only the copy.
            String loc = TempPaths.newPath();
            // rotated images are re-encoded upright, others are copied as they are
            int degree = BitmapTool.getExifRotation(albumFile.getPath());
            // Example: a photo with an EXIF rotation of 90 is decoded, turned by 90 and written as
            // a JPEG at quality 100, so the copy displays upright without the tag. A rotation of 0
            // copies the file byte for byte.
            if (degree != 0) {
                Bitmap srcBitmap = BitmapTool.decodeSampledFile(albumFile.getPath());
                Bitmap dstBitmap = BitmapTool.rotateBitmap(degree, srcBitmap);
                BitmapTool.saveAsJpeg(dstBitmap,loc, 100);
                // Both bitmaps are released after saving so memory is freed before the next image
                // in a batch of up to 20.
                BitmapTool.recycleBitmap(srcBitmap);
                BitmapTool.recycleBitmap(dstBitmap);
            } else {
                FileUtils3.copyFile(albumFile.getPath(),loc);
            }
            albumFile.getPath();
            f.setSrcImgPath(loc);
            f.setFilter(0);
            // The time and title come from the album's add date and bucket name, and the filter
            // starts at 0, meaning no filter chosen yet.
            f.setCreateTime(albumFile.getAddDate());
            f.setFileTitle(albumFile.getBucketName());
            addList.add(f);
        }

        showToast("添加成功");
        // New items are appended after the existing ones in picked order, and the adapter is reset
        // to the grown list.
        fileList.addAll(addList);
        picsAdapter.setList(fileList);
    }

    public final void openAlbumPicker(){

        // Opens a multi-select image picker with no camera and three columns, allowing at most 20
        // picks per round. A result goes to addAlbumFiles, and a cancel goes to onPathSelected,
        // whose body is empty.
        Album.image(mActivity)
                .multipleChoice()
                .camera(false)
                .columnCount(3)
                .selectCount(20)
                .onResult(result -> {
                    addAlbumFiles(result);

                })
                .onCancel(result -> {
                    onPathSelected(result);

                })
                .start();
    }


    public static void onPathSelected(String result) {

    }

    @Override
    public void showPdfPreview(String savePath) {
        // A null or empty path means no PDF to show, so no preview is opened.
        if (!TextUtils.isEmpty(savePath)) {
            final Bundle bundle = new Bundle();
            bundle.putString(PDFPreviewActivity.KEY_PATH, savePath);
            bundle.putLong(PDFPreviewActivity.KEY_DOCUMENT_ID, -1);
            bundle.putInt(PDFPreviewActivity.KEY_ACTY, 20);
            startActivity(PDFPreviewActivity.class, bundle);
        }
    }

    @Override
    public void refreshPics() {
        // The watermark entry is shown only when checkIsGoh returns false; the whole list is then
        // redrawn.
        if (SimplifyUtil.checkIsGoh()){
            navigationRightText.setVisibility(View.GONE);
        }else {
            navigationRightText.setVisibility(View.VISIBLE);
        }
        picsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // A granted read/write permission is the only route in this class that opens the album
        // picker.
        openAlbumPicker();
    }

    @Override
    public void showRegisterCameraPermissionsSuccess() {

    }

    /**
     * The dialog is built once and reused, but its listener is replaced on each call so that
     * confirming removes the position from the latest tap, not the first one.
     */
    public final void showDeleteConfirm(final int position){
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(mActivity, "确定删除吗？", "取消", "确定");
        }
        deleteDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                // Removes by index and resets the adapter, so the rows after it shift up and
                // rebind.
                fileList.remove(position);
                picsAdapter.setList(fileList);
                showToast("删除图片成功");
            }

            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }
    public final void showFileSelectPopup() {
    }

    /**
     * Uses the same reuse pattern as the delete dialog; confirming opens the membership page
     * through MemberUtils.
     */
    public final void showWatermarkDialog(){
        if (watermarkDialog == null) {
            watermarkDialog = new ConfirmDialog(mActivity, "去水印是会员特权，您可以通过成为会员获得此特权.", "取消", "确定");
        }
        watermarkDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                watermarkDialog.dismiss();
                Bundle bundle = new Bundle();
                MemberUtils.openMembership(Pic2PdfActivity.this);
            }
            @Override
            public void onCancel() {
                watermarkDialog.dismiss();
            }
        });
        watermarkDialog.show();
    }
}
