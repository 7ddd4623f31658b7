/*
 * Lets the user pick one image from the album, choose JPEG, PNG or WEBP, and hand both to the
 * presenter for re-encoding. Tapping the add area asks the presenter to check storage permission,
 * and only its success callback opens the album. The album result fills selectedFile and the
 * preview. Submit passes that file plus the current outputSuffix and outputFormat to convertImage.
 * The tab handlers keep that pair in step, and initView must run before any tab or title call
 * because those use the views it looks up.
 */
package cn.misatix.data.pictool.mvp.format;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.pictool.R;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.widget.SquareImageView;

import java.io.File;

public class PicFormatActivity extends BaseActivity<PicFormatPresenterImpl> implements PicFormatContract.PicFormatView, View.OnClickListener {

    public LinearLayout llAddPic;
    public com.yanzhenjie.album.widget.SquareImageView ivImage;
    public TextView tvSubmit;
    public TextView tvCenterTitle;
    public TextView tvJpg;
    public TextView tvPng;
    public TextView tvWebp;

    public File pendingFile;
    /**
     * Stays null until the album returns an image, and submit refuses to convert while it is null.
     */
    public File selectedFile;
    /**
     * Appended to the output file name; the defaults here match the JPEG tab selected in
     * initEventAndData.
     */
    public String outputSuffix = ".jpg";
    public Bitmap.CompressFormat outputFormat = Bitmap.CompressFormat.JPEG;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_format;
    }

    @Override
    public void initEventAndData() {
        // Runs first because the next two lines dereference views that initView assigns.
        initView();
        tvCenterTitle.setText("格式转换");
        // Highlights JPEG so the visible tab agrees with the default outputFormat and
        // outputSuffix.
        selectTab(tvJpg);
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBarStyle(mActivity,getWindow());
    }

    public final void initView() {
        llAddPic = findViewById(R.id.ll_add_pic);
        ivImage = findViewById(R.id.image);
        tvSubmit = findViewById(R.id.tv_submit);
        tvCenterTitle = findViewById(R.id.tv_navigation_bar_center);
        tvJpg = findViewById(R.id.tv_jpg);
        tvPng = findViewById(R.id.tv_png);
        tvWebp = findViewById(R.id.tv_webp);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        llAddPic.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvJpg.setOnClickListener(this);
        tvPng.setOnClickListener(this);
        tvWebp.setOnClickListener(this);
    }

    @Override
    public void inject() {
        // Builds the presenter only when none exists, so repeated calls keep the same instance.
        if (mPresenter == null) {
            mPresenter = new PicFormatPresenterImpl();
        }
    }
    
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_navigation_bar_left) {
            finish();
        } else if (v.getId() == R.id.tv_jpg) {
            // Each tab branch sets format, highlight and suffix together; for example, tapping PNG
            // yields CompressFormat.PNG with ".png".
            outputFormat = Bitmap.CompressFormat.JPEG;
            selectTab(tvJpg);
            outputSuffix = ".jpg";
        } else if (v.getId() == R.id.tv_png) {
            outputFormat = Bitmap.CompressFormat.PNG;
            selectTab(tvPng);
            outputSuffix = ".png";
        } else if (v.getId() == R.id.tv_webp) {
            outputFormat = Bitmap.CompressFormat.WEBP;
            selectTab(tvWebp);
            outputSuffix = ".webp";
        } else if (v.getId() == R.id.ll_add_pic) {
            // Does not open the album directly; the presenter calls
            // showRegisterReadWritePermissionsSuccess once access is confirmed.
            mPresenter.checkReadWritePermission();
        } else if (v.getId() == R.id.tv_submit) {
            if (selectedFile == null) {
                showToast("请先选择图片");
                return;
            }
            // Passes the activity as the Context the presenter uses for its media-scan broadcast.
            mPresenter.convertImage(this, selectedFile.getAbsolutePath(), outputSuffix,outputFormat);
        }
    }

    public final void openAlbum() {
        // Single selection with no camera entry, shown in a three-column grid.
        Album.image(this)
                .singleChoice()
                .camera(false)
                .columnCount(3)
                .onResult(result -> {
                    // A null or empty result shows an error toast and keeps any earlier selection.
                    if (ListUtils.isNullOrEmpty(result)){
                        showToast("图片异常");
                        return;
                    }
                    // Only the first entry is read because singleChoice allows one pick.
                    String tempPath = result.get(0).getPath();
                    selectedFile = new File(tempPath);
                    Glide.with(this).load(tempPath).into(ivImage);
                    // Hides the add area once the preview is showing.
                    llAddPic.setVisibility(View.GONE);
                })
                .onCancel(PicFormatActivity::onPathSelected)
                .start();
    }

    public static void onPathSelected(String path) {
    }

    @Override
    public void showRegisterCameraPermissionsSuccess() {
        // Both permission success callbacks lead to the same album picker.
        openAlbum();
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        openAlbum();
    }

    @Override
    public void showRegisterReadWritePermissionsFail() {

    }

    public final void selectTab(TextView tab) {
        // Clears all three tabs before selecting one, so exactly one stays highlighted.
        tvJpg.setSelected(false);
        tvPng.setSelected(false);
        tvWebp.setSelected(false);
        tab.setSelected(true);
    }
}
