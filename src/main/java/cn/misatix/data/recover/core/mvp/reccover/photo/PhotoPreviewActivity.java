/*
 * Shows one stored photo full screen and lets the user export it (recover it when the launch type
 * is 0) or delete it. readIntentExtras, called from initToolbar, parses the ImageInfo from the
 * launch extras and must run before initEventAndData, because initView and the load task both read
 * imageInfo. The bitmap is decoded on the background executor and handed to the main executor,
 * which displays it and attaches zoom handling; onDestroy releases it by the same two-executor
 * route. The action button passes through pay, login, free-quota and membership checks, then shows
 * either a confirm dialog that runs exportImage or a membership prompt.
 */
package cn.misatix.data.recover.core.mvp.reccover.photo;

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
import cn.zenravio.picture.scanner.spirit.AppEventBus;
import cn.zenravio.picture.scanner.spirit.ChatAppType;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DateUtil;
import cn.zenravio.picture.scanner.spirit.BitmapLoader;
import cn.zenravio.picture.scanner.spirit.ImageAddEvent;
import cn.zenravio.picture.scanner.spirit.StorageFileUtils;
import cn.zenravio.picture.scanner.spirit.R;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.ViewClickListener;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.JsonParser;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageType;

import com.liji.imagezoom.widget.c;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import com.blankj.utilcode.util.AppUtils;

