/*
 * Runs the crop step that comes before a picture operation. It loads the image named in the intent
 * and lets the user adjust four crop corners, rotate the image or toggle automatic corner
 * detection. After a confirmation it hands the bitmap, corners and path to the presenter.
 * initToolbar must run before initEventAndData, because it reads the bundle and binds the views
 * that initEventAndData uses. Results come back through the view callbacks: showResult opens the
 * preview screen and closes this one, and onRotateResult swaps in the rotated bitmap.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picscanner;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate.PicCommonCreateActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picresultpreview.PicResultPreviewActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picscancreate.PicScanCreateActivity;
import cn.daltaro.zldkj.baselibrary.scaner.widget.CropImageView;
import cn.zenravio.picture.scanner.spirit.BitmapUtils2;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.bean.other.RotateBean;
import cn.misatix.data.http.core.event.other.FinishActyEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;

public class PicScanNewActivity extends BaseActivity<PicScannerPresenter> implements PicScanContract.PicScanView, View.OnClickListener {


    public ImageView ivHService;
    public ImageView ivNavigationBarLeft;
    public CropImageView cropView;
    public LinearLayout llContainerLeft90;
    public ImageView ivTs;
    public TextView tvTs;
    public LinearLayout llContainerTs;
    public LinearLayout llContainerSubmit;
    /**
     * Operation code read from KEY_FROM. getBundleData maps it to actionName and the two usage
     * keys, and it is passed on to the presenter and the preview screen.
     */
    public int fromType = 0;
    /**
     * Whether automatic corner detection is on; the ll_container_ts button flips it through
     * applyAutoScan.
     */
    public boolean autoScan = true;
    /**
     * cropBitmap is what the crop view shows and originBitmap is the file as loaded. Both start as
     * the same instance; after a rotation cropBitmap holds the rotated image.
     */
    public Bitmap cropBitmap;
    public Bitmap originBitmap;
    /**
     * Four corner slots, replaced by the crop view's current points when auto scan is turned off.
     */
    public Point[] cropPoints = new Point[4];
    public String actionName = "";
    /**
     * Created on the first submit and then reused, so its message keeps the actionName from that
     * first creation.
     */
    public ConfirmDialog dialog;
    public String imagePath;
    public String typeKey = "type_pic_scan";
    public String monthTypeKey = "type_month_pic_scan";

    public static final String KEY_FROM = "key_from";
    public static final String KEY_PATH_DATA = "key_path_data";



    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_scan;
    }

    @Override
    public void inject() {
        // Creates the presenter only once, so a repeated inject call keeps the existing instance.
        if (mPresenter == null) {
            mPresenter = new PicScannerPresenter();
        }
    }

    @Override
    public void initEventAndData() {
        cropView.setImageBitmap(originBitmap);
        // cropBitmap is still null when the intent had no extras; setup then stops here with a
        // toast.
        if (cropBitmap == null) {
            showToast("获取待处理图片出错");
            return;
        }
        // On 64-bit devices no corners are detected: an empty point array is shown and auto scan
        // is switched off. Otherwise the presenter detects corners on the original bitmap and the
        // crop view is loaded with cropBitmap.
        if (ScannerAppHelper.is64Bit()) {
            showSelectAll(new Point[]{});
            applyAutoScan(false);
        } else {
            mPresenter.detectCropPoints(originBitmap);
            cropView.setImageToCrop(cropBitmap);
        }
        if(SimplifyUtil.checkMode()){
            llContainerLeft90.setVisibility(View.GONE);
        }else{
            llContainerLeft90.setVisibility(View.GONE);
        }
        dismissLoading();

    }

    @Override
    public void onRotateResult(RotateBean rotate) {
        // The rotation result supplies both the new bitmap and its corners, while originBitmap is
        // reloaded from imagePath instead of being taken from the result.
        cropBitmap = rotate.getOpBitmap();
        cropView.setImageBitmap(cropBitmap);
        originBitmap = BitmapUtils2.loadBitmap(imagePath);
        cropView.setCropPoints(rotate.getCropPoints());
    }

    @Override
    public void copyText(String ocrText) {
        // Opens the app market whether or not there is text; non-empty text is first put on the
        // clipboard as plain text with an empty label.
        if (TextUtils.isEmpty(ocrText)) {
            ScannerAppHelper.openAppMarket(mActivity);
            return;
        }
        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("", ocrText);
        mClipboardManager.setPrimaryClip(mClipData);
        ScannerAppHelper.openAppMarket(mActivity);
    }


    @Override
    public void initToolbar() {
        // The status bar colour depends on the host package name: one specific package gets bg_app
        // for both colours, and every other package gets bg_camera, then bg_app.
        if (com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("com.zlj.picture.recover.restore.master")) {
            StatusBarUtil.setStatusBarColor(this, getWindow(), R.color.bg_app, R.color.bg_app);
        } else {
            StatusBarUtil.setStatusBarColor(mActivity, getWindow(), R.color.bg_camera, R.color.bg_app);
        }
        // The bundle must be read before the views are bound and before initEventAndData uses the
        // loaded bitmaps.
        getBundleData();
        initView();
    }

    @Override
    public void onClick(View view) {
        // Drops a click that isFastRepeatClick judges to follow the previous one too quickly.
        if (isFastRepeatClick()) {
            return;
        }
        // Library module: R.id values are not constant, so no switch here
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.ll_container_left90) {
            mPresenter.rotateImage(cropView, imagePath);
        } else if (id == R.id.ll_container_ts) {
            // Toggles automatic detection relative to its current state.
            applyAutoScan(!autoScan);
        } else if (id == R.id.ll_container_submit) {
            showConfirmDialog();
        }
    }

    /**
     * Turning it on asks the presenter to detect corners on the bitmap now in the crop view and
     * leaves the label alone. Turning it off disables the view's auto scan, reloads cropBitmap,
     * switches the button to "自动" and reapplies the view's own corners, storing them in
     * cropPoints.
     */
    public final void applyAutoScan(boolean isAuto) {
        if (isAuto) {
            autoScan = true;
            mPresenter.detectCropPoints(cropView.getBitmap());
        } else {
            autoScan = false;
            cropView.setAutoScanEnable(false);
            cropView.setImageToCrop(cropBitmap);

            tvTs.setText("自动");
            ivTs.setImageResource(R.mipmap.p_icon_auto);

            cropPoints = cropView.getCropPoints();
            cropView.setCropPoints(cropPoints);
        }
    }

    /**
     * Without extras it returns early, leaving fromType 0, imagePath null and both bitmaps null.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        fromType = bundle.getInt(KEY_FROM);

        imagePath = bundle.getString(KEY_PATH_DATA);
        originBitmap = BitmapUtils2.loadBitmap(imagePath);
        cropBitmap = originBitmap;
        // Maps the source operation to its display verb and usage keys
        switch (fromType) {
            // For example, fromType 1 gives "恢复" and the repair key pair. Codes 21 and 22 set only
            // the verb and keep the default scan keys. An unlisted code such as 3 keeps the empty
            // verb and the scan keys.
            case 0:
            case 6:
                actionName = "扫描";
                typeKey = "type_pic_scan";
                monthTypeKey = "type_month_pic_scan";
                break;
            case 1:
                actionName = "恢复";
                typeKey = "type_pic_repair";
                monthTypeKey = "type_month_pic_repair";
                break;
            case 2:
                actionName = "上色";
                typeKey = "type_pic_add_color";
                monthTypeKey = "type_month_pic_add_color";
                break;
            case 4:
                actionName = "处理";
                typeKey = "type_pic_add_dehaze";
                monthTypeKey = "type_month_pic_add_dehaze";
                break;
            case 5:
                actionName = "处理";
                typeKey = "type_pic_add_contrasenhance";
                monthTypeKey = "type_month_pic_add_contrasenhance";
                break;
            case 7:
                actionName = "处理";
                typeKey = "type_type_pic_ls_recover";
                monthTypeKey = "type_month_pic_ls_recover";
                break;
            case 10:
                actionName = "恢复";
                typeKey = "type_pic_hd_face";
                monthTypeKey = "type_month_pic_hd_face";
                break;
            case 11:
                actionName = "处理";
                typeKey = "type_pic_style_trans";
                monthTypeKey = "type_month_pic_style_trans";
                break;
            case 13:
                actionName = "处理";
                typeKey = "type_ocr_normal";
                monthTypeKey = "type_month_ocr_normal";
                break;
            case 14:
                actionName = "处理";
                typeKey = "type_pic_portrait";
                monthTypeKey = "type_month_pic_portrait";
                break;
            case 17:
                actionName = "处理";
                typeKey = "type_pic_beauty";
                monthTypeKey = "type_month_pic_beauty";
                break;
            case 18:
                actionName = "处理";
                typeKey = "type_pic_enhance_color";
                monthTypeKey = "type_month_pic_enhance_color";
                break;
            case 19:
                actionName = "处理";
                typeKey = "type_pic_bigger";
                monthTypeKey = "type_month_pic_beauty";
                break;
            case 21:
                actionName = "处理";
                break;
            case 22:
                actionName = "处理";
                break;
            default:
                break;
        }
    }

    /**
     * Binds the views and routes the four clickable ones to onClick. It must run before any method
     * that touches cropView or the button labels.
     */
    public final void initView() {
        ivNavigationBarLeft = findViewById(R.id.iv_navigation_bar_left);
        cropView = findViewById(R.id.iv_crop);
        llContainerLeft90 = findViewById(R.id.ll_container_left90);
        llContainerTs = findViewById(R.id.ll_container_ts);
        ivTs = findViewById(R.id.iv_ts);
        tvTs = findViewById(R.id.tv_ts);
        llContainerSubmit = findViewById(R.id.ll_container_submit);
        ivHService = findViewById(R.id.iv_h_service);
        ivNavigationBarLeft.setOnClickListener(this);
        llContainerLeft90.setOnClickListener(this);
        llContainerTs.setOnClickListener(this);
        llContainerSubmit.setOnClickListener(this);
    }

    /**
     * A fresh listener is attached on every call, replacing the previous one. On confirm the
     * presenter receives fromType, the original bitmap, the crop view's corners at that moment and
     * the image path.
     */
    public final void showConfirmDialog() {
        if (dialog == null) {
            dialog = new ConfirmDialog(mActivity, "确认裁剪并" + actionName + "当前照片吗？", "取消", "确认");
        }
        dialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                dialog.dismissDialog();
                mPresenter.processScannedImage(fromType, originBitmap, cropView.getCropPoints(), imagePath);
            }

            @Override
            public void onCancel() {
                dialog.dismissDialog();
            }
        });
        dialog.showDialog();
    }

    /**
     * Finishes only when the name matches this class's simple name; simpleName must not be null
     * here.
     */
    @Override
    public void onActivityFinish(String simpleName) {
        if (simpleName.equals(PicScanNewActivity.class.getSimpleName())) {
            finish();
        }
    }

    /**
     * Passes the processed picture as a Serializable under KEY_PATH_DATA along with the same
     * fromType. It then posts finish events for the two creation screens and closes itself.
     */
    @Override
    public void showResult(PicBean picBean) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_FROM, fromType);
        bundle.putSerializable(KEY_PATH_DATA, picBean);
        startActivity(PicResultPreviewActivity.class, bundle);
        EventBus.getInstance().post(new FinishActyEvent(PicCommonCreateActivity.class.getSimpleName()));
        EventBus.getInstance().post(new FinishActyEvent(PicScanCreateActivity.class.getSimpleName()));
        finish();
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onPicReceived(PicBean picBean) {

    }

    /**
     * Reloads cropBitmap into the view, switches the button to "全选" with its icon, then applies
     * the given corners. The 64-bit path passes an empty array.
     */
    @Override
    public void showSelectAll(Point[] cropPoints) {
        cropView.setImageToCrop(cropBitmap);
        tvTs.setText("全选");
        ivTs.setImageResource(R.mipmap.p_ic_op_nots);
        cropView.setCropPoints(cropPoints);
    }

    @Override
    public void onOcrResult(String result) {
        // Opens the OCR result screen with the text packed by OcrResultActivity.newArgs.
        startActivity(OcrResultActivity.class, OcrResultActivity.newArgs(result));
    }
}
