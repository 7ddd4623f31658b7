/*
 * Runs a single-picture editor where the user drags four crop corners, rotates the picture by 90
 * degrees, toggles automatic corner detection and picks a filter before submitting. The launch
 * extras are parsed into two separate PicBean copies: srcBean stays as the baseline and editBean
 * collects the edits. Heavy work goes to PicEditPresenter, and its results come back through the
 * PicEditView callbacks, which update cropView, the filter strip and the toggle label. The launch
 * type in fromType decides how submitEdit saves the picture and how onEditFinished hands the
 * result on: as an activity result, an event, a preview screen or a plain finish.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picedit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate.PicCommonCreateActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picresultpreview.PicResultPreviewActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picscancreate.PicScanCreateActivity;
import cn.daltaro.zldkj.baselibrary.scaner.widget.CropImageView;
import cn.zenravio.picture.scanner.spirit.BitmapUtils2;
import cn.zenravio.picture.scanner.spirit.CropPointCalculator;
import cn.zenravio.picture.scanner.spirit.EventBusHelper;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.JsonParser;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.TempPaths;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.main.PicFilterBean;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.bean.other.scaner.CardScanBean;
import cn.misatix.data.http.core.event.file.UpdataPicEvent;
import cn.misatix.data.http.core.event.other.FinishActyEvent;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class EditPicActivity extends BaseActivity<PicEditPresenter> implements PicEditContract.PicEditView, View.OnClickListener {

    public RecyclerView filterRecycler;
    public CropImageView cropView;
    /**
     * Baseline parsed from the launch JSON; submitEdit compares the current filter and crop points
     * against it to decide whether reprocessing can be skipped.
     */
    public PicBean srcBean;
    /**
     * Parsed separately from the same JSON, so the setters called on it during editing leave
     * srcBean untouched.
     */
    public PicBean editBean;
    /**
     * Bitmap that filters and rotation are applied to; onBitmapCaptured and rotateImage replace
     * it.
     */
    public Bitmap srcBitmap;
    /**
     * Bitmap last handed to cropView or produced by crop; after onBitmapCaptured it is the same
     * object as srcBitmap, and onDestroy recycles both.
     */
    public Bitmap displayBitmap;
    public PicFilterZxhAdapter filterAdapter;
    public GPUImage gpuImage;
    /**
     * Position of the selected filter in the strip, also returned to callers as the chosen filter.
     */
    public int filterIndex = 0;
    public long documentId = -1; //父文档id
    public int fromType = 0; //进入类型
    public LinearLayout rotateContainer;//旋转菜单
    public ImageView toggleIcon; //自动按钮
    public TextView toggleText; //自动文字
    public LinearLayout autoContainer;//自动菜单
    public LinearLayout editContainer;//裁剪菜单
    public int extraTakeMenu = -1;  //特殊拍照选择的分类
    public String srcPicPath; //图片路径
    /**
     * True while the corners come from detection or from saved JSON; the toggle button flips it
     * through setAutoScan.
     */
    public boolean autoScanOn = false;
    public List<PicFilterBean> filterList = new ArrayList<>();
    /**
     * Intermediate file path, given a fresh value from TempPaths in onBitmapCaptured and deleted
     * on exit and after finishing, except for from-type 20.
     */
    public String tempPicPath = "";
    /**
     * Extra keys read in getBundleData; KEY_FROM and KEY_PATH_DATA are reused when opening
     * PicResultPreviewActivity, which receives the bean as a Serializable, not as JSON.
     */
    public static final String KEY_PATH_DATA = "key_path_data";
    public static final String KEY_DOCUMENT_ID = "key_document_id";
    public static final String KEY_FROM = "key_from";
    public static final String KEY_EXTRA_PATH = "key_extra_path";
    public static final String KEY_EXTRA_TAKE_MENU = "key_extra_take_menu";
    /**
     * Set only when KEY_EXTRA_PATH carries non-empty JSON; otherwise it stays null and is passed
     * to saveWithExtra as null.
     */
    public PicBean extraBean;
    /**
     * Four corners, filled in index order 0 to 3 from saved JSON and written back as JSON in every
     * result.
     */
    public Point[] cropPoints = new Point[4];

    private void onFilterItemClick(BaseQuickAdapter adapter, View view, int position) {
        final int clickedIndex = position;
        // Tapping the filter that is already selected does nothing, so no new filter job starts.
        if (clickedIndex == filterIndex) {
            return;
        }
        selectFilter(clickedIndex);
    }


    /**
     * Builds the horizontal strip over filterList, then asks the presenter for the picture at the
     * current filterIndex; filterRecycler must already be set by initView.
     */
    public final void initFilterList() {
        filterAdapter = new PicFilterZxhAdapter(R.layout.item_pic_filter, filterList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        filterRecycler.setLayoutManager(linearLayoutManager);
        filterRecycler.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener((adapter, view, position) -> onFilterItemClick(adapter, view, position));
        mPresenter.loadPicForEdit(mActivity, srcBean.getSrcPicPath(), filterIndex);
    }


    public final void rotateImage() {
        try {
            android.graphics.Bitmap bitmap = cropView.getBitmap();
            // The displayed bitmap and the source bitmap are rotated separately, so later filters
            // also run on the rotated source.
            Bitmap bitmapNew = BitmapUtils2.rotateBitmap(90, bitmap);
            displayBitmap = bitmapNew;
            srcBitmap = BitmapUtils2.rotateBitmap(90, srcBitmap);

            // The rotated source overwrites the JPEG at srcPicPath, so the rotation persists for
            // later loads from that path.
            FileUtils3.deleteFile(srcPicPath);
            ImageUtils.save(srcBitmap, srcPicPath, Bitmap.CompressFormat.JPEG);
            Point[] oldPoints = cropView.getCropPoints();
            // The corners are mapped through the same 90 degree turn at scale 1, using the width
            // and height of the bitmap before rotation.
            Point[] rotatedPoints = CropPointCalculator.calculateCropPoints(
                    90,
                    1f,
                    new int[]{oldPoints[0].x, oldPoints[0].y, oldPoints[1].x, oldPoints[1].y, oldPoints[2].x, oldPoints[2].y, oldPoints[3].x, oldPoints[3].y},
                    bitmap.getWidth(),
                    bitmap.getHeight());

            cropView.setImageBitmap(bitmapNew);
            cropView.setCropPoints(rotatedPoints);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onSrcBitmapLoaded(Bitmap bitmap) {
        displayBitmap = bitmap;
        cropView.setImageToCrop(displayBitmap);
        // Reapplies the corners held in cropPoints, so reloading the bitmap keeps the current
        // selection.
        cropView.setCropPoints(cropPoints);
    }

    @Override
    public void onCropPointsLoaded(Point[] points) {
        cropView.setImageToCrop(displayBitmap);
        // Once detected corners are shown, the toggle shows the full-selection label and icon, and
        // the next click on it calls setAutoScan(false).
        toggleText.setText("全选");
        toggleIcon.setImageResource(R.mipmap.m_ic_op_nots);
        cropView.setCropPoints(points);
    }

    @Override
    public void onFiltersLoaded(List<PicFilterBean> filters) {
        filterAdapter.replaceData(filters);
    }

    @Override
    public void onEditFinished(String resultPath) {
        // The temp file is kept only for from-type 20, whose branch goes on to the preview screen.
        if (FileUtils3.isFileExist(tempPicPath)) {
            if (fromType == 20) {
                //do nothing
            } else {
                FileUtils3.deleteFile(tempPicPath);
            }
        }

        StringBuilder sb = new StringBuilder();
        sb.append("actyFrom:").append(fromType);

        // From-types 17, 18 and 19 return the result to the caller: the previous output file is
        // deleted unless the new result reuses that path, and then the path, filter and JSON
        // points are sent back as the extras oppath, filter and points.
        if (fromType == 17) {
            if (!TextUtils.isEmpty(srcBean.getOpPicPath())) {//不为空删除原图
                if (!resultPath.equals(srcBean.getOpPicPath())) {
                    FileUtils3.deleteFile(srcBean.getOpPicPath());
                }
            }
            editBean.setOpPicPath(resultPath);
            editBean.setCropPic4PonitJson(JsonParser.toJson(cropPoints));
            editBean.setFilter(filterIndex);

            Intent intent = new Intent();
            intent.putExtra("oppath", resultPath);
            intent.putExtra("filter", filterIndex);
            intent.putExtra("points", JsonParser.toJson(cropPoints));
            setResult(RESULT_OK, intent);
            finish();
        } else if (fromType == 18 || fromType == 19) {
            if (!TextUtils.isEmpty(srcBean.getOpPicPath())) {//不为空删除原图
                if (!resultPath.equals(srcBean.getOpPicPath())) {
                    FileUtils3.deleteFile(srcBean.getOpPicPath());
                }
            }
            editBean.setOpPicPath(resultPath);
            editBean.setCropPic4PonitJson(JsonParser.toJson(cropPoints));
            editBean.setFilter(filterIndex);

            Intent intent = new Intent();
            intent.putExtra("oppath", resultPath);
            intent.putExtra("filter", filterIndex);
            intent.putExtra("points", JsonParser.toJson(cropPoints));
            setResult(RESULT_OK, intent);
            finish();
        } else if (fromType == 21) {
            finish();
        } else if (fromType == 20) {
            editBean.setSrcPicPath(srcPicPath);
            editBean.setOpPicPath(resultPath);
            editBean.setCropPic4PonitJson(JsonParser.toJson(cropPoints));
            editBean.setFilter(filterIndex);

            Bundle bundle = new Bundle();
            bundle.putInt(KEY_FROM, fromType);
            bundle.putSerializable(KEY_PATH_DATA, editBean);
            startActivity(PicResultPreviewActivity.class, bundle);

            EventBusHelper.getInstance().post(new FinishActyEvent(PicCommonCreateActivity.class.getSimpleName()));
            EventBusHelper.getInstance().post(new FinishActyEvent(PicScanCreateActivity.class.getSimpleName()));
            finish();
        } else {
            if (!resultPath.equals(srcBean.getOpPicPath())) {
                FileUtils3.deleteFile(srcBean.getOpPicPath());
            }

            editBean.setOpPicPath(resultPath);
            editBean.setFilter(filterIndex);
            editBean.setCropPic4PonitJson(JsonParser.toJson(cropPoints));

            EventBusHelper.getInstance().post(new UpdataPicEvent(editBean));
            finish();
        }
    }

    @Override
    public void onInitialCropLoaded(Bitmap bitmap) {
        displayBitmap = bitmap;
        // With no saved corners, detection is disabled, the view's default corners become
        // cropPoints and the toggle is labelled for auto.
        if (TextUtils.isEmpty(srcBean.getCropPic4PonitJson())) {
            cropView.setAutoScanEnable(false);
            cropView.setImageToCrop(displayBitmap);
            toggleText.setText("自动");
            toggleIcon.setImageResource(R.mipmap.m_icon_auto);
            cropPoints = cropView.getCropPoints();
            autoScanOn = false;
        } else {
            cropView.setImageToCrop(displayBitmap);
            // Saved corners are copied into new Point objects in index order 0 to 3, so the JSON
            // list must hold at least four points.
            List<Point> cachedPoints = JsonParser.fromJson(srcBean.getCropPic4PonitJson(), new TypeToken<List<Point>>() {
            }.getType());
            Point topLeft = new Point(cachedPoints.get(0).x, cachedPoints.get(0).y);
            Point topRight = new Point(cachedPoints.get(1).x, cachedPoints.get(1).y);
            Point bottomRight = new Point(cachedPoints.get(2).x, cachedPoints.get(2).y);
            Point bottomLeft = new Point(cachedPoints.get(3).x, cachedPoints.get(3).y);
            cropPoints[0] = topLeft;
            cropPoints[1] = topRight;
            cropPoints[2] = bottomRight;
            cropPoints[3] = bottomLeft;
            cropView.setCropPoints(cropPoints);
            toggleText.setText("全选");
            toggleIcon.setImageResource(R.mipmap.m_ic_op_nots);
            autoScanOn = true;
        }
    }

    /**
     * The document, path and card-scan callbacks are not used by this screen and do nothing.
     */
    @Override
    public void onDocumentChanged(long newDocumentId) {
    }

    @Override
    public void onPathUpdated(String newPath) {
    }

    @Override
    public void onPathSaved(String newPath) {
    }

    @Override
    public void onCardScanUpdated(CardScanBean card) {
    }

    @Override
    public void onCardScanSaved(CardScanBean card) {
    }

    @Override
    public void onCardScanFailed(CardScanBean card) {
    }

    /**
     * KEY_PATH_DATA must hold PicBean JSON; a missing KEY_DOCUMENT_ID or KEY_FROM reads as 0, the
     * Bundle default, and KEY_EXTRA_TAKE_MENU falls back to -1.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        documentId = bundle.getLong(KEY_DOCUMENT_ID);
        fromType = bundle.getInt(KEY_FROM);
        String srcJson = bundle.getString(KEY_PATH_DATA);
        srcBean = JsonParser.fromJson(srcJson, PicBean.class);
        srcPicPath = srcBean.getSrcPicPath();
        // Parsing the JSON a second time gives an independent bean rather than a reference to
        // srcBean.
        editBean = JsonParser.fromJson(srcJson, PicBean.class);


        // From-type 18 always starts on filter 1; every other type resumes the filter saved in the
        // bean.
        if (fromType == 18) {
            filterIndex = 1;
        } else {
            filterIndex = editBean.getFilter();
        }

        extraTakeMenu = bundle.getInt(KEY_EXTRA_TAKE_MENU, -1);

        String extraJson = bundle.getString(KEY_EXTRA_PATH);

        if (!TextUtils.isEmpty(extraJson)) {
            extraBean = JsonParser.fromJson(extraJson, PicBean.class);
        }
    }

    @Override
    public FragmentActivity getContext() {
        return mActivity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_pic_preview;
    }

    @Override
    public void initEventAndData() {
        gpuImage = new GPUImage(mActivity);
        // A missing source bean closes the screen before any loading starts.
        if (srcBean == null) {
            finish();
            return;
        }
        // Loads the source picture, then sets up the strip, which sends a second presenter request
        // for the picture with the current filter.
        mPresenter.loadSrcPic(srcBean.getSrcPicPath());
        initFilterList();

    }

    @Override
    public void initToolbar() {
        // getBundleData fills srcBean, fromType and filterIndex, which the rest of setup reads.
        getBundleData();
        StatusBarUtil.setStatusBarColor(mActivity, getWindow(), R.color.bg_camera, R.color.bg_app);
        initView();
    }

    public final void initView() {
        cropView = findViewById(R.id.iv_crop);
        filterRecycler = findViewById(R.id.recycler_view_filter);
        editContainer = findViewById(R.id.ll_container_edit_pic);
        rotateContainer = findViewById(R.id.ll_container_left90);
        autoContainer = findViewById(R.id.ll_container_ts);
        toggleIcon = findViewById(R.id.iv_ts);
        toggleText = findViewById(R.id.tv_ts);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_container_left90).setOnClickListener(this);
        findViewById(R.id.ll_container_ts).setOnClickListener(this);
        findViewById(R.id.ll_container_submit).setOnClickListener(this);
    }

    @Override
    public void inject() {
        // Creates the presenter only if none exists yet, so an existing instance is kept.
        if (mPresenter == null) {
            mPresenter = new PicEditPresenter();
        }
    }

    @Override
    public void onBitmapCaptured(Bitmap capturedBitmap) {
        srcBitmap = capturedBitmap;
        displayBitmap = capturedBitmap;
        // Each captured bitmap gets a fresh temp path, which is passed to the presenter along with
        // it.
        tempPicPath = TempPaths.newPath();
        // From-types 18 and 20 are processed with filter 1, the same filter 18 is forced to at
        // start; every other type uses the filter saved in srcBean.
        if (fromType == 18 || fromType == 20) {
            mPresenter.processEditedBitmap(srcBitmap, srcPicPath, fromType, tempPicPath, 1);
        } else {
            mPresenter.processEditedBitmap(srcBitmap, srcPicPath, fromType, tempPicPath, srcBean.getFilter());
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks flagged by isFastRepeatClick are dropped entirely.
        if (isFastRepeatClick()) {
        } else {
            int viewId = v.getId();

            if (viewId == R.id.iv_navigation_bar_left) {
                exitEdit();
            } else if (viewId == R.id.ll_container_left90) {
                rotateImage();
            } else if (viewId == R.id.ll_container_ts) {
                if (autoScanOn) {
                    setAutoScan(false);
                } else {
                    setAutoScan(true);
                }
            } else if (viewId == R.id.ll_container_submit) {
                submitEdit();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Deletes the file TempPaths currently points to and recycles both bitmaps, which can be
        // the same object.
        FileUtils3.deleteFile(TempPaths.currentPath());
        BitmapUtils2.recycleBitmap(srcBitmap);
        BitmapUtils2.recycleBitmap(displayBitmap);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key down through exitEdit and the event is consumed, so the temp file
        // is removed before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitEdit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Leaves without saving, after deleting the temp file if one exists.
     */
    public final void exitEdit() {
        if (FileUtils3.isFileExist(tempPicPath)) {
            FileUtils3.deleteFile(tempPicPath);
        }

        finish();
    }

    public final void selectFilter(int index) {
        // Reads the current corners from the view first, so switching filters keeps the user's
        // crop in editBean.
        cropPoints = cropView.getCropPoints();
        StringBuilder sb = new StringBuilder();
        sb.append("clickItemListener: ").append(JsonParser.toJson(cropPoints));
        editBean.setFilter(index);
        editBean.setCropPic4PonitJson(JsonParser.toJson(cropPoints));

        // Only the item at index stays selected; every other flag is cleared.
        for (int i = 0; i < filterList.size(); i++) {
            if (i == index) {
                filterList.get(i).setSelec(true);
            } else {
                filterList.get(i).setSelec(false);
            }
        }
        // Both the new and the old position are refreshed before filterIndex is overwritten; for
        // example, moving from 0 to 2 rebinds only the ticks of items 2 and 0.
        filterAdapter.notifyItemChanged(index, "tag_iv_selec");
        filterAdapter.notifyItemChanged(filterIndex, "tag_iv_selec");
        filterIndex = index;
        // The filter is applied to srcBitmap, the uncropped source, not to the bitmap on display.
        mPresenter.applyFilter(srcBitmap, srcPicPath, tempPicPath, index);
    }

    public final void submitEdit() {
        // Crops with the current corners up front; only the direct-save branches use the cropped
        // bitmap.
        cropPoints = cropView.getCropPoints();
        Bitmap cropResult = cropView.crop();
        displayBitmap = cropResult;

        // For from-types 3, 4 and 14 to 21 (except 15), the presenter is skipped when the filter
        // index and the JSON of the corners both equal the saved ones, and the edit finishes with
        // the existing output path; otherwise cropping and filtering run again from the source
        // path.
        if (fromType == 3 || fromType == 4) {
            if (filterIndex == srcBean.getFilter() && JsonParser.toJson(cropPoints).equals(srcBean.getCropPic4PonitJson())) {
                onEditFinished(srcBean.getOpPicPath());
            } else {
                mPresenter.applyCropAndFilter(this, srcBean.getSrcPicPath(), cropPoints, filterIndex);
            }
        } else if (fromType == 6) {
            mPresenter.saveCroppedBitmap(cropResult, extraTakeMenu);
        } else if (fromType == 7) {
            mPresenter.saveCroppedAndExit(cropResult, extraTakeMenu);
        } else if (fromType == 8) {
            mPresenter.saveWithExtra(cropResult, extraTakeMenu, extraBean);
        } else if (fromType == 11) {
            mPresenter.saveWithCropPoints(cropResult, srcBean, cropPoints, extraTakeMenu);
        } else if (fromType == 14 || fromType == 16 || fromType == 17 || fromType == 18 || fromType == 19 || fromType == 20 || fromType == 21) {
            if (filterIndex == srcBean.getFilter() && JsonParser.toJson(cropPoints).equals(srcBean.getCropPic4PonitJson())) {
                onEditFinished(srcBean.getOpPicPath());
            } else {
                mPresenter.applyCropAndFilter(this, srcBean.getSrcPicPath(), cropPoints, filterIndex);
            }
        } else if (fromType == 15) {
            mPresenter.saveForExtract(cropResult, extraTakeMenu);
        } else {
        }
    }

    public final void setAutoScan(boolean enable) {
        // Turning auto on asks the presenter to detect corners on the bitmap currently in the
        // view.
        if (enable) {
            autoScanOn = true;
            mPresenter.autoDetectCorners(cropView.getBitmap());

        } else {
            // Turning auto off reloads the image with detection disabled, stores the view's
            // default corners in cropPoints and applies them again.
            autoScanOn = false;
            cropView.setAutoScanEnable(false);
            cropView.setImageToCrop(displayBitmap);
            toggleText.setText("自动");
            toggleIcon.setImageResource(R.mipmap.m_icon_auto);
            cropPoints = cropView.getCropPoints();
            cropView.setCropPoints(cropPoints);
        }
    }

}