public class PhotoPreviewActivity extends BaseActivity {
    /**
     * Extra key for the int launch type; a value of 0 switches actionLabel to the recover wording.
     */
    public final static String KEY_TYPE = "key_type";
    /**
     * Extra key for the ImageInfo serialised as JSON, parsed in readIntentExtras.
     */
    public final static String KEY_IMAGE_INFO = "imageInfo";
    public LinearLayout rootLayout;
    public ImageView imageView;
    public LinearLayout watermarkLayout;
    public LinearLayout hitLayout;
    public TextView recoverView;
    public TextView hitView;
    public TextView createTimeView, fileSizeView, pathView, deleteView;
    public RelativeLayout navigationBar;
    public ImageView backView;
    /**
     * Zoom attacher, created only once a decoded bitmap has been set on imageView.
     */
    public c imageAttacher;
    public TextView titleView;
    public int extraCount;
    /**
     * Written by ImageLoadTask on the background thread, then read and cleared by tasks on the
     * main executor; volatile so those tasks see the background thread's write.
     */
    public volatile Bitmap previewBitmap;
    public ImageInfo imageInfo;
    public AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Overwritten by readIntentExtras; Bundle.getInt yields 0 when the extra is absent, which
     * selects the recover label.
     */
    public int type = 1; 
    /**
     * Verb inserted into the button, hint, dialog and tip texts, so changing it here changes all
     * of them.
     */
    public String actionLabel = "导出"; 
    /**
     * Each dialog is created lazily on first use and reused; its content and listener are set
     * again every time it is shown.
     */
    public ConfirmDialog vipDialog, recoverDialog, deleteDialog;
    public LoadingDialog3 tipDialog;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_preview;
    }

    @Override
    public void inject() {

    }

    @Override
    public void initToolbar() {
        StatusBarHelper.applyStatusBar(this,getWindow());
        // Must come before initEventAndData: initView and ImageLoadTask both dereference
        // imageInfo, which is set here.
        readIntentExtras();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the window is secure from creation and the preview is
        // blocked from screenshots.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initEventAndData() {
        initView();
        loadPreviewImage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only schedules the release; ReleaseBitmapTask does the actual recycling on the main
        // executor.
        AppContextHolder.getInstance().getBackgroundExecutor().execute(new ImageReleaseTask());
    }

    /**
     * Decodes the preview off the main thread, choosing the decoder by image type, then posts
     * SetImageTask to the main executor.
     */
    public class ImageLoadTask implements Runnable {
        @Override
        public void run() {
            // Skips decoding entirely when the activity is already finishing.
            if(!isFinishing()){
                
                if(imageInfo.getImageType() == ImageType.IMAGE){
                    previewBitmap = decodeSampledBitmap(imageInfo.getImgPath());
                }else if(imageInfo.getImageType() == ImageType.IMAGECACHE){
                    // Cache entries need the head and tail indexes along with the path, unlike
                    // plain image files.
                    previewBitmap = BitmapLoader.loadFromFile(imageInfo.getImgPath(),
                            imageInfo.getHeadIndex(), imageInfo.getTailIndex(),
                            Bitmap.Config.ARGB_8888, 1);
                }
                
                // For any other image type previewBitmap keeps its previous value; SetImageTask
                // still runs and shows nothing while it is null.
                AppContextHolder.getInstance().getMainExecutor().execute(new SetImageTask());
            }
        }

        public class SetImageTask implements Runnable {
            @Override
            public void run() {
                // Guards against a failed decode and a view that has been cleared.
                if(previewBitmap != null && imageView!=null){
                    
                    imageView.setImageBitmap(previewBitmap);
                    // A new zoom attacher is bound every time a bitmap is set.
                    imageAttacher = new c(imageView);
                }
            }
        }
    }
    
    /**
     * Two-hop release: it starts on the background executor and forwards the work to the main
     * executor, where the ImageView is touched.
     */
    public class ImageReleaseTask implements  Runnable{

        @Override
        public void run() {
            AppContextHolder.getInstance().getMainExecutor().execute(new ReleaseBitmapTask());
        }

        public class ReleaseBitmapTask implements  Runnable{

            @Override
            public void run() {
                if(previewBitmap!=null){
                    // Recycle first, then null the field, so later null checks treat the bitmap as
                    // gone.
                    previewBitmap.recycle();
                    previewBitmap = null;
                }
                if(imageView!=null){
                    // Drops the view's reference so it no longer tries to draw the recycled
                    // bitmap.
                    imageView.setImageBitmap(null);
                }
            }
        }
        
    }
    
    // Decodes the image scaled down so its longer side roughly fits the screen
    private Bitmap decodeSampledBitmap(String path) {
        // Two-pass decode: the first pass reads only the dimensions, and the second decodes pixels
        // using the computed sample size.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        int denisty = 1;

        options.inSampleSize = denisty;

        // Only the longer side is compared, against the matching screen dimension; square images
        // take the height branch. Example: 4000x3000 on a 1080-wide screen gives 4000/1080 = 3,
        // which BitmapFactory rounds down to a power of two (2). An image that fits the screen
        // keeps 1.
        if (width > height) {
            if (width > widthPixels) {
                denisty = width / widthPixels;
            }
        } else {
            if (height > heightPixels) {

                denisty = height / heightPixels;
            }
        }
        options.inSampleSize = denisty;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private void initView() {
        rootLayout = (LinearLayout) findViewById(R.id.rl_root);
        imageView  = (ImageView) findViewById(R.id.iv_img);
        watermarkLayout = (LinearLayout) findViewById(R.id.ll_shuiyin_root);
        hitLayout = (LinearLayout) findViewById(R.id.ll_hit);
        createTimeView = (TextView) findViewById(R.id.imgChicunTextView);
        fileSizeView = (TextView) findViewById(R.id.imgDaxiaoTextView);
        navigationBar = (RelativeLayout) findViewById(R.id.rl_navigation_bar);
        backView = (ImageView) findViewById(R.id.iv_navigation_bar_left);
        titleView = (TextView) findViewById(R.id.tv_navigation_bar_center);
        pathView = (TextView) findViewById(R.id.tv_path);
        deleteView = (TextView) findViewById(R.id.tv_delete);
        // The delete action is hidden when the app runs under any of these fixed package names.
        if (AppUtils.getAppPackageName().equals("cn.zhilianda.photo.scanner.pro")||
                AppUtils.getAppPackageName().equals("cn.mashanghudong.picture.recovery")||
                AppUtils.getAppPackageName().equals("cn.yunxiaozhi.photo.recovery.restore.diskdigger")||
                AppUtils.getAppPackageName().equals("cn.yunxiaozhi.data.recovery.clearer")){
            deleteView.setVisibility(View.GONE);
        }
        // The path row is hidden unconditionally on this screen.
        pathView.setVisibility(View.GONE);

        // The watermark and hint bar show only when payment is enabled and checkIsGoh is false.
        if (!AppConfig.isPayEnabled()) {
            watermarkLayout.setVisibility(View.GONE);
            hitLayout.setVisibility(View.GONE);
        } else {
        if(SimplifyUtil.checkIsGoh()){
            watermarkLayout.setVisibility(View.GONE);
            hitLayout.setVisibility(View.GONE);
        }else{
            watermarkLayout.setVisibility(View.VISIBLE);
            hitLayout.setVisibility(View.VISIBLE);
        }
        }

        recoverView = (TextView) findViewById(R.id.tv_recover);
        hitView = (TextView) findViewById(R.id.tv_hit);
        // The hint mentions watermark removal only when checkIsGoh is false, matching the
        // watermark visibility set above.
        if(SimplifyUtil.checkIsGoh()){
            hitView.setText("当前预览的清晰度即" + actionLabel + "后的清晰度");
        }else{
            hitView.setText("当前预览的清晰度即" + actionLabel + "后的清晰度，" + actionLabel + "后自动去除水印");
        }
        recoverView.setText("立即" + actionLabel);
        // One specific package name gets a red button background.
        if(AppContextHolder.getContext().getPackageName().equals("cn.zhixiaohui.picture.scanner.master")){
            recoverView.setBackgroundResource(R.drawable.shape_btn_red_r25);
        }
        titleView.setText("照片预览");
        titleView.setTextColor(getResources().getColor(R.color.white));
        navigationBar.setBackgroundResource(R.color.black);
        backView.setImageResource(R.mipmap.navback);

        // The displayed creation time is the file's last-modified time; File.lastModified returns
        // 0 when the file does not exist.
        String imgCreatTime = DateUtil.formatTime(new File(imageInfo.getImgPath()).lastModified());

        String imgDaxiao = imageInfo.getImgSizeStr();
        createTimeView.setText("创建时间：" + imgCreatTime);
        fileSizeView.setText("文件大小："+ imgDaxiao);

        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(v -> finish());
        // Checks run in order: the check-mode shortcut for one package, payment disabled, not
        // logged in (opens the login URL, or does nothing if none is configured), remaining free
        // check-mode quota, then checkIsGoh. The membership prompt appears only when all of them
        // fail; every other path reaches the confirm dialog, whose confirm button runs
        // exportImage.
        findViewById(R.id.tv_recover).setOnClickListener(v -> {
            if (SimplifyUtil.checkMode() && AppUtils.getAppPackageName().equals("cn.zhilianda.data.recovery")) {
                showRecoverDialog();
                return;
            }
            if (!AppConfig.isPayEnabled()) {
                
                showRecoverDialog();
            } else {
                if(!SimplifyUtil.checkLogin()){
                    String purchasePageUrl  = AppConfig.getLoginPageUrl();
                        if (TextUtils.isEmpty(purchasePageUrl)){
                            
                            return;
                        }
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(purchasePageUrl)));
                    return;
                }
                // A positive free count lets check mode skip membership; exportImage records each
                // use through SimplifyAccountNumUtil.
                if (SimplifyUtil.checkMode() && SimplifyAccountNumUtil.getRecoverFreeNum() > 0){
                    
                    showRecoverDialog();
                    return;
                }
                if(SimplifyUtil.checkIsGoh()){
                    
                    showRecoverDialog();
                }else{
                    
                    showVipDialog();
                }
            }
            
        });
        // The close icon only hides the hint bar; the watermark layout stays as it is.
        findViewById(R.id.iv_close).setOnClickListener(v -> hitLayout.setVisibility(View.GONE));
        deleteView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                
                showDeleteDialog();
            }
        });
    }
    
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        // Precondition: the launching intent must carry extras holding the JSON under
        // KEY_IMAGE_INFO; a missing KEY_TYPE simply reads as 0.
        String imgsInfo = bundle.getString(KEY_IMAGE_INFO);
        type = bundle.getInt(KEY_TYPE);
        
        imageInfo = JsonParser.fromJson(imgsInfo, ImageInfo.class);
        if(type == 0){
            actionLabel = "恢复";
        }
    }

    public void setLoading(boolean loading) {
        this.loading.set(loading);
    }

    public void onUriSelected(Uri uri) {

    }

    private void onStateChanged(boolean isGetInfo, int what) {

    }

    public class NoOpClickListener implements View.OnClickListener {
        public NoOpClickListener() {
        }

        @Override
        public void onClick(View v) {
        }
    }

    public interface StateListener {
        void onStateChanged(boolean isGetInfo, int what);
    }
    
    private void exportImage(){
        String targetDir = ChatAppType.IMAGE_EXPORT_PATH;
        FileUtils3.createDir(targetDir);
        // The name joins the image type's ordinal, width x height and the current millisecond
        // clock, then the image's own suffix, e.g. img_<ordinal>_1920x1080_<millis>.jpg. Repeated
        // exports of the same image therefore get distinct names unless they fall in the same
        // millisecond.
        String targetPath = targetDir + File.separator + "img_" +
                imageInfo.getImageType().ordinal() + "_" +
                imageInfo.getImgWidth() + "x" + imageInfo.getImgHeight() + "_" + System.currentTimeMillis() +    
                imageInfo.getImageSuffix().getFileSuffix();
        // Plain images are copied file to file, and a copy failure is only logged; cache images go
        // through copyImageData, which receives the whole ImageInfo.
        if(imageInfo.getImageType() == ImageType.IMAGE){
            try {
                StorageFileUtils.copyFile(new File(imageInfo.getImgPath()) , new File(targetPath));
            } catch (IOException e) {
                e.printStackTrace();
            }

        }else if(imageInfo.getImageType() == ImageType.IMAGECACHE){
            StorageFileUtils.copyImageData(imageInfo, targetPath);
        }
        
        // Asks the media scanner to index the target path so the file appears in the gallery.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(targetPath))));
        // The success tip appears only if the target file exists afterwards; otherwise no message
        // is shown.
        if (FileUtils3.getFile(targetPath).exists()) {
            showSaveTip(actionLabel + "成功");
        }
        // In check mode every export attempt is recorded, whether or not the file was written.
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
    }
    
    private void showVipDialog() {
        // The tip is rebuilt on every call, so the dialog always reflects the current actionLabel.
        String tips = "照片" + actionLabel + "属于会员功能，开通会员后可立即" + actionLabel + "。";
        if (vipDialog == null) {
            vipDialog = new ConfirmDialog(mActivity, tips, "取消", "去开通");
        }
        vipDialog.setContent(tips);
        vipDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                vipDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                vipDialog.dismiss();
                // Confirm opens the membership page only when a URL is configured; otherwise it
                // just closes the dialog.
                String purchasePageUrl  = AppConfig.getVipPageUrl();
                if (TextUtils.isEmpty(purchasePageUrl)){
                    
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(purchasePageUrl));
                startActivity(intent);
            }
        });
        vipDialog.show();
    }

    private void showSaveTip(String text) {
        if (tipDialog == null) {
            tipDialog = new LoadingDialog3(this);
        }
        tipDialog.setTitle(text);
        // The same save-location text is shown for both export and recover.
        tipDialog.setContent("照片已保存至相册，您可在文件管理器【手机存储/DCIM/Camera】目录中查看。");
        tipDialog.show();
    }
    
    private void showDeleteDialog(){
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(mActivity,  "确认删除该张照片吗?", "取消", "确认");
        }
        deleteDialog.setContent("确认删除该张照片吗?");
        deleteDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                delete();
            }
        });
        deleteDialog.show();
    }
    
    private void showRecoverDialog(){
        String tips = "确认" + actionLabel + "该张照片吗?";
        if (recoverDialog == null) {
            recoverDialog = new ConfirmDialog(mActivity, tips, "取消", "确认");
        }
        recoverDialog.setContent(tips);
        recoverDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                recoverDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                recoverDialog.dismiss();
                // Confirming is the only route from the action button to exportImage.
                exportImage();
            }
        });
        recoverDialog.show();
    }


    private void loadPreviewImage() {
        // Decoding is queued on the background executor so the activity can start before the image
        // is ready.
        AppContextHolder.getInstance().getBackgroundExecutor().execute(new ImageLoadTask());
    }
    
    private void delete(){
        List<ImageInfo> list = new ArrayList<>();
        // deleteImages takes a list, so the single image is wrapped in a one-item list.
        list.add(imageInfo);
        StorageFileUtils.deleteImages(list);
        // After deletion, an ImageAddEvent carrying this image is posted on the app event bus
        // before the screen closes.
        AppEventBus.getInstance().post(new ImageAddEvent(imageInfo));
        finish();
    }
}
