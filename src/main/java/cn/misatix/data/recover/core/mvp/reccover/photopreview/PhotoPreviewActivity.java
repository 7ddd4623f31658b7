/*
 * Shows one recovered image handed over as JSON in the launching intent, and lets the user delete
 * it or export (or recover) a copy into the export folder. getBundleData fills imageInfo, keyType
 * and actionName, and initView then uses them to build the labels and listeners. loadImage decodes
 * the bitmap on the background executor and hands it to the main thread through the shared
 * volatile bitmap field, and onDestroy recycles that bitmap on the main thread. Before export,
 * onRecoverClick checks login state, free-use counts and mode flags, and may show a login link, an
 * ad prompt or the confirm dialog.
 */
package cn.misatix.data.recover.core.mvp.reccover.photopreview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import cn.zenravio.picture.scanner.spirit.AdDialog;
import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.AppEventBus;
import cn.zenravio.picture.scanner.spirit.ChatAppType;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil2;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.ImageAddEvent;
import cn.zenravio.picture.scanner.spirit.BitmapLoader;
import cn.zenravio.picture.scanner.spirit.JsonParser;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.RecoverResultNotifier;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.StorageFileUtils;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageType;

import com.blankj.utilcode.util.AppUtils;
import com.liji.imagezoom.widget.c;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 照片预览页  图片查看
 */
public class PhotoPreviewActivity extends BaseActivity {
    /**
     * Intent extra read with getInt, so a missing key gives 0, which switches the wording from
     * export to recover.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String IMAGE_INFO = "imageInfo";


    /**
     * Volatile because LoadBitmapTask writes it on a background thread while ShowBitmapTask and
     * RecycleBitmapTask read and clear it on the main thread.
     */
    public volatile Bitmap bitmap;
    public ImageView imageView;
    public TextView imgChicunTextView;
    public TextView imgDaxiaoTextView;
    public ImageInfo imageInfo;
    public LinearLayout llShuiyinRoot;
    public LinearLayout ll_hit;
    public TextView tv_navigation_bar_center;
    public TextView tv_hit, tv_path;
    public TextView tv_delete;
    public RelativeLayout rl_navigation_bar;
    public ImageView iv_navigation_bar_left;
    public TextView tv_recover;

    /**
     * Created only after a decoded bitmap is put into imageView, so it stays null when decoding
     * fails.
     */
    public c imageViewAttacher;
    public int position;
    public LinearLayout rl_root;
    public AtomicBoolean checked = new AtomicBoolean(false);
    /**
     * Placeholder until getBundleData overwrites it from the intent extra.
     */
    public int keyType = 1;
    /**
     * Verb inserted into the hint, the button text, the export dialog and the success title; it
     * stays 导出 (export) unless keyType is 0, which sets 恢复 (recover).
     */
    public String actionName = "导出";
    /**
     * Handed to the ad tip dialog; the delete and recover buttons each reset it before they show
     * their dialogs.
     */
    public String trackTag = "引导弹框_照片预览详情_导出";

