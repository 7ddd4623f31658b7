/*
 * Screen where the user picks one picture, sees its preview, pixel size and file size, sets a
 * compression ratio with a seek bar, and submits it to CompressPresenterImpl. Tapping the add area
 * asks the presenter for storage permission, and the presenter's success callback opens the album.
 * The album result fills selectedFile, and submit then passes selectedFile and compressRatio to
 * compressPhoto. Leaving through the toolbar back button or the back key posts ShowAdEvent(10)
 * unless either SimplifyUtil check returns true, and then closes the screen.
 */
package cn.misatix.data.pictool.mvp.compress;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.SizeFormatter;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.pictool.R;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.widget.SquareImageView;

import java.io.File;

public class PicCompressActivity extends BaseActivity<CompressPresenterImpl>
        implements CompressContract.CompressView, View.OnClickListener {

    public SquareImageView previewImage;
    public TextView infoText;
    public TextView percentText;
    public LinearLayout addPicLayout;
    public TextView submitText;
    public TextView titleText;
    public SeekBar resolutionSeekBar;
    /**
     * Fraction of the source size used as the compression target, between 0 and 1; 0.8 applies
     * until the seek bar first moves, and after that the value follows progress/100.
     */
    public float compressRatio = 0.8F;
    /**
     * Null until the album returns a pick; submit refuses to compress while it is null.
     */
    public File selectedFile;

    @Override
    public int getLayoutId() {
        return (R.layout.activity_pic_compress);
    }

    @Override
    public void initEventAndData() {
        initView();
        titleText.setText("图片压缩");
    }

    @Override
    public void initToolbar() {
        StatusBarHelper.applyImmersive(mActivity, getWindow());
    }

    public final void initView() {
        addPicLayout = findViewById(R.id.ll_add_pic);
        previewImage = findViewById(R.id.image);
        infoText = findViewById(R.id.tv_info);
        percentText = findViewById(R.id.tv_precent);
        submitText = findViewById(R.id.tv_submit);
        titleText = findViewById(R.id.tv_navigation_bar_center);
        resolutionSeekBar = findViewById(R.id.sk_resolution);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        addPicLayout.setOnClickListener(this);
        submitText.setOnClickListener(this);
        // A maximum of 100 keeps progress/100 between 0 and 1 for compressRatio.
        resolutionSeekBar.setMax(100);
        resolutionSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: progress 35 gives a ratio of 0.35 and the label 35%, and progress 0
                // gives a byte budget of 0.
                compressRatio = (float) progress / 100F;
                percentText.setText(progress + "%");
            }
        });
    }

    @Override
    public void inject() {
        // Keeps an existing presenter instead of replacing it with a new one.
        if (mPresenter == null) {
            mPresenter = new CompressPresenterImpl();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_navigation_bar_left) {//返回键
            // The ad event is posted only when both SimplifyUtil checks are false; finish runs in
            // every case.
            if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                EventBus.getDefault().post(new ShowAdEvent(10));
            }
            finish();
        } else if (view.getId() == R.id.ll_add_pic) {
            // Does not open the album directly; the presenter calls
            // showRegisterReadWritePermissionsSuccess once storage access is held.
            mPresenter.checkReadWritePermission();
        } else if (view.getId() == R.id.tv_submit) {
            if (selectedFile == null) {
                showToast("请先选择图片");
                return;
            }
            mPresenter.compressPhoto(this, selectedFile, compressRatio);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is handled here; returning true keeps super.onKeyDown from
        // also handling that event.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                EventBus.getDefault().post(new ShowAdEvent(10));
            }
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * With singleChoice at most one file comes back, so only index 0 is read; camera(false) leaves
     * out taking a new photo from the picker.
     */
    public final void openAlbum() {
        Album.image(this)
                .singleChoice()
                .columnCount(3)
                .camera(false)
                .onResult(result -> {
                    if (!ListUtils.isNullOrEmpty(result)) {
                        AlbumFile albumFile = result.get(0);
                        String path = albumFile.getPath();
                        // Replaces any earlier pick, so submit always uses the last picture
                        // chosen.
                        selectedFile = new File(path);
                        Glide.with(PicCompressActivity.this).load(path).into(previewImage);
                        addPicLayout.setVisibility(View.GONE);
                        // getSize gives width then height, shown next to the file length formatted
                        // by SizeFormatter.
                        int[] wh = ImageUtils.getSize(selectedFile);
                        infoText.setText("图片信息：尺寸" + wh[0] + "x" + wh[1] + "PX 大小"
                                + SizeFormatter.format(selectedFile.length(),
                                2));

                    } else {
                        showToast("图片异常");
                    }
                })
                .onCancel(result -> onPathSelected(result))
                .start();
    }

    public static void onPathSelected(String path) {

    }

    @Override
    public void showRegisterCameraPermissionsSuccess() {
        // Both success callbacks open the album, so either a camera grant or a storage grant leads
        // to picking a picture.
        openAlbum();
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        openAlbum();
    }

    @Override
    public void showRegisterReadWritePermissionsFail() {

    }
}
