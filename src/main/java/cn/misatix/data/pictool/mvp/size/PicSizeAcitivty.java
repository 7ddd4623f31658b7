/*
 * Lets the user pick a picture from the album, shows its pixel size and file size, and collects a
 * new width and height that keep the picture's aspect ratio. Tapping the add area asks the
 * presenter for storage permission. The permission-success callbacks open the album, whose result
 * fills imageFile, imageWidth and imageHeight. The two text watchers share targetWidth and
 * targetHeight and rewrite each other's field, so typing either side derives the other. Submit
 * checks that a picture and a nonzero, bounded size exist, then passes the path and size to the
 * presenter to resize.
 */
package cn.misatix.data.pictool.mvp.size;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.pictool.R;

import com.blankj.utilcode.util.ImageUtils;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.widget.SquareImageView;

import java.io.File;

/**
 * 图片尺寸修改
 */
public class PicSizeAcitivty extends BaseActivity<PicSizePresenter> implements PicSizeContract.View2, View.OnClickListener {

    public LinearLayout addPicLayout;
    /**
     * Kept as fields so each watcher can detach the other while it writes into the other field.
     */
    public TextWatcher widthWatcher;
    public TextWatcher heightWatcher;
    public SquareImageView imageView;
    public TextView submitView;
    public TextView infoText;
    public TextView widthEdit;
    public TextView heightEdit;
    public TextView titleText;
    public File imageFile;//要处理的图片
    /**
     * Sizes typed or derived from the edit fields. Both are reset to 0 on unparseable input, which
     * submit treats as no size entered.
     */
    public int targetWidth;
    public int targetHeight;
    /**
     * Pixel size of the chosen picture, 0 until one is picked. The watchers do nothing while
     * either is 0, which also keeps them from dividing by zero.
     */
    public int imageWidth;
    public int imageHeight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_size;
    }

    @Override
    public void initEventAndData() {
        initView();
        titleText.setText("尺寸修改");
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.initStatusBar(mActivity, getWindow());
    }


    /**
     * Must run before any view field is used, since initEventAndData sets the title right after
     * it. The watchers are attached last, once both fields and both watchers exist.
     */
    public final void initView() {
        addPicLayout = findViewById(R.id.ll_add_pic);
        imageView = findViewById(R.id.image);
        submitView = findViewById(R.id.tv_submit);
        infoText = findViewById(R.id.tv_info);
        widthEdit = findViewById(R.id.et_width);
        heightEdit = findViewById(R.id.et_height);
        titleText = findViewById(R.id.tv_navigation_bar_center);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        addPicLayout.setOnClickListener(this);
        submitView.setOnClickListener(this);
        widthWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (imageWidth == 0 || imageHeight == 0) return;
                try {
                    targetWidth = Integer.valueOf(s.toString());
                    // Scales by the picture's aspect ratio with integer division, which truncates.
                    // For a 4000x3000 picture, typing 800 gives 800*3000/4000 = 600.
                    targetHeight = targetWidth * imageHeight / imageWidth;
                    // Detaching the height watcher before setText keeps it from firing on this
                    // programmatic change and writing back into the width field in a loop.
                    heightEdit.removeTextChangedListener(heightWatcher);
                    heightEdit.setText("" + targetHeight);
                    heightEdit.addTextChangedListener(heightWatcher);
                } catch (Exception e) {
                    // Empty or non-numeric text makes Integer.valueOf throw, so both targets go to
                    // 0 and the height field is cleared.
                    targetWidth = 0;
                    targetHeight = 0;
                    heightEdit.removeTextChangedListener(heightWatcher);
                    heightEdit.setText("");
                    heightEdit.addTextChangedListener(heightWatcher);
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        heightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (imageWidth == 0 || imageHeight == 0) return;
                try {
                    targetHeight = Integer.valueOf(s.toString());
                    // Mirror of the width watcher. For a 4000x3000 picture, typing 300 gives
                    // 300*4000/3000 = 400.
                    targetWidth = targetHeight * imageWidth / imageHeight;
                    widthEdit.removeTextChangedListener(widthWatcher);
                    widthEdit.setText("" + targetWidth);
                    widthEdit.addTextChangedListener(widthWatcher);
                } catch (Exception e) {
                    e.printStackTrace();
                    targetWidth = 0;
                    targetHeight = 0;
                    widthEdit.removeTextChangedListener(widthWatcher);
                    widthEdit.setText("");
                    widthEdit.addTextChangedListener(widthWatcher);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        widthEdit.addTextChangedListener(widthWatcher);
        heightEdit.addTextChangedListener(heightWatcher);
    }


    @Override
    public void inject() {
        // Creates the presenter only once, so repeated calls keep the same instance.
        if (mPresenter == null) {
            mPresenter = new PicSizePresenter();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_navigation_bar_left) {
            finish();
        } else if (v.getId() == R.id.ll_add_pic) {
            // The album is not opened here; it opens only from a permission-success callback.
            mPresenter.checkReadWritePermission();
        } else if (v.getId() == R.id.tv_submit) {
            // Checks run in order: picture chosen, size entered, size within the pixel cap. The
            // first failure shows a toast and stops.
            if (imageFile == null) {
                showToast("请先选择图片");
                return;
            }
            if (targetWidth == 0 || targetHeight == 0) {
                showToast("请输入要修改的尺寸大小");
                return;
            }
            // Caps the output at 100 million pixels. The product is computed as a long, so it
            // stays correct past Integer.MAX_VALUE, for example 50000x50000.
            if ((long) targetWidth * targetHeight > 100000000L) {
                showToast("要修改的尺寸过大，请缩小尺寸");
                return;
            }
            mPresenter.resizeImage(this, imageFile.getAbsolutePath(), targetWidth, targetHeight);
        }
    }

    /**
     * Both success callbacks open the album, so a granted camera or storage permission leads to
     * the same picker.
     */
    @Override
    public void showRegisterCameraPermissionsSuccess() {
        openAlbum();
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        openAlbum();
    }

    @Override
    public void showRegisterReadWritePermissionsFail() {

    }

    /**
     * Up to three pictures may be selected, but only the first result is loaded, shown and
     * measured.
     */
    public final void openAlbum() {
        Album.image(this)
                .multipleChoice()
                .camera(false)
                .selectCount(3)
                .onResult(albumFiles -> {
                    if (!ListUtils.isNullOrEmpty(albumFiles)) {
                        String path = albumFiles.get(0).getPath();
                        imageFile = new File(path);
                        com.bumptech.glide.Glide.with(PicSizeAcitivty.this).load(path).into(imageView);
                        addPicLayout.setVisibility(View.GONE);
                        // Reads the pixel size from the file. These dimensions drive the
                        // aspect-ratio math in both watchers.
                        int[] size = ImageUtils.getSize(imageFile);
                        imageWidth = size[0];
                        imageHeight = size[1];
                        infoText.setText("图片信息：尺寸" + imageWidth + "x" + imageHeight + "PX 大小" + DensityUtil.formatFileSize(imageFile.length(), 2));
                    } else {
                        showToast("图片异常");
                    }
                })
                .onCancel(result -> {

                })
                .start();
    }
}