    @Override
    public void inject() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_preview;
    }

    @Override
    public void initEventAndData() {
        // 绑定view
        initView();
        // Runs after initView so imageView is bound by the time ShowBitmapTask runs; otherwise
        // that task skips the image silently.
        loadImage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the window is marked secure before any content is attached,
        // which blocks screenshots and display on non-secure screens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }


    /**
     * Runs getBundleData here so that imageInfo and actionName are set before initEventAndData builds
     * the views and starts loading.
     */
    @Override
    public void initToolbar() {
        StatusBarUtil.applyStatusBar(this, getWindow());
        getBundleData();
    }

    public class LoadBitmapTask implements Runnable {
        @Override
        public void run() {
            // Skips the decode, and the main-thread hand-off, when the activity is already
            // closing.
            if (!isFinishing()) {
                // Image types other than IMAGE and IMAGECACHE leave bitmap null, so ShowBitmapTask
                // shows nothing.
                if (imageInfo.getImageType() == ImageType.IMAGE) {
                    bitmap = decodeSampledBitmap(imageInfo.getImgPath());
                } else if (imageInfo.getImageType() == ImageType.IMAGECACHE) {
                    // Cached entries are loaded from the file at imgPath together with the head
                    // and tail indexes stored in imageInfo, rather than by decoding the whole
                    // file.
                    bitmap = BitmapLoader.loadFromFile(imageInfo.getImgPath(), imageInfo.getHeadIndex(), imageInfo.getTailIndex(), Bitmap.Config.ARGB_8888, 1);
                }
                // Views may only be touched on the main thread, so the result is posted there.
                AppContextHolder.getInstance().mainThreadExecutor().execute(new ShowBitmapTask());
            }
        }

        public class ShowBitmapTask implements Runnable {
            @Override
            public void run() {
                // BitmapFactory returns null when a file cannot be decoded, and in that case the
                // view keeps its previous content.
                if (bitmap != null && imageView != null) {
                    imageView.setImageBitmap(bitmap);
                    imageViewAttacher = new c(imageView);
                }
            }
        }
    }

    /**
     * The decode is sent to the background executor so large images do not block the UI thread.
     */
    public final void loadImage() {
        AppContextHolder.getInstance().backgroundExecutor().execute(new LoadBitmapTask());
    }

    public interface OnSelectListener {
        void onSelected(boolean checked, int position);
    }

    public void setChecked(boolean isChecked) {
        checked.set(isChecked);
    }

    public final void getBundleData() {
        // Needs the launching intent to carry extras with the JSON string; every later step
        // dereferences imageInfo.
        Bundle bundle = getIntent().getExtras();
        String imageInfoJsonData = bundle.getString(IMAGE_INFO);
        keyType = bundle.getInt(KEY_TYPE);
        imageInfo = JsonParser.fromJson(imageInfoJsonData, ImageInfo.class);
        String typeTips = "imageInfo.getImageType():" + imageInfo.getImageType();
        String pathTips = "imageInfo.getImgPath():" + imageInfo.getImgPath();
        String format = FileUtils3.getFileExtension(imageInfo.getImgPath());
        String formatTips = "format:" + format;
        // Only keyType 0 changes the wording; any other value keeps the export verb.
        if (keyType == 0) {
            actionName = "恢复";
        }
    }

    public final void initView() {
        rl_root = findViewById(R.id.rl_root);
        imageView = findViewById(R.id.iv_img);
        llShuiyinRoot = findViewById(R.id.ll_shuiyin_root);
        ll_hit = findViewById(R.id.ll_hit);
        imgChicunTextView = findViewById(R.id.imgChicunTextView);
        imgDaxiaoTextView = findViewById(R.id.imgDaxiaoTextView);
        rl_navigation_bar = findViewById(R.id.rl_navigation_bar);
        iv_navigation_bar_left = findViewById(R.id.iv_navigation_bar_left);
        tv_navigation_bar_center = findViewById(R.id.tv_navigation_bar_center);
        tv_path = findViewById(R.id.tv_path);
        tv_delete = findViewById(R.id.tv_delete);
        // Hides the delete button when the running application ID matches any of the four listed
        // IDs.
        if (AppUtils.getAppPackageName().equals("cn.zhilianda.photo.scanner.pro")
                || AppUtils.getAppPackageName().equals("cn.mashanghudong.picture.recovery")
                || AppUtils.getAppPackageName().equals("cn.yunxiaozhi.photo.recovery.restore.diskdigger")
                || AppUtils.getAppPackageName().equals("cn.yunxiaozhi.data.recovery.clearer")) {
            tv_delete.setVisibility(View.GONE);
        }
        tv_path.setVisibility(View.GONE);
        // The watermark overlay and the hint banner appear only when the pay flow is on and
        // checkIsGoh is false; in every other case both are hidden.
        if (!PackageRouter.shouldShowPay()) {
            llShuiyinRoot.setVisibility(View.GONE);
            ll_hit.setVisibility(View.GONE);
        } else {
            if (SimplifyUtil.checkIsGoh()) {
                llShuiyinRoot.setVisibility(View.GONE);
                ll_hit.setVisibility(View.GONE);
            } else {
                llShuiyinRoot.setVisibility(View.VISIBLE);
                ll_hit.setVisibility(View.VISIBLE);
            }
        }
        tv_recover = findViewById(R.id.tv_recover);
        tv_hit = findViewById(R.id.tv_hit);
        // With actionName 导出 and checkIsGoh true, the hint reads 当前预览的清晰度即导出后的清晰度; otherwise it
        // adds a clause saying the watermark is removed after the action.
        if (SimplifyUtil.checkIsGoh()) {
            tv_hit.setText("当前预览的清晰度即" + actionName + "后的清晰度");
        } else {
            tv_hit.setText("当前预览的清晰度即" + actionName + "后的清晰度，" + actionName + "后自动去除水印");
        }
        tv_recover.setText("立即" + actionName);
        tv_navigation_bar_center.setText("照片预览");
        tv_navigation_bar_center.setTextColor(getResources().getColor(R.color.white));
        rl_navigation_bar.setBackgroundResource(R.color.black);
        iv_navigation_bar_left.setImageResource(R.mipmap.navback);
        // The time shown comes from File.lastModified, which returns 0 when the path does not
        // exist.
        File file = new File(imageInfo.getImgPath());
        long lastModified = file.lastModified();
        String time = DateFormatUtil2.formatDate(lastModified);
        imgChicunTextView.setText("创建时间：" + time);
        imgDaxiaoTextView.setText("文件大小：" + imageInfo.getImgSizeStr());
        iv_navigation_bar_left.setOnClickListener(v -> finish());
        tv_recover.setOnClickListener(v -> onRecoverClick(v));
        findViewById(R.id.iv_close).setOnClickListener(v -> onCloseClick(v));
        tv_delete.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                trackTag = "引导弹框_照片预览详情_删除";
                showDeleteDialog();
            }
        });
    }

    public ConfirmDialog deleteDialog;

    /**
     * The dialog is built once and reused, but its text and listener are set again on every call,
     * so repeated taps never stack dialogs.
     */
    public final void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(mActivity, "确认删除该张照片吗?", "取消", "确认");
        }
        deleteDialog.setContent("确认删除该张照片吗?");
        deleteDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                deleteImage();
            }

            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    /**
     * A failed delete is only logged; the event is still posted and the page still closes, so
     * subscribers get an ImageAddEvent even when the file remains.
     */
    public final void deleteImage() {
        List<ImageInfo> datas = new ArrayList<>();
        datas.add(imageInfo);
        try {
            StorageFileUtils.deleteImages(datas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppEventBus.getInstance().post(new ImageAddEvent(imageInfo));
        finish();
    }

    public ConfirmDialog exportDialog;

    /**
     * The text is rebuilt on each call because actionName decides whether it asks to export or to
     * recover.
     */
    public final void showExportDialog() {
        String content = "确认" + actionName + "该张照片吗?";
        if (exportDialog == null) {
            exportDialog = new ConfirmDialog(mActivity, content, "取消", "确认");
        }
        exportDialog.setContent(content);
        exportDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exportDialog.dismiss();
                exportImage();
            }

            @Override
            public void onCancel() {
                exportDialog.dismiss();
            }
        });
        exportDialog.show();
    }

    public final void exportImage() {
        String path = ChatAppType.IMAGE_EXPORT_PATH;
        FileUtils3.createOrExistsDir(path);
        // For example, an IMAGE of 1080x1920 becomes img_0_1080x1920_ followed by the current
        // millisecond count and the suffix from getImageSuffix; the timestamp keeps repeated
        // exports from overwriting each other.
        String targetPath = path + File.separator + "img_" +
                imageInfo.getImageType().ordinal() + "_" +
                imageInfo.getImgWidth() + "x" + imageInfo.getImgHeight() + "_" +
                System.currentTimeMillis() + imageInfo.getImageSuffix().getFileSuffix();
        // Plain images are copied file to file; cached entries have their image data written out
        // by copyImageData. A copy IOException is only logged.
        if (imageInfo.getImageType() == ImageType.IMAGE) {
            try {
                StorageFileUtils.copyFile(new File(imageInfo.getImgPath()), new File(targetPath));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (imageInfo.getImageType() == ImageType.IMAGECACHE) {
            StorageFileUtils.copyImageData(imageInfo, targetPath);
        }

        // The broadcasts ask the media scanner to index the new file so gallery apps can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_STARTED, Uri.fromFile(new File(targetPath))));
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(targetPath))));
        File fileItem = FileUtils3.getFileByPath(targetPath);
        // The success result appears only if the target file exists; a failed copy ends without
        // any message.
        if (fileItem.exists()) {
            String recoverTitle = actionName + "成功";
            RecoverResultNotifier.getInstance().showResult(mActivity, 1, recoverTitle, "recover_success_recover",1, null);
        }
        // In check mode a free use is recorded after every attempt, whether or not the file was
        // written; onRecoverClick reads this counter through getRecoverFreeNum.
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
    }

    public AdDialog adController;
    public AdTipDialog guideDialog;

    /**
     * The second parameter is the ad location id passed on to setAdListener. The tip dialog is
     * shown first, and its cancel callback opens the ad dialog. Both dialogs are built once, but
     * their listeners are set again on every call.
     */
    public final void showAdDialog(String tip, int AD_LOCATION_VIDEO_RECOVER_FREE) {
        if (guideDialog == null) {
            guideDialog = new AdTipDialog(mActivity, trackTag);
        }
        if (adController == null) {
            adController = new AdDialog(mActivity);
        }

        adController.setAdListener(new AdDialog.AdRewardListener() {
            @Override
            public void onOpenVip() {
                String url = AppConfig.getPayUrl();
                // With no pay URL configured, the tap does nothing.
                if (TextUtils.isEmpty(url)) return;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void onShowAd() {
                String free_reorecover_type = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                // The loading overlay appears only for the two video ad types stored in
                // preferences, and is dismissed after 5000 ms whether or not the ad has loaded.
                if ("video_full".equals(free_reorecover_type) || "video_incentive".equals(free_reorecover_type)) {
                    showLoadingDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                        }
                    }, 5000);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void cancel() {

            }
        }, AD_LOCATION_VIDEO_RECOVER_FREE, "recover_photo");

        guideDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
            @Override
            public void onOpenVip() {
                String url = AppConfig.getPayUrl();
                if (TextUtils.isEmpty(url)) return;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void cancel() {
                adController.show();
            }
        });
        guideDialog.setContent(tip);
        guideDialog.setTrackTag(trackTag);
        guideDialog.show();
    }

    public final void onSelectionChanged(boolean isChecked, int position) {


    }


    /**
     * Hides only the hint banner; the watermark overlay stays as initView left it.
     */
    private void onCloseClick(View v) {
        ll_hit.setVisibility(View.GONE);
    }


    /**
     * The checks run in order and the first match wins. For example, a logged-in user in check
     * mode with 0 free recoveries, checkIsGoh false and 0 ad-earned exports falls through to
     * showAdDialog("", 4).
     */
    private void onRecoverClick(View v) {
        trackTag = "引导弹框_照片预览详情_导出";
        if (SimplifyUtil.checkMode() && AppUtils.getAppPackageName().equals("cn.zhilianda.data.recovery")) {
            showExportDialog();
            return;
        }
        if (!PackageRouter.shouldShowPay()) {
            showExportDialog();
            return;
        }
        // A user who is not logged in is sent to the login scheme URI instead of exporting; with
        // no scheme configured, the tap does nothing.
        if (!SimplifyUtil.checkLogin()) {
            String loginScheme = PackageRouter.getLoginScheme();
            if (TextUtils.isEmpty(loginScheme)) return;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loginScheme));
            startActivity(intent);
            return;
        }
        if (SimplifyUtil.checkMode() && SimplifyAccountNumUtil.getRecoverFreeNum() > 0) {
            showExportDialog();
            return;
        }
        // Users for whom checkIsGoh is true always get the export dialog here; the rest need a
        // positive ad-earned export count or go to the ad prompt.
        if (!SimplifyUtil.checkIsGoh()) {
            int free_reorecover_num = SimplifyUtil.getOneWatchAdFreeExportNum();
            if (free_reorecover_num > 0) {
                showExportDialog();
                return;
            } else {
                showAdDialog("", 4);
            }
        } else {
            showExportDialog();
        }
    }


    /**
     * Decodes in two passes: the first reads only the dimensions, and the second decodes pixels at
     * a reduced scale. For a 4000x3000 photo on a 1080x2340 screen, the wider side is compared
     * with the screen width, giving inSampleSize = 4000 / 1080 = 3 by integer division, which the
     * decoder rounds down to 2.
     */
    public final Bitmap decodeSampledBitmap(String path) {
        String tips = "path:" + path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//true的意思是：解码器不返回图像，不返回位图，只是试图去解码它
        BitmapFactory.decodeFile(path, options);
        int photoWidth = options.outWidth;
        int photoHeight = options.outHeight;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // Reset to 1 so images that fit on the screen, or whose bounds could not be read, decode
        // at full size.
        options.inSampleSize = 1;
        // Square images take the height branch and are compared against the screen height.
        if (photoWidth > photoHeight) {
            if (photoWidth > screenWidth) {
                options.inSampleSize = photoWidth / screenWidth;
            }
        } else {
            if (photoHeight > screenHeight) {
                options.inSampleSize = photoHeight / screenHeight;
            }
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy; the release hops through the background executor and then
        // back to the main thread, so recycling happens where the view draws.
        AppContextHolder.getInstance().backgroundExecutor().execute(new ReleaseBitmapTask());
    }

    public class ReleaseBitmapTask implements Runnable {
        @Override
        public void run() {
            AppContextHolder.getInstance().mainThreadExecutor().execute(new RecycleBitmapTask());
        }

        public class RecycleBitmapTask implements Runnable {
            @Override
            public void run() {
                // Clearing the field after recycle makes a second run a no-op; resetting the
                // ImageView stops it from drawing a recycled bitmap.
                if (bitmap != null) {
                    bitmap.recycle();
                    bitmap = null;
                }
                if (imageView != null) {
                    imageView.setImageBitmap(null);
                }
            }
        }
    }

    /**
     * Takes clicks and does nothing, so a view with this listener absorbs taps without any effect.
     */
    public class NoOpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }


    public void onUriReceived(Uri uri) {

    }
}
