/*
 * Lets the user choose vertical or horizontal splicing and pick up to nine album images, then
 * opens PicsSplicingActivity with the app's own copies of them. Clicks on the orientation icons
 * and labels update splicingType, and the submit button hands control to the presenter. The album
 * opens from either permission-success callback of the contract view. The album result callback
 * reads splicingType when it fires, so the orientation sent is whatever is selected at that
 * moment.
 */
package cn.misatix.data.pictool.mvp.splicing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.zenravio.picture.scanner.spirit.BitmapTool;
import cn.zenravio.picture.scanner.spirit.FileNameUtils;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.PicsSplicingCreateContract;
import cn.zenravio.picture.scanner.spirit.PicsSplicingCreatePresenter;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.pictool.R;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

public class PicsSplicingCreateActivity extends BaseActivity<PicsSplicingCreatePresenter> implements PicsSplicingCreateContract.View,
        View.OnClickListener {

    /**
     * Extra key that createArguments writes and getBundleData reads; both sides must use this
     * constant for the title to arrive.
     */
    public static final String KEY_TITLE = "key_title";

    /**
     * Builds the extras for starting this screen; a null title is stored as is and later replaced
     * by the built-in title.
     */
    public static Bundle createArguments(String title) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        return args;
    }

    public TextView titleView;
    public ImageView verticalIcon;
    public ImageView horizontalIcon;
    // 0 = vertical, 1 = horizontal
    public int splicingType = 0;
    public String title = null;

    @Override
    public void onFinishRequest(String className) {
        // Finishes only when the requested name equals this class's simple name, so requests aimed
        // at other screens are ignored; a null name throws here.
        if (className.equals(PicsSplicingCreateActivity.class.getSimpleName())) {
            this.finish();
        }
    }

    /**
     * Leaves title null when the intent has no extras, which initToolbar treats the same as an
     * empty title.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString(KEY_TITLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pics_splicing_create;
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBarColor(this, this.getWindow(), R.color.bg_app, R.color.bg_app);
        // initView runs first because titleView is assigned there and used just below;
        // getBundleData then fills title before it is checked.
        initView();
        getBundleData();
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText("多图拼长图");
        }
    }

    public final void initView() {
        titleView = findViewById(R.id.tv_navigation_bar_center);
        verticalIcon = findViewById(R.id.iv_ver);
        horizontalIcon = findViewById(R.id.iv_hor);
        findViewById(R.id.tv_ver).setOnClickListener(this);
        findViewById(R.id.iv_ver).setOnClickListener(this);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.iv_hor).setOnClickListener(this);
        findViewById(R.id.tv_hor).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void inject() {
        // Creates the presenter only when none exists, so a repeated call keeps the existing
        // instance.
        if (mPresenter == null) {
            mPresenter = new PicsSplicingCreatePresenter();
        }
    }

    @Override
    public void initData() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Drops a click that isFastRepeatClick reports as a repeat, so a quick double tap does not
        // run a branch twice.
        if (isFastRepeatClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.iv_ver || id == R.id.tv_ver) {
            verticalIcon.setImageResource(R.mipmap.checked);
            horizontalIcon.setImageResource(R.mipmap.unchecked);
            splicingType = 0;
        } else if (id == R.id.iv_hor || id == R.id.tv_hor) {
            horizontalIcon.setImageResource(R.mipmap.checked);
            verticalIcon.setImageResource(R.mipmap.unchecked);
            splicingType = 1;
        } else if (id == R.id.btn_submit) {
            // Submit does not open the album itself; the presenter is asked to proceed, and
            // openAlbum runs from the permission-success callbacks below.
            mPresenter.submit();
        }
    }

    public final void openAlbum() {
        // Multiple choice without a camera entry, shown in three columns, with at most nine
        // images.
        Album.image(mActivity)
                .multipleChoice()
                .camera(false)
                .columnCount(3)
                .selectCount(9)
                .onResult(result -> {
                    // Existence is tested on the first selected file; if that test fails, a toast
                    // is shown and nothing is copied or started.
                    if (FileUtils3.isFileExists(result.get(0).getPath())) {
                        ArrayList<FileBean> data = new ArrayList<>();
                        for (AlbumFile item : result) {
                            FileBean fileBean = new FileBean();
                            // Each image gets a fresh path from createFilePath, so the list handed
                            // on refers to these copies rather than the album files.
                            String filePath = FileNameUtils.createFilePath();
                            // rotated images are re-encoded, others are copied as they are
                            int rotation = BitmapTool.getExifRotation(item.getPath());
                            // Example: a photo with EXIF rotation 90 is decoded, turned 90 degrees
                            // and written as JPEG at quality 100, and both bitmaps are recycled
                            // only after the write; rotation 0 means a plain file copy.
                            if (rotation != 0) {
                                Bitmap bitmap = BitmapTool.decodeSampledFile(item.getPath());
                                Bitmap rotate = BitmapTool.rotateBitmap(rotation, bitmap);
                                BitmapTool.saveAsJpeg(rotate, filePath, 100);
                                BitmapTool.recycleBitmap(bitmap);
                                BitmapTool.recycleBitmap(rotate);
                            } else {
                                FileUtils3.copyFile(item.getPath(), filePath);
                            }
                            fileBean.setSrcImgPath(filePath);
                            // Each bean starts with filter 0; its time comes from the album
                            // entry's add date and its title from the bucket name.
                            fileBean.setFilter(0);
                            fileBean.setCreateTime(item.getAddDate());
                            fileBean.setFileTitle(item.getBucketName());
                            data.add(fileBean);
                        }
                        Intent intent = new Intent(PicsSplicingCreateActivity.this, PicsSplicingActivity.class);
                        // The ArrayList goes through the Serializable overload of putExtra under
                        // "data", with the orientation under "type", so the receiving screen must
                        // read these same keys.
                        intent.putExtra("data", data);
                        intent.putExtra("type", splicingType);
                        startActivity(intent);
                    } else {
                        showToast("图片异常");
                    }
                })
                .onCancel(result -> {
                })
                .start();
    }

    /**
     * Both permission-success callbacks lead to the same album picker.
     */
    @Override
    public void showRegisterCameraPermissionsSuccess() {
        openAlbum();
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        openAlbum();
    }


}
