/*
 * Crop screen that loads an image from the path in its intent and lets the user set four crop
 * corners. On confirmation it sends the image and corners to the presenter for the operation
 * chosen by KEY_FROM. initToolbar runs getBundleData and then initView, so the bitmaps and views
 * exist before initEventAndData uses them. Corner detection and rotation are handed to the
 * presenter; rotation results come back through onRotateResult. When a result arrives, showResult
 * opens the preview, posts finish events naming the two create screens, and closes this one.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picscanner;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

import com.blankj.utilcode.util.AppUtils;

public class PicScanActivity extends BaseActivity<PicScannerPresenter2> implements
        PicScanContract.PicScanView, View.OnClickListener {

    /**
     * KEY_PATH_DATA holds a file path coming in, but in showResult the same key carries a
     * serialized PicBean to the preview screen.
     */
    public static final java.lang.String KEY_FROM = "key_from";
    public static final java.lang.String KEY_PATH_DATA = "key_path_data";

    /**
     * originBitmap is what the processing calls receive. workBitmap is what the crop view shows
     * and what rotation replaces. Both start as the same loaded object.
     */
    public Bitmap originBitmap;
    public String imagePath;
    public ImageView backButton;
    public CropImageView cropView;
    public LinearLayout rotateContainer;
    public LinearLayout textScanContainer;
    public LinearLayout submitContainer;
    public ConfirmDialog confirmDialog;
    public int fromType = 0;
    public ImageView autoScanIcon;
    public TextView autoScanText;
    /**
     * Toggle state for corner detection; it starts true but is set false on the is64Bit path in
     * initEventAndData.
     */
    public boolean autoScanEnabled = true;
    public Point[] cropPoints = new Point[4];
    public Bitmap workBitmap;
    /**
     * actionName goes into the confirm title, and the two keys are set per fromType. The initial
     * values are the scan keys and an empty action word.
     */
    public String actionName = "";
    public String scanTypeKey = "type_pic_scan";
    public String monthTypeKey = "type_month_pic_scan";


    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_scan;
    }

    @Override
    public void initEventAndData() {
        cropView.setImageBitmap(originBitmap);
        // When is64Bit is false, the presenter detects corners on the original bitmap. Otherwise
        // an empty corner array is applied and auto-scan is switched off.
        if (!ScannerAppHelper.is64Bit()) {
            mPresenter.detectCropPoints(originBitmap);
            cropView.setImageToCrop(workBitmap);
        } else {
            showSelectAll(new Point[0]);
            setAutoScan(false);
        }

        if (SimplifyUtil.checkMode()) {
            rotateContainer.setVisibility(View.GONE);
        } else {
            rotateContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void initToolbar() {
        if (AppUtils.getAppPackageName().equals("com.zlj.picture.recover.restore.master")) {
            StatusBarUtil.setColor(this, getWindow(), R.color.bg_app, R.color.bg_app);
        } else {
            StatusBarUtil.setColor(mActivity, getWindow(), R.color.bg_camera, R.color.bg_app);
        }
        getBundleData();
        initView();
    }

    public final void initView() {
        backButton = (ImageView) findViewById(R.id.iv_navigation_bar_left);
        cropView = (CropImageView) findViewById(R.id.iv_crop);
        rotateContainer = (LinearLayout) findViewById(R.id.ll_container_left90);
        textScanContainer = (LinearLayout) findViewById(R.id.ll_container_ts);
        autoScanIcon = (ImageView) findViewById(R.id.iv_ts);
        autoScanText = (TextView) findViewById(R.id.tv_ts);
        submitContainer = (LinearLayout) findViewById(R.id.ll_container_submit);
        backButton.setOnClickListener(this);
        rotateContainer.setOnClickListener(this);
        textScanContainer.setOnClickListener(this);
        submitContainer.setOnClickListener(this);
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when KEY_FROM is absent, which selects the scan branch below.
        fromType = bundle.getInt(KEY_FROM);
        imagePath = bundle.getString(KEY_PATH_DATA);
        originBitmap = BitmapUtils2.loadBitmap(imagePath);
        workBitmap = originBitmap;
        // Maps fromType to the verb shown in the confirm title and a pair of type keys. Values not
        // listed here, such as 3, 12 or 15, keep the field defaults: scan keys and an empty
        // actionName.
        switch (fromType) {
            case 0://扫描
            case 6:
                actionName = "扫描";
                scanTypeKey = "type_pic_scan";
                monthTypeKey = "type_month_pic_scan";
                break;
            case 1:
                actionName = "恢复";
                scanTypeKey = "type_pic_repair";
                monthTypeKey = "type_month_pic_repair";
                break;
            case 2://上色
                actionName = "上色";
                scanTypeKey = "type_pic_add_color";
                monthTypeKey = "type_month_pic_add_color";
                break;
            case 4:
                actionName = "处理";
                scanTypeKey = "type_pic_add_dehaze";
                monthTypeKey = "type_month_pic_add_dehaze";
                break;
            case 5:
                actionName = "处理";
                scanTypeKey = "type_pic_add_contrasenhance";
                monthTypeKey = "type_month_pic_add_contrasenhance";
                break;
            case 7:
                actionName = "处理";
                scanTypeKey = "type_type_pic_ls_recover";
                monthTypeKey = "type_month_pic_ls_recover";
                break;
            case 10:
                actionName = "恢复";
                scanTypeKey = "type_pic_hd_face";
                monthTypeKey = "type_month_pic_hd_face";
                break;
            case 11:
                actionName = "处理";
                scanTypeKey = "type_pic_style_trans";
                monthTypeKey = "type_month_pic_style_trans";
                break;
            case 14:
                actionName = "处理";
                scanTypeKey = "type_pic_portrait";
                monthTypeKey = "type_month_pic_portrait";
                break;
            case 17:
                actionName = "处理";
                scanTypeKey = "type_pic_beauty";
                monthTypeKey = "type_month_pic_beauty";
                break;
            case 18:
                actionName = "处理";
                scanTypeKey = "type_pic_enhance_color";
                monthTypeKey = "type_month_pic_enhance_color";
                break;
            case 19:
                actionName = "处理";
                scanTypeKey = "type_pic_bigger";
                monthTypeKey = "type_month_pic_beauty";
                break;
        }
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new PicScannerPresenter2();
        }
    }

    /**
     * Turning on asks the presenter to detect corners on the bitmap the crop view currently holds.
     * Turning off disables auto mode, reloads workBitmap, switches the label and icon to the auto
     * state, and writes the view's current corners back into it.
     */
    public final void setAutoScan(boolean enabled) {
        if (enabled) {
            this.autoScanEnabled = true;
            this.mPresenter.detectCropPoints(this.cropView.getBitmap());
        } else {
            this.autoScanEnabled = false;
            this.cropView.setAutoScanEnable(false);
            this.cropView.setImageToCrop(this.workBitmap);
            this.autoScanText.setText("自动");
            this.autoScanIcon.setImageResource(R.mipmap.p_icon_auto);
            this.cropPoints = this.cropView.getCropPoints();
            this.cropView.setCropPoints(this.cropPoints);
        }
    }

    @Override
    public void showSelectAll(Point[] cropPoints) {
        // workBitmap is reloaded before the corners are applied, so the corners refer to the
        // bitmap on screen.
        this.cropView.setImageToCrop(this.workBitmap);
        this.autoScanText.setText("全选");
        this.autoScanIcon.setImageResource(R.mipmap.p_ic_op_nots);
        this.cropView.setCropPoints(cropPoints);
    }

    @Override
    public void showResult(PicBean mPicBean) {
        final Bundle bundle = new Bundle();
        bundle.putInt(KEY_FROM, fromType);
        // The PicBean travels under the same key name that carried the path into this screen.
        bundle.putSerializable(KEY_PATH_DATA, mPicBean);
        startActivity(PicResultPreviewActivity.class, bundle);
        // Finish events name the common-create and scan-create screens, so any screen comparing
        // class names closes too.
        EventBus.getInstance().post(new FinishActyEvent(PicCommonCreateActivity.class.getSimpleName()));
        EventBus.getInstance().post(new FinishActyEvent(PicScanCreateActivity.class.getSimpleName()));
        finish();
    }

    @Override
    public void onActivityFinish(String actyName) {
        // Every FinishActyEvent reaches here; only one carrying this class's simple name closes
        // the screen.
        if (actyName.equals(PicScanActivity.class.getSimpleName())) {
            finish();
        }
    }

    public final void showConfirmDialog() {
        // The dialog and its title are built on the first call only. Later calls reuse it and just
        // set the listener again.
        if (confirmDialog == null) {
            String title = "确认裁剪并" + actionName + "当前照片吗？";
            String cancel = "取消";
            String confirm = "确认";
            confirmDialog = new ConfirmDialog(mActivity,
                    title, cancel, confirm);
        }
        confirmDialog.setOnDialogClickListener(
                new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        confirmDialog.dismiss();
                        // Type 11 goes to style transfer with "wave". The listed types go straight
                        // to processImage. All other types use processImageWithCheck only when
                        // isUseNwdn is true. For example, type 1 with isUseNwdn true goes to
                        // processImageWithCheck, while type 2 always goes to processImage.
                        if (fromType == 11) {
                            // Corners are read from the crop view at confirm time, and
                            // originBitmap is sent, not the rotated workBitmap.
                            mPresenter.styleTransferImage(originBitmap, cropView.getCropPoints(), "wave");
                        } else if (fromType == 14 || fromType == 12 || fromType == 15 || fromType == 4 || fromType == 5 || fromType == 7 || fromType == 2 || fromType == 18) {
                            mPresenter.processImage(fromType, originBitmap, cropView.getCropPoints());
                        } else {
                            if (SimplifyUtil.isUseNwdn()) {
                                mPresenter.processImageWithCheck(fromType, originBitmap, cropView.getCropPoints());
                            } else {
                                mPresenter.processImage(fromType, originBitmap, cropView.getCropPoints());
                            }

                        }
                    }

                    @Override
                    public void onCancel() {
                        confirmDialog.dismiss();
                    }
                });
        confirmDialog.show();
    }

    @Override
    public void onPicReceived(PicBean mPicBean) {
    }

    @Override
    public void onRotateResult(RotateBean result) {
        // workBitmap takes the rotated image, while originBitmap is reloaded from the file and
        // stays unrotated. The crop corners come from the rotation result.
        workBitmap = result.getOpBitmap();
        cropView.setImageBitmap(workBitmap);
        originBitmap = BitmapUtils2.loadBitmap(imagePath);
        cropView.setCropPoints(result.getCropPoints());
    }

    @Override
    public void onOcrResult(String content) {

    }

    @Override
    public void copyText(String content) {
        // With empty content nothing is copied, but the app market still opens; otherwise the text
        // is copied first and then the market opens.
        if (TextUtils.isEmpty(content)) {
            ScannerAppHelper.openAppMarket(mActivity);
            return;
        }
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("", content);
        cm.setPrimaryClip(mClipData);
        ScannerAppHelper.openAppMarket(mActivity);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onClick(View v) {
        // Quick repeat taps are dropped before any action, so a double tap cannot rotate twice or
        // open the dialog twice.
        if (isFastRepeatClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.ll_container_left90) {
            // Rotation is handed to the presenter along with the crop view and the source file
            // path.
            mPresenter.rotateImage(cropView, imagePath);
        } else if (id == R.id.ll_container_ts) {
            // Flips the current state; see setAutoScan for what each direction does.
            setAutoScan(!autoScanEnabled);
        } else if (id == R.id.ll_container_submit) {
            showConfirmDialog();
        }
    }
}
