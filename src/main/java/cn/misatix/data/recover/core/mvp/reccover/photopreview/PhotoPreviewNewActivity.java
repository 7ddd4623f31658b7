/*
 * Shows one recovered photo, described by an ImageInfo that arrives as JSON in the intent extras,
 * and offers export, share and delete on it. The image is decoded off the UI thread and handed
 * back to the main executor for display; onDestroy recycles it through the same two executors.
 * Each action button first records guideSource and pendingAction, then runs gating checks (payment
 * required, login, the isFree extra, checkIsGoh, ad-earned free exports). Those checks either call
 * the presenter directly or open a confirmation, praise, ad or VIP-guide dialog. A rewarded ad
 * comes back through onAdRewarded, which replays pendingAction or shows the ad-free export dialog.
 * initView reads imageInfo, so getBundleData, called from initToolbar, must have run before
 * initEventAndData.
 */
package cn.misatix.data.recover.core.mvp.reccover.photopreview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;

import cn.zenravio.picture.scanner.spirit.ActionConfirmDialog;
import cn.zenravio.picture.scanner.spirit.AdDialog;
import cn.zenravio.picture.scanner.spirit.AdFreeExportDialog;
import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.BitmapLoader;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.CountdownDialog;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil2;
import cn.zenravio.picture.scanner.spirit.DocumentFileResolver;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.FilePropertyPopup;
import cn.zenravio.picture.scanner.spirit.InducePraiseDialog;
import cn.zenravio.picture.scanner.spirit.JsonParser;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.ImagePreviewContract;
import cn.zenravio.picture.scanner.spirit.ImagePreviewPresenter;
import cn.zenravio.picture.scanner.spirit.PraiseDialog;
import cn.zenravio.picture.scanner.spirit.PraiseDialog2;
import cn.zenravio.picture.scanner.spirit.RatingDialog;
import cn.zenravio.picture.scanner.spirit.RecoverResultNotifier;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.VipGuidePopup;
import cn.misatix.app.general.module.mvp.feedback.FeedBackDialog;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.PraiseCloseConfigBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.adevent.PreviewDelEvent;
import cn.misatix.data.http.core.event.adevent.RecoverProgressAdEvent;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.common.popup.FirstVipGuidePop;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageType;

import com.bumptech.glide.Glide;
import com.liji.imagezoom.widget.c;

import java.io.File;

/**
 * 照片预览
 */
