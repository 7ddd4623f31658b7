/*
 * Shows one image full-screen, described by a JSON intent extra, with its file time and size
 * labels, and can show a membership prompt dialog. initEventAndData parses the extra, fills the
 * header and labels, then hands decoding to a background executor. ImageLoadTask stores the result
 * in the volatile previewBitmap and posts ApplyBitmapTask to the main executor to display it. On
 * destroy, RecycleTask hops back to the main executor so ClearViewTask recycles the bitmap and
 * clears the view on the thread that displays it. Plain image files are decoded downsampled to the
 * screen, while cached entries go through BitmapLoader with head and tail indexes.
 */
package cn.misatix.data.recover.core.mvp.ui.recover;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.zenravio.picture.scanner.spirit.AppConfig;
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.BitmapLoader;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DateUtil;
import cn.zenravio.picture.scanner.spirit.JsonParser;
import cn.misatix.data.recover.core.R;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;

import com.liji.imagezoom.widget.c;
import cn.misatix.data.recover.core.recover.util.ImageType;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class ImagePreviewActivity extends BaseActivity {

    /**
     * Intent extra carrying the ImageInfo as a JSON string, which JsonParser turns back into an
     * object in initEventAndData.
     */
    public final static String EXTRA_IMAGE_INFO = "imageInfo";

    /**
     * Intent extra read as an int that defaults to 0; a value of 1 switches the dialog text from
     * the recover wording to the export wording.
     */
    public final static String EXTRA_KEY_TYPE = "key_type";

    private LinearLayout rootLayout;

    private ImageInfo imageInfo;

    private ImageView imageView;

    private TextView tvTitle;

    private TextView imgChicunTextView;

    private TextView imgDaxiaoTextView;

    private RelativeLayout rlNavigationBar;

    private ImageView ivNavigationBarLeft;

    /**
     * Written by ImageLoadTask on a background thread and read or recycled by tasks on the main
     * executor, so volatile makes the write visible across threads.
     */
    private volatile Bitmap previewBitmap;

    /**
     * Assigned only on the main thread, after the decoded bitmap has been put into imageView.
     */
    private c previewTarget;

    ConfirmDialog dialog;
    private AtomicBoolean loading = new AtomicBoolean(false);
    private int loadState;

    private int keyType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    public void initEventAndData() {
        // Parsing must come first because initView and loadImage both read imageInfo.
        String imgJson = getIntent().getStringExtra(EXTRA_IMAGE_INFO);
        keyType = getIntent().getIntExtra(EXTRA_KEY_TYPE, 0);
        imageInfo = JsonParser.fromJson(imgJson, ImageInfo.class);
        initView();
        loadImage();
    }

    @Override
    public void inject() {

    }


    @Override
    public void initToolbar() {
        StatusBarHelper.applyStatusBar(this, getWindow());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Added before super.onCreate so the flag is on the window before any content appears; it
        // keeps the preview out of screenshots and the recent-apps thumbnail.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    private void initView() {
        rootLayout = findViewById(R.id.rl_root);
        imageView = findViewById(R.id.iv_img);
        imgChicunTextView = findViewById(R.id.imgChicunTextView);
        imgDaxiaoTextView = findViewById(R.id.imgDaxiaoTextView);
        rlNavigationBar = findViewById(R.id.rl_navigation_bar);
        ivNavigationBarLeft = findViewById(R.id.iv_navigation_bar_left);
        tvTitle = findViewById(R.id.tv_navigation_bar_center);
        tvTitle.setText("图片预览");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        rlNavigationBar.setBackgroundResource(R.color.black);
        ivNavigationBarLeft.setImageResource(R.mipmap.navback);

        // The creation label actually shows the file's last-modified time, and File.lastModified
        // returns 0 when the file is missing or unreadable.
        File f = new File(imageInfo.getImgPath());
        String createTime = DateUtil.formatTime(f.lastModified());

        imgChicunTextView.setText("创建时间：" + createTime);
        imgDaxiaoTextView.setText("文件大小：" + imageInfo.getImgSizeStr());

        // The back arrow only finishes the activity; bitmap cleanup happens in onDestroy.
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener((v) -> finish());
    }


    private void loadImage() {
        // Decoding runs off the main thread, and the task itself posts the display step back to
        // the main executor.
        AppContextHolder.getInstance().getBackgroundExecutor().execute(new ImageLoadTask());
    }

    public void handleUri(Uri uri) {

    }

    private void handleResult(boolean success, int code) {

    }

    private void showVipDialog() {
        String content = "照片恢复属于会员功能，开通会员后可立即恢复。";
        // Any keyType other than 1 keeps the recover text.
        if (keyType == 1) {
            content = "照片导出属于会员功能，开通会员后可立即恢复。";
        }
        // The dialog is built once and reused, so the constructor's content only counts the first
        // time; setMessage below refreshes it on every call.
        if (dialog == null) {
            dialog = new ConfirmDialog(mActivity, content, "取消", "去开通");
        }
        dialog.setMessage(content);
        // A fresh listener replaces the previous one on each call.
        dialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
                String url = AppConfig.getVipUrl();
                // With no configured URL the dialog just closes and nothing is launched.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });
        dialog.show();
    }

    public interface ResultCallback {
        void onResult(boolean success, int code);
    }

    public void setLoading(boolean loadingCache) {
        loading.set(loadingCache);
    }

    public class NavClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

        }
    }

    // Decodes the file scaled down so that its longer side roughly fits the screen.
    private Bitmap decodeSampledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels; if the file cannot
        // be decoded these stay -1, both size checks fail and the sample size stays 1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int width = options.outWidth;
        int height = options.outHeight;

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        options.inSampleSize = 1;
        // Only the longer side is compared, against the matching screen dimension, and a square
        // image takes the height branch. Integer division truncates: a 4000x3000 photo on a
        // 1080-wide screen gives 4000/1080 = 3, while a 1500-wide one gives 1 and no reduction.
        if (width > height) {
            if (width > screenWidth) {
                int widthRatio = width / screenWidth;
                options.inSampleSize = widthRatio;
            }
        } else {
            if (height > screenHeight) {
                int heightRatio = height / screenHeight;
                options.inSampleSize = heightRatio;
            }
        }

        // The second pass decodes the pixels using the chosen sample size.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public class ImageLoadTask implements Runnable {
        public class ApplyBitmapTask implements Runnable {

            @Override
            public void run() {
                // Does nothing when decoding produced null, such as for an image type matching
                // neither branch or a failed decode.
                if (previewBitmap != null && imageView != null) {
                    imageView.setImageBitmap(previewBitmap);
                    previewTarget = new c(imageView);
                }
            }
        }

        @Override
        public void run() {
            // Skips decoding if the activity is already closing when the task starts.
            if (isFinishing()) {
                return;
            }
            if (imageInfo.getImageType() == ImageType.IMAGE) {
                previewBitmap = decodeSampledBitmap(imageInfo.getImgPath());
            } else if (imageInfo.getImageType() == ImageType.IMAGECACHE) {
                // Cached entries are read through BitmapLoader using the record's head and tail
                // indexes, ARGB_8888 and a last argument of 1.
                previewBitmap = BitmapLoader.loadFromFile(imageInfo.getImgPath(), imageInfo.getHeadIndex(), imageInfo.getTailIndex(), Bitmap.Config.ARGB_8888, 1);
            }
            // Posted even when previewBitmap is null, because ApplyBitmapTask checks for that
            // itself.
            AppContextHolder.getInstance().getMainExecutor().execute(new ApplyBitmapTask());
        }
    }

    public class RecycleTask implements Runnable {
        public class ClearViewTask implements Runnable {

            @Override
            public void run() {
                if (previewBitmap != null) {
                    previewBitmap.recycle();
                    // Clearing the field after recycling keeps later readers from using a recycled
                    // bitmap.
                    previewBitmap = null;
                }
                if (imageView != null) {
                    // Detaches the bitmap from the view so the recycled bitmap is not drawn again.
                    imageView.setImageBitmap(null);
                }
            }
        }

        @Override
        public void run() {
            // Only forwards to the main executor, so the bitmap is released on the thread that
            // displays it.
            AppContextHolder.getInstance().getMainExecutor().execute(new ClearViewTask());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup is queued rather than run inline, and it reaches the bitmap through a background
        // hop followed by a main-thread hop.
        AppContextHolder.getInstance().getBackgroundExecutor().execute(new RecycleTask());
    }
}