public class PhotoPreviewNewActivity extends BaseServiceActivity<ImagePreviewPresenter> implements ImagePreviewContract.PreviewView {
    /**
     * Extra holding the ImageInfo as a JSON string; getBundleData parses it with JsonParser into
     * imageInfo.
     */
    public static final String KEY_IMAGE_INFO="imageInfo";
    /**
     * Extra read with Bundle.getInt into exportType, so a missing key yields 0 rather than the
     * field's initial 1.
     */
    public static final String KEY_TYPE="key_type";
    /**
     * Extra read into isFree; when true, the share and export flows skip the ad and praise
     * dialogs, and delete skips the delete-ad event.
     */
    public static final String KEY_IS_FREE="key_is_free";
    public interface ResultCallback{
        void onResult(boolean canLoad,int width);
    }
    public RelativeLayout navigationBar;
    public  LinearLayout rootLayout2;
    public  ImageView imageView;
    public LinearLayout watermarkLayout;
    public LinearLayout hitLayout;
    public ImageView navigationBackIcon;
    public View navigationRightView;
    public TextView recoverText, titleText, hitText;
    public TextView pathText;
    public LinearLayout deleteLayout;
    /**
     * Filled by getBundleData; initView and the load task dereference it without a null check.
     */
    public ImageInfo imageInfo;
    /**
     * Overwritten in getBundleData by the KEY_TYPE extra.
     */
    public int exportType = 1;
    public int position;
    /**
     * Verb spliced into the hint, the button label, the confirmation message and the success
     * toast, e.g. "立即"+actionText for the button.
     */
    public String actionText ="导出";
    /**
     * Zoom helper wrapped around imageView in ImageShowTask, created only when a decoded bitmap
     * was set.
     */
    public c photoZoomView;
    public ConfirmDialog deleteDialog;
    public PraiseDialog reviewDialog;
    public FeedBackDialog feedbackDialog;
    public ConfirmDialog confirmDialog;
    public RatingDialog ratingDialog;
    /**
     * Volatile because ImageLoadTask may write it on a background thread, while ImageShowTask and
     * BitmapRecycleRunnable read and clear it on the main thread.
     */
    public volatile Bitmap previewBitmap;
    /**
     * Source tag passed to PackageRouter.getVipUrl and to AdTipDialog; each button click
     * overwrites it before gating starts.
     */
    public String guideSource = "引导弹框_照片预览详情_导出";
    /**
     * Selects the presenter call in dispatchPendingAction and the message in showConfirmDialog;
     * set by the share, delete and export clicks.
     */
    public String pendingAction = "导出";
    public VipGuidePopup vipGuideDialog;
    public AdDialog guideDialog;
    public AdTipDialog watchAdDialog;
    public AdFreeExportDialog exportAdDialog;
    public CountdownDialog countdownDialog;
    public InducePraiseDialog induceStarPopup;
    public PraiseDialog2 truePraisePopup;
    /**
     * Cleared once the user confirms the induce-praise dialog, so the re-entry into
     * showAdOrPraiseDialog skips the praise branch and reaches the ad and VIP dialogs.
     */
    public boolean canShowPraise = true;
    public FirstVipGuidePop firstVipPopup;
    public ImageView serviceIcon;
    public ActionConfirmDialog exportGuideDialog;
    public FilePropertyPopup filePropertyPopup;
    /**
     * Set from KEY_IS_FREE in getBundleData, defaulting to false.
     */
    public boolean isFree;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_new_preview;
    }
    /**
     * Creates the presenter only when none is set, so repeated calls keep the same instance.
     */
    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new ImagePreviewPresenter();
        }
    }
    @Override
    public void initToolbar() {
        // One package gets dark status bar content through changStatusDark; every other package
        // uses StatusBarUtil.
        if(!getPackageName().equals("com.zlj.picture.recover.restore.master")){
            StatusBarUtil.applyStatusBar(this, getWindow());
        }else{
            changStatusDark(true);
        }
        // Fills imageInfo, exportType and isFree here, before initView runs.
        getBundleData();
    }
    /**
     * Binds the views, wires the share, delete, export, back and property buttons, and builds the
     * rating, review and feedback dialogs plus the file property popup from imageInfo.
     */
    public final void initView() {
        rootLayout2=(LinearLayout)findViewById(R.id.rl_root);
        imageView=(ImageView)findViewById(R.id.iv_img);
        watermarkLayout=(LinearLayout)findViewById(R.id.ll_shuiyin_root);
        hitLayout=(LinearLayout)findViewById(R.id.ll_hit);
        navigationBar = (RelativeLayout)findViewById(R.id.rl_navigation_bar);
        navigationBackIcon = (ImageView)findViewById(R.id.iv_navigation_bar_left);
        navigationRightView = findViewById(R.id.iv_navigation_bar_right);
        titleText = (TextView)findViewById(R.id.tv_navigation_bar_center);
        pathText = (TextView)findViewById(R.id.tv_path);
        serviceIcon = (ImageView)findViewById(R.id.iv_h_service);
        // The path label stays hidden; the path is shown through filePropertyPopup instead.
        pathText.setVisibility(View.GONE);
        deleteLayout = (LinearLayout)findViewById(R.id.ll_delete);

        findViewById(R.id.ll_share).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                guideSource = "引导弹框_照片预览详情_分享";
                pendingAction = "分享";
                ZldMobclickAgent.onEvent(PhotoPreviewNewActivity.this,"Um_Event_ClickShare","Um_Key_ClickPosition","预览页","Um_Key_Type","照片");
                // Gating applies when payment is needed and recovery is not free, or when the
                // ad-for-free-recovery mode is on; otherwise the image is shared straight away.
                if((PackageRouter.needPay()&& !SimplifyUtil.isRecoverFree())||SimplifyUtil.isShowAdFreeReorecover()){
                    // A user who must log in but has not is sent to the login URL by ACTION_VIEW,
                    // and the share is not resumed afterwards; an empty URL makes the click do
                    // nothing.
                    if (SimplifyUtil.needLogin()&&!SimplifyUtil.checkLogin()){
                        String logInIntentUrl = PackageRouter.getLoginUrl();
                        if(TextUtils.isEmpty(logInIntentUrl)){
                            return;
                        }
                        Intent intent5 = new Intent("android.intent.action.VIEW", Uri.parse(logInIntentUrl));
                        startActivity(intent5);
                    }else {
                        // Sharing goes ahead when isFree is set, when everything is free by ad,
                        // for checkIsGoh users, or when at least one ad-earned free export
                        // remains; otherwise showAdOrPraiseDialog runs with ad code 4.
                        if (isFree) {
                            mPresenter.shareImage(imageInfo);
                        } else {
                            if (SimplifyUtil.isAdRecoverAllFree()) {
                                mPresenter.shareImage(imageInfo);
                            } else if (SimplifyUtil.checkIsGoh()) {
                                mPresenter.shareImage(imageInfo);
                            } else if (SimplifyUtil.getOneWatchAdFreeExportNum() >= 1) {
                                mPresenter.shareImage(imageInfo);
                            } else {
                                showAdOrPraiseDialog("", 4);
                            }
                        }
                    }
                }else{
                    mPresenter.shareImage(imageInfo);
                }
            }
        });
        navigationRightView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Toggles the file property popup as a dropdown anchored under the right
                // navigation view.
                if (filePropertyPopup != null) {
                    if (!filePropertyPopup.isShowing()) {
                        filePropertyPopup.showAsDropDown(navigationRightView);
                    }else {
                        filePropertyPopup.dismiss();
                    }
                }
            }
        });
        ratingDialog = new RatingDialog(this);
        ratingDialog.setOnDialogClickListener(new RatingDialog.RatingListener() {
            @Override
            public void onRate(float star) {
                // A rating of 0 only shows a toast and leaves the rating dialog open; for example,
                // 3 stars opens the feedback dialog, while 5 stars (anything above 4) opens the
                // review dialog, which sends the user to the app market.
                if (star == 0) {
                    showToast("您的鼓励是对我们最大的支持");
                } else if (star <= 4 && star > 0) {
                    ratingDialog.dismiss();
                    feedbackDialog.show();
                } else {
                    ratingDialog.dismiss();
                    reviewDialog.show();
                }
            }
            @Override
            public void cancel() {
            }
        });

        reviewDialog = new PraiseDialog(this);
        reviewDialog.setOnDialogClickListener(new PraiseDialog.PraiseListener() {
            @Override
            public void onPraise() {
                ScannerAppHelper.openAppMarket(mActivity);
            }

            @Override
            public void cancel() {

            }
        });

        feedbackDialog = new FeedBackDialog(this);
        feedbackDialog.setTitle("意见反馈");
        // Forwards both fields to submitFeedback, which rejects empty content before dismissing.
        feedbackDialog.setOnDialogClickListener((content, contact) -> submitFeedback(content, contact));
        // checkIsGoh users see neither the watermark overlay nor the hint bar; updateVipViews
        // applies the same rule again later.
        if(SimplifyUtil.checkIsGoh()){
            watermarkLayout.setVisibility(View.GONE);
            hitLayout.setVisibility(View.GONE);
        }else{
            watermarkLayout.setVisibility(View.VISIBLE);
            hitLayout.setVisibility(View.VISIBLE);
        }
        recoverText=(TextView)findViewById(R.id.tv_recover);
        hitText=(TextView)findViewById(R.id.tv_hit);
        // Only non-checkIsGoh users get the extra clause saying the watermark is removed after the
        // action.
        if(SimplifyUtil.checkIsGoh()){
            hitText.setText("当前预览的清晰度即"+actionText+"后的清晰度");
        }else{
            hitText.setText("当前预览的清晰度即"+actionText+"后的清晰度，"+actionText+"后自动去除水印");
        }
        titleText.setText("照片预览");
        // Two packages keep the layout's own styling; every other package gets the "立即"+actionText
        // label, a white title, a black bar and the navback icon.
        if(!getPackageName().equals("com.zlj.picture.recover.restore.master")
                && !getPackageName().equals("cn.zxh.recovery.photorecovery.diskdigger")){
            recoverText.setText("立即"+actionText);
            titleText.setTextColor(getResources().getColor(R.color.white));
            navigationBar.setBackgroundResource(R.color.black);
            navigationBackIcon.setImageResource(R.mipmap.navback);
        }
        // Takes the file's last-modified time as the creation time; File.lastModified returns 0
        // for a missing file, so that case still produces a formatted date.
        String createTime = DateFormatUtil2.formatFullDateTime(new File(imageInfo.getImgPath()).lastModified());
        // The popup is built once here with the path, creation time and size string; the right
        // navigation button only shows or dismisses it.
        filePropertyPopup = new FilePropertyPopup(this,imageInfo.getImgPath(),"创建时间："+createTime,"文件大小："+imageInfo.getImgSizeStr());
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(view -> onBackClick(view));
        // 导出按钮
        findViewById(R.id.ll_recover).setOnClickListener(view -> onRecoverClick(view));
        findViewById(R.id.iv_close).setOnClickListener(view -> onCloseHitClick(view));
        deleteLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Records the delete source tag and action before any dialog can read them.
                guideSource = "引导弹框_视频预览详情_删除";
                pendingAction = "删除";
                ZldMobclickAgent.onEvent(PhotoPreviewNewActivity.this,"Um_Event_ClickDel","Um_Key_ClickPosition","预览页","Um_Key_Type","照片");
                // Only non-free photos of non-checkIsGoh users can hit the delete ad, and only
                // when ads and the preview-delete ad are on, not everything is free by ad, and no
                // ad-earned free export is left.
                if (!isFree && !SimplifyUtil.checkIsGoh()) {
                    if (PackageRouter.isShowAd() && SimplifyUtil.isShowPreviewDelAd() && !SimplifyUtil.isAdRecoverAllFree() && SimplifyUtil.getOneWatchAdFreeExportNum() == 0) {
                        // 发送删除广告事件
                        EventBus.getDefault().post(new PreviewDelEvent(PhotoPreviewNewActivity.this, "照片", new Runnable() {
                            @Override
                            public void run() {
                                showDeleteDialog();
                            }
                        }));
                    } else {
                        showDeleteDialog();
                    }
                } else {
                    showDeleteDialog();
                }

            }
        });
        // Delete is hidden whenever checkMode returns true.
        deleteLayout.setVisibility(SimplifyUtil.checkMode()?View.GONE:View.VISIBLE);
        TextView timeText = (TextView) findViewById(R.id.tv_time);
        // findViewById returns null when the layout has no such view, so these labels are filled
        // only in layouts that contain them.
        if (timeText != null) {
            timeText.setText(createTime);
        }

        TextView sizeText = (TextView) findViewById(R.id.tv_size);
        if (sizeText != null) {
            sizeText.setText(imageInfo.getImgSizeStr());
        }
    }

    /**
     * 根据图片尺寸和屏幕尺寸计算出合适的缩放比例，并返回解码后的图片
     */
    public final Bitmap decodeSampledBitmap(String absolutePath) {
        // The first pass sets inJustDecodeBounds, so only outWidth and outHeight are filled and no
        // pixels are allocated.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置为 true，不加载图片到内存，仅获得图片宽高
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(absolutePath, options);
        // 得到图片宽度
        int imageWidth = options.outWidth;
        // 得到图片高度
        int imageHeight = options.outHeight;
        // 获得屏幕的宽高
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // 设置图片缩小比例
        int scale = 1;
        //如果图片的尺寸大于屏幕尺寸，计算出合适的缩放比例
        if (imageWidth > imageHeight) {
            // Landscape images are compared with the screen width; portrait and square images with
            // the screen height. The integer division rounds down, e.g. a 4000x3000 image on a
            // 1080-pixel-wide screen gives 4000/1080 = 3.
            if (imageWidth > screenWidth) {
                scale = imageWidth / screenWidth;
            }
        }else {
            if (imageHeight > screenHeight) {
                scale = imageHeight / screenHeight;
            }
        }
        // BitmapFactory rounds a non-power-of-two sample size down to a power of two, so the
        // example scale of 3 decodes at 1/2, i.e. 2000x1500.
        options.inSampleSize = scale;
        // options.inSampleSize 设置为1  没有缩小 设置为2 缩小为原来的1/2
        options.inJustDecodeBounds = false;
        // If the file can't be read, the bounds pass leaves outWidth and outHeight at -1, scale
        // stays 1, and this decode returns null.
        return BitmapFactory.decodeFile(absolutePath, options);
    }
    public final void getBundleData(){
        Bundle bundle=getIntent().getExtras();
        String imgInfoJson=bundle.getString(KEY_IMAGE_INFO);
        exportType=bundle.getInt(KEY_TYPE);
        isFree = bundle.getBoolean(KEY_IS_FREE, false);
        // Parses the JSON extra into the ImageInfo that every later step relies on.
        imageInfo = JsonParser.fromJson(imgInfoJson, ImageInfo.class);
        FileUtils3.ensureDirectory(imageInfo.getImgPath());
    }
    /**
     * Runs on the background executor, fills previewBitmap according to the image type, then posts
     * ImageShowTask to the main executor.
     */
    public class ImageLoadTask implements Runnable {
        @Override
        public void run() {
            // Skips all loading once the activity is finishing.
            if (!isFinishing()) {
                if (imageInfo.getImageType() == ImageType.IMAGE) { //加载文件图片
                    // With storage permission, plain image files are loaded on the UI thread
                    // through loadPreviewBitmap; without it, they are decoded here on the
                    // background thread.
                    if(PermissionChecker.hasStoragePermission()){
                        runOnUiThread(() -> loadPreviewBitmap());
                    }else {
                        previewBitmap=decodeSampledBitmap(imageInfo.getImgPath());
                    }
                }else if(imageInfo.getImageType() == ImageType.IMAGECACHE) {  //加载缓存图片
                    if(PermissionChecker.hasStoragePermission()){
                        previewBitmap =  BitmapLoader.loadFromFile(imageInfo.getImgPath(), imageInfo.getHeadIndex(), imageInfo.getTailIndex(), Bitmap.Config.ARGB_8888, 1);
                    }else {
                        previewBitmap =  BitmapLoader.loadFromStream(imageInfo.getImgPath(), imageInfo.getHeadIndex(), imageInfo.getTailIndex(), Bitmap.Config.ARGB_8888, 1);
                    }
                }
                // Posted for every image type; when previewBitmap is still null, ImageShowTask
                // does nothing.
                AppContextHolder.getInstance().getMainExecutor().execute(new ImageShowTask());
            }
        }
        private void loadPreviewBitmap(){
            // Paths under Android/data go through a DocumentFile URI that Glide loads straight
            // into imageView, so previewBitmap stays unset and no zoom helper is attached for
            // them.
            if(imageInfo.getImgPath().contains("Android/data")){
                DocumentFile documentFile = DocumentFileResolver.resolve(PhotoPreviewNewActivity.this, imageInfo.getImgPath());
                Glide.with(imageView).load(documentFile.getUri()).placeholder(R.mipmap.ic_def).into(imageView);
            }else {
                previewBitmap = decodeSampledBitmap(imageInfo.getImgPath());
            }
        }
        /**
         * On the main thread, shows the decoded bitmap and attaches the zoom helper, provided the
         * bitmap and view both exist.
         */
        public class ImageShowTask implements Runnable {
            @Override
            public void run() {
                if (previewBitmap != null && imageView != null) {
                    imageView.setImageBitmap(previewBitmap);
                    photoZoomView = new c(imageView);
                }
            }
        }
    }
    public final void loadPreviewAsync() {
        AppContextHolder.getInstance().getBackgroundExecutor().execute(new ImageLoadTask());
    }

    @Override
    public void initEventAndData() {
        // Views and the file popup must exist before the asynchronous load writes into imageView.
        initView();
        loadPreviewAsync();
    }
    private void onBackClick(View view) {
        finish();
    }
    /**
     * Uses the same gating as the share button, but each allowed path opens the export
     * confirmation dialog instead of exporting at once.
     */
    private void onRecoverClick(View view) {
        guideSource = "引导弹框_照片预览详情_导出";
        pendingAction = "导出";
        ZldMobclickAgent.onEvent(this,"Um_Event_ClickExport","Um_Key_ClickPosition","预览页","Um_Key_Type","照片");
        if ((PackageRouter.needPay() && !SimplifyUtil.isRecoverFree()) || SimplifyUtil.isShowAdFreeReorecover()) {
            if (SimplifyUtil.needLogin()&&!SimplifyUtil.checkLogin()){
                String logInIntentUrl = PackageRouter.getLoginUrl();
                if(TextUtils.isEmpty(logInIntentUrl)){
                    return;
                }
                Intent intent5 = new Intent("android.intent.action.VIEW", Uri.parse(logInIntentUrl));
                startActivity(intent5);
            }else {
                if (isFree) {
                    showExportConfirmDialog();
                } else {
                    if (SimplifyUtil.isAdRecoverAllFree()) {
                        showExportConfirmDialog();
                    } else if (SimplifyUtil.checkIsGoh()) {
                        showExportConfirmDialog(); // 弹窗提示
                    } else { // 其他状态
                        // The checkMode result is discarded here.
                        SimplifyUtil.checkMode();
                        // 获取免费数量先预加载
                        SimplifyAccountNumUtil.getRecoverFreeNum();
                        // Export is confirmed directly when at least one ad-earned free export
                        // remains; at 0, the ad or praise dialog decides what comes next.
                        int watchAdGetFreeCount = SimplifyUtil.getOneWatchAdFreeExportNum();
                        if (watchAdGetFreeCount >= 1) {
                            showExportConfirmDialog();
                        } else {
                            if (SimplifyUtil.isShowAdFreeReorecover()) {
                                showAdOrPraiseDialog("", 4);
                            } else {
                                showAdOrPraiseDialog("", 4);
                            }
                        }
                    }
                }
            }
        } else {
            showExportConfirmDialog();
        }
    }
    private void onCloseHitClick(View view) {
        hitLayout.setVisibility(View.GONE);
    }
    public void onUriResult(Uri uri) {
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycling is queued on the background executor, which hands it back to the main
        // executor, so it runs after any show task already posted.
        AppContextHolder.getInstance().getBackgroundExecutor().execute(new BitmapRecycleTask());
    }
    public class BitmapRecycleTask implements Runnable {
        @Override
        public void run() {
            AppContextHolder.getInstance().getMainExecutor().execute(new BitmapRecycleRunnable());
        }

        public class BitmapRecycleRunnable implements Runnable {
            @Override
            public void run() {
                // Recycles the bitmap and nulls the field, so a later ImageShowTask finds null and
                // skips it, and imageView drops its reference to the recycled bitmap.
                if (previewBitmap != null) {
                    previewBitmap.recycle();
                    previewBitmap = null;
                }
                if (imageView != null) {
                    imageView.setImageBitmap(null);
                }
            }
        }
    }

    @Override
    public void updateVipViews() {
        // Refreshes the first-VIP popup's agreement area, then hides the watermark and hint for
        // checkIsGoh users and closes the induce-praise and first-VIP popups, which no longer
        // apply to them.
        if (firstVipPopup != null) {
            firstVipPopup.updateAgreementVisibility();
        }
        if (SimplifyUtil.checkIsGoh()) {
            watermarkLayout.setVisibility(View.GONE);
            hitLayout.setVisibility(View.GONE);
            if (induceStarPopup != null) {
                induceStarPopup.dismissDialog();
            }
            if (firstVipPopup != null) {
                firstVipPopup.dismiss();
            }
        } else {
            watermarkLayout.setVisibility(View.VISIBLE);
            hitLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdRewarded(Context context, int watchAdFreeExportNum) {
        // Compares class names, so a reward raised for any instance of this activity class starts
        // the export flow, while rewards for other screens are ignored.
        if (context.getClass().getName().equals(this.getClass().getName())) {
            startExportFlow(watchAdFreeExportNum);
        }
    }
    public final void startExportFlow(int watchAdFreeExportNum) {
        // The dialog is created even on the new-config path, which does not use it.
        if (exportAdDialog == null) {
            exportAdDialog = new AdFreeExportDialog(this);
        }
        // Under the new export config the reward runs the recorded pendingAction at once;
        // otherwise the ad-free export dialog is shown with the free count, code 4 and the
        // "recover_photo" tag.
        if (SimplifyUtil.isNewExportConfig()) {
            dispatchPendingAction();
        } else {
            exportAdDialog.setData(watchAdFreeExportNum, 4, "recover_photo");
            exportAdDialog.show();
        }
    }

    public final void dispatchPendingAction() {
        // Any value other than delete or share, including unexpected ones, falls through to
        // export.
        switch (pendingAction) {
            case "删除":
                mPresenter.deleteImage(imageInfo);
                break;
            case "分享":
                mPresenter.shareImage(imageInfo);
                break;
            case "导出":
            default:
                mPresenter.exportImage(imageInfo);
                break;
        }
    }

    @Override
    public void showExportSuccess(String outPath) {
        new StringBuilder().append("outPath:").append(outPath).append(FileUtils3.getFileInfo(outPath));
        // Runs only when the output file exists: it asks the media scanner to index the new file,
        // deducts one ad-earned free export for non-checkIsGoh users, counts the export and
        // reports success with ratingDialog passed along.
        if(FileUtils3.getFile(outPath).exists()){
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_STARTED", Uri.fromFile(new File(outPath))));
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(outPath))));
            String toastText = "成功"+actionText+"该张照片";
            if (!SimplifyUtil.checkIsGoh()){  //减免费数量
                SimplifyUtil.subtractOneWatchAdFreeExportNum(1);
            }
            SimplifyUtil.addExportFileNum();
            RecoverResultNotifier.getInstance().send(mActivity,
                    1,
                    toastText,
                    "recover_success_recover",
                    1,
                    ratingDialog);
        }
    }
    /**
     * Creates the true-praise dialog lazily with the given activity, then shows it with the
     * true_praise_config part of the praise configuration.
     */
    public final void showTruePraise(BaseActivity activity) {
        if (truePraisePopup == null) {
            truePraisePopup = new PraiseDialog2(activity);
        }
        truePraisePopup.setConfig(SimplifyUtil.getPraiseCloseConfit().getTrue_praise_config());
        truePraisePopup.show();
    }

    /**
     * Chooses between the induce-praise dialog and the ad and VIP dialogs once the free paths are
     * used up; adCode and guideSource are passed to those dialogs.
     */
    public final void showAdOrPraiseDialog(String content, int adCode) {
        if (watchAdDialog == null) {
            watchAdDialog = new AdTipDialog(mActivity, guideSource);
        }
        if (guideDialog == null) {
            guideDialog = new AdDialog(mActivity);
        }
        // The praise branch needs canShowPraise, a paid build whose recovery is not free, and a
        // non-checkIsGoh user, plus both config levels being non-null.
        if (canShowPraise && PackageRouter.needPay() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.checkIsGoh()) {
            PraiseCloseConfigBean praiseConfig = SimplifyUtil.getPraiseCloseConfit();
            if (praiseConfig != null) {
                PraiseCloseConfigBean.FunctionPraiseConfigBean functionPraiseConfig = praiseConfig.getFunction_praise_config();
                if (functionPraiseConfig != null) {
                    int watchAdNum = functionPraiseConfig.getWatch_ad_num();
                    int watchAdCount = (int) SPCommonUtil.get("watch_ad_num", 0);
                    int retentionUserTimeMin = praiseConfig.getRetention_user_time_min();
                    int retentionUserTimeMax = praiseConfig.getRetention_user_time_max();
                    long startAppTime = (long) SPCommonUtil.get("start_app_time", 0l);
                    int isShowPraise = (int) SPCommonUtil.get("is_show_praise", 0);
                    // The praise feature must be switched on (function_praise_close == 1) and the
                    // user must not have closed praise, be in check mode, be on a trial, or have
                    // already given five stars.
                    if (!SimplifyUtil.isPraiseClose() && !SimplifyUtil.checkMode() && !SimplifyUtil.isTryGoh() && !SimplifyUtil.isFiveStar() &&
                            praiseConfig.getFunction_praise_close() == 1) {
                        // The ad-watch count must reach the configured threshold, and the time
                        // since start_app_time must lie strictly between the min and max seconds;
                        // e.g. with min 60 and max 600, 120 s since start passes (120000 > 60000
                        // and < 600000), but 30 s or 700 s do not.
                        if (watchAdCount >= watchAdNum && (System.currentTimeMillis() - startAppTime) > (retentionUserTimeMin * 1000)
                                && (System.currentTimeMillis() - startAppTime) < (retentionUserTimeMax * 1000)) {
                            // is_show_praise is set to 1 by showInducePraise, so this branch fires
                            // at most once while that stored flag stays 1.
                            if (isShowPraise == 0) {
                                showInducePraise(content, adCode);
                                return;
                            }
                        }
                    }
                }

            }
        }

        // Reached on every non-praise call; the listener sends onWatchAd to the VIP URL for
        // guideSource and routes onExperienceVip by login state.
        guideDialog.show(new AdDialog.AdRewardListener() {
            @Override
            public void onWatchAd() {
                String logInIntentUrl = PackageRouter.getVipUrl(guideSource);
                if(TextUtils.isEmpty(logInIntentUrl)){
                    return;
                }
                Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse(logInIntentUrl));
                startActivity(intent1);
            }

            @Override
            public void onExperienceVip() {
                // Logged-out users get a toast and the login URL; logged-in users are flagged as
                // trying the VIP experience, with the time stamped, and sent to the app market,
                // and onPause keeps refreshing that stamp while the flag is set.
                if(!SimplifyUtil.checkLogin()){
                    showToast(getString(R.string.toast_login_give_vip));
                    String logInIntentUrl = PackageRouter.getLoginUrl();
                    if(TextUtils.isEmpty(logInIntentUrl)){
                        return;
                    }
                    Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse(logInIntentUrl));
                    startActivity(intent1);
                }else {
                    setClickExperienceVip(true);
                    setClickExperienceVipTime(System.currentTimeMillis());
                    ScannerAppHelper.openAppMarket(mActivity);
                }
            }

            @Override
            public void onReward() {

            }

            @Override
            public void cancel() {

            }
        }, adCode, "recover_photo");

        // 点击开通后跳转连接
        watchAdDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
            @Override
            public void onConfirm() {
                // When the position-3 VIP guide config is shown (is_show == 1), a countdown dialog
                // comes first; otherwise the VIP URL opens directly, and an empty URL does
                // nothing.
                VipGuideConfigBean bean3 = AppConfigHelper.getVipGuideByPosition(3);
                if (bean3 != null && bean3.getIs_show() == 1) {
                    showCountdownGuide(bean3.getText(), bean3.getCountdown());
                }else {
                    String logInIntentUrl = PackageRouter.getVipUrl(guideSource);
                    if(TextUtils.isEmpty(logInIntentUrl)){
                        return;
                    }
                    Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse(logInIntentUrl));
                    startActivity(intent4);
                }
            }

            @Override
            public void cancel() {
                // Under the new export config, with the guide popup off and close-click set to 1,
                // cancelling does nothing; otherwise the VIP guide follows when ad recovery is
                // possible in ad-free mode.
                ExportConfigNewBean configBean = AppConfigHelper.getExportConfig();
                if (SimplifyUtil.isNewExportConfig() && (configBean != null)
                        && (configBean.getGuide_popup_show() == 0)
                        && (configBean.getAd_guidePopup_closeClick() == 1)) {
                    return;
                }
                if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover()) {
                    showVipGuide();
                }
            }
        });
        watchAdDialog.setSource(guideSource);

        // In paid builds, a non-zero saved ad count with ad recovery possible leads to the VIP
        // guide. Otherwise the watch-ad dialog shows, except in ad-free mode, where the new config
        // or a prior first-guide flag plus ad availability picks the VIP guide instead.
        if (PackageRouter.needPay() && !SimplifyUtil.isRecoverFree()) {
            if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover() && SimplifyUtil.getAdNumFromSaveSuccess() != 0) {
                showVipGuide();
            } else {
                String isFirstVipGuideShow = "first_guide_popup_show";
                int firstVipGuideShow = (int) SPCommonUtil.get(isFirstVipGuideShow, 0);
                if (!SimplifyUtil.isShowAdFreeReorecover()) {
                    watchAdDialog.show();
                } else {
                    if ((SimplifyUtil.isNewExportConfig() || firstVipGuideShow != 0) && SimplifyUtil.isCanWatchAdRecover()) {
                        showVipGuide();
                    } else {
                        watchAdDialog.show();
                    }
                }
            }

        } else {
            // In other builds only ad-free mode reacts: with ad recovery possible the VIP guide
            // opens, otherwise a toast appears whose text depends on whether any free uses remain.
            if (SimplifyUtil.isShowAdFreeReorecover()) {
                if (!SimplifyUtil.isCanWatchAdRecover()) {
                    if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                        showToast("剩余免费使用数量不足");
                    } else {
                        showToast("您当前使用次数已达上限");
                    }
                } else {
                    showVipGuide();
                }
            }
        }
    }

    /**
     * Under the new export config, vipGuideDialog is created but never shown: the first-VIP popup
     * wins when guide_popup_show is 1 in a paid build in ad-free mode, otherwise the action
     * confirmation dialog opens or a limit toast appears.
     */
    public final void showVipGuide() {
        if (vipGuideDialog == null) {
            vipGuideDialog = new VipGuidePopup(this);
        }
        ExportConfigNewBean configBean = AppConfigHelper.getExportConfig();
        if (SimplifyUtil.isNewExportConfig()) {
            if (configBean != null && PackageRouter.needPay() && !SimplifyUtil.isRecoverFree()
                    && SimplifyUtil.isShowAdFreeReorecover() && configBean.getGuide_popup_show() == 1) {
                showFirstVipGuide();
                return;
            }
            if (SimplifyUtil.isCanWatchAdRecover()) {
                showConfirmDialog();
            } else {
                showToast("您当前使用次数已达上限");
            }
            return;
        }
        // Old-config path: the listener is replaced on each call, the content refreshed, and the
        // popup shown; the VIP click applies the same position-3 countdown rule as the ad tip
        // dialog.
        vipGuideDialog.setListener(new VipGuidePopup.AdListener() {
            @Override
            public void onAdDismissed() {
                vipGuideDialog.dismissDialog();
            }

            @Override
            public void onVipClick() {
                vipGuideDialog.dismissDialog();
                VipGuideConfigBean bean3 = AppConfigHelper.getVipGuideByPosition(3);
                if (bean3 != null && bean3.getIs_show() == 1) {
                    showCountdownGuide(bean3.getText(), bean3.getCountdown());
                }else {
                    String logInIntentUrl = PackageRouter.getVipUrl(guideSource);
                    if(TextUtils.isEmpty(logInIntentUrl)){
                        return;
                    }
                    Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse(logInIntentUrl));
                    startActivity(intent4);
                }
            }

            @Override
            public void onFreeNumClick() {

            }
        });
        vipGuideDialog.refreshContent();
        vipGuideDialog.show();
    }

    /**
     * Reuses one countdown dialog, resetting its text, close button and countdown on each call;
     * only OK opens the VIP URL, and close does nothing.
     */
    public final void showCountdownGuide(String text, int countDown) {
        if (countdownDialog == null) {
            countdownDialog = new CountdownDialog(this);
        }
        countdownDialog.setContent(text);
        countdownDialog.setShowClose(true);
        countdownDialog.setCountDown(countDown);
        countdownDialog.setOkClickListener(new CountdownDialog.TipDialogListener() {
            @Override
            public void onOkClick() {
                // 点击确定实现弹框的跳转动作
                String logInIntentUrl = PackageRouter.getVipUrl(guideSource);
                if (TextUtils.isEmpty(logInIntentUrl)) {
                    return;
                }
                Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse(logInIntentUrl));
                startActivity(intent4);
            }

            @Override
            public void onCloseClick() {

            }
        });
        countdownDialog.showDialog();
    }

    public final void showInducePraise(String source, int adCode) {
        if (induceStarPopup == null) {
            induceStarPopup = new InducePraiseDialog(this);
        }
        // Reached only from the praise branch of showAdOrPraiseDialog, which has already checked
        // that the praise configuration is non-null.
        induceStarPopup.bindConfig(SimplifyUtil.getPraiseCloseConfit().getInduce_praise_config());
        induceStarPopup.setListener(new InducePraiseDialog.CommentDialogListener() {
            @Override
            public void onConfirm() {
                // Confirming disables praise for this screen and re-enters the ad dialog flow with
                // the same source and ad code.
                canShowPraise = false;
                showAdOrPraiseDialog(source, adCode);
            }

            @Override
            public void onCancel() {
                setClickExperienceVip(true);
            }
        });
        // Stored before showing, so the praise branch sees is_show_praise != 0 from now on.
        SPCommonUtil.set("is_show_praise", 1);
        induceStarPopup.showDialog();
    }
    public final void showConfirmDialog() {
        if (exportGuideDialog == null) {
            exportGuideDialog = new ActionConfirmDialog(this);
        }
        // 设置对应的消息
        switch (pendingAction) {
            case "分享":
                exportGuideDialog.setMessage("确认分享该照片吗？");
                break;
            case "删除":
                exportGuideDialog.setMessage("确认删除这张照片吗？");
                break;
            case "导出":
                exportGuideDialog.setMessage("确认导出这张照片吗？");
                break;
        }
        exportGuideDialog.setAction(pendingAction);
        exportGuideDialog.setOnColseListener(new ActionConfirmDialog.ActionConfirmListener() {
            @Override
            public void onClose() {
                ExportConfigNewBean configBean = AppConfigHelper.getExportConfig();
                // Under the new export config, with the guide popup off, close-click set to 1, and
                // a paid build without free recovery, closing reopens the watch-ad dialog if it
                // has been created.
                if (SimplifyUtil.isNewExportConfig() && (configBean != null)
                        && (configBean.getGuide_popup_show() == 0)
                        && (configBean.getAd_guidePopup_closeClick() == 1)
                        && PackageRouter.needPay() && !SimplifyUtil.isRecoverFree()) {
                    if (watchAdDialog != null){
                        watchAdDialog.show();
                    }
                    return;
                }
            }

            @Override
            public void onUpgrade() {
                // Upgrade uses the same rule: a countdown dialog when the position-3 guide is
                // shown, otherwise the VIP URL.
                VipGuideConfigBean bean3 = AppConfigHelper.getVipGuideByPosition(3);
                if (bean3 != null && bean3.getIs_show() == 1) {
                    showCountdownGuide(bean3.getText(), bean3.getCountdown());
                }else {
                    String logInIntentUrl = PackageRouter.getVipUrl(guideSource);
                    if(TextUtils.isEmpty(logInIntentUrl)){
                        return;
                    }
                    Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse(logInIntentUrl));
                    startActivity(intent4);
                }
            }
        });
        exportGuideDialog.show();
    }
    public final void showFirstVipGuide() {
        if (firstVipPopup == null) {
            firstVipPopup = new FirstVipGuidePop(this);
        }
        // The close callback is left empty; closing only dismisses the popup.
        firstVipPopup.setOnColseListener(new FirstVipGuidePop.OnCloseListener() {
            @Override
            public void onClose() {
            }
        });
        firstVipPopup.showPopupWindow();
    }
    public final void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(mActivity, "确认删除该张照片吗?", "取消", "确认");
        }
        // The message is set on every call, as the constructor text applies only when the dialog
        // is first created.
        deleteDialog.setMessage("确认删除该张照片吗?");
        deleteDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                // Dismisses first, then asks the presenter to delete imageInfo.
                mPresenter.deleteImage(imageInfo);
            }
            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    public final void showExportConfirmDialog() {
        // Rebuilt on each call so the message follows the current actionText, even though the
        // dialog instance is reused.
        String message = "确认" + actionText + "该张照片吗?";
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(mActivity, message, "取消", "确认");
        }
        confirmDialog.setMessage(message);
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                // Export starts only from this confirm button; cancel just dismisses.
                mPresenter.exportImage(imageInfo);
            }
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }
    private void submitFeedback(String content, String contact) {
        // Empty content keeps the feedback dialog open with a toast; note that feedBackAdd takes
        // contact before content.
        if (TextUtils.isEmpty(content)) {
            showToast("反馈内容不能为空");
            return;
        }
        feedbackDialog.dismiss();
        mPresenter.feedBackAdd(contact, content);
    }
    @Override
    public void showFeedbackThanks() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }
    @Override
    public void onPause() {
        super.onPause();
        // While the experience-VIP flag is set, each pause restamps the time, so the stored value
        // is the moment the user last left this screen.
        if (isClickExperienceVip()) {
            setClickExperienceVipTime(System.currentTimeMillis());
        }
    }
    @Override
    public void showWheelProgressDialog(int progress, String msg) {
        // With ads enabled, progress is posted as a RecoverProgressAdEvent with the show flag set
        // instead of using the base dialog.
        if (PackageRouter.isShowAd()) {
            EventBus.getDefault().post(new RecoverProgressAdEvent(this, progress, msg, true));
        } else {
            super.showWheelProgressDialog(progress, msg);
        }
    }

    @Override
    public void closeWheelProgressDialog() {
        if (PackageRouter.isShowAd()) {
            // Closing is signalled as a final event with progress 100 and the show flag false.
            EventBus.getDefault().post(new RecoverProgressAdEvent(this, 100, "扫描完成", false));
        } else {
            super.closeWheelProgressDialog();
        }
    }

    @Override
    public void closePreview() {
        // Finishes the activity, so the bitmap cleanup in onDestroy follows.
        finish();
    }
}
