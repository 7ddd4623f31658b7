/*
 * Entry screen of the photo-scan flow. The submit button opens the camera page directly when ad
 * repair is all free. Otherwise it sends a logged-in user's standard check for type 112 to the
 * presenter, or starts login. The check results pick between a VIP/try dialog, an ad-based
 * photo-scan dialog, a usage-limit toast and opening the camera. Every route to the camera goes
 * through startTakePicture, which asks for camera permission first and is called again from
 * showRegisterCameraPermissionsSuccess. Line count and title come from intent extras built with
 * the static bundle helpers. Dialogs are created lazily and reused, with listeners set again on
 * each show.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picscancreate;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.takepicture.PicTakePictureActivity;
import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.CheckStandardDialog;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.ExperienceVipDialog;
import cn.zenravio.picture.scanner.spirit.LoginNavigator;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PhotoScanDialog;
import cn.zenravio.picture.scanner.spirit.RepairDialog;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.blankj.utilcode.util.PermissionUtils;

public class PicScanCreateActivity extends BaseServiceActivity<PicScanCreatePresenter> implements PicScanCreateContract.ScanCreateView, View.OnClickListener {

    /**
     * Request code used with startActivityForResult when opening PicTakePictureActivity.
     */
    public static final int REQUEST_CODE_TAKE_PICTURE = 1001;
    public TextView titleView;
    /**
     * Extra keys read by getBundleData. The line-count key decides whether any extras are used at
     * all.
     */
    public static final String KEY_PIC_LINE_NUMS = "key_pic_line_nums";
    public static final String KEY_FOR_TITLE = "key_for_title";
    /**
     * Defaults kept when the intent has no KEY_PIC_LINE_NUMS extra.
     */
    public int lineNums = 3;
    public String title = "照片扫描仪";

    /**
     * Puts only the line count, so getBundleData falls back to the default title for intents built
     * this way.
     */
    public static Bundle createLineNumsBundle(int lineNums) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PIC_LINE_NUMS, lineNums);
        return bundle;
    }

    public static Bundle createTitleBundle(String titleName, int lineNums) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PIC_LINE_NUMS, lineNums);
        bundle.putString(KEY_FOR_TITLE, titleName);
        return bundle;
    }

    /**
     * Sent to the presenter as the string "112" when submit is tapped by a logged-in user.
     */
    public int checkStandardType = 112;
    public ExperienceVipDialog experienceVipDialog;
    public RepairDialog recoverPhotoPop;
    public CheckStandardDialog vipHintDialog;
    public AdTipDialog hintDialog;
    public PhotoScanDialog photoScanDialog;
    public ConfirmDialog loadingDialog;

    public final void startTakePicture() {
        // Without the camera permission, the presenter requests it; once it is registered,
        // showRegisterCameraPermissionsSuccess calls back into this method.
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            mPresenter.requestCameraPermission();
        } else {
            // The camera page always gets take form 0 and a fixed title, not the title field; only
            // lineNums carries this screen's setting.
            Bundle bundle = new Bundle();
            bundle.putInt("key_take_form", 0);
            bundle.putString("key_title", "照片扫描仪");
            bundle.putInt(KEY_PIC_LINE_NUMS, lineNums);
            Intent intent = new Intent(this, PicTakePictureActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
        }
    }

    /**
     * The title is read only when the line-count key is present, so a bundle holding just
     * KEY_FOR_TITLE is ignored. A bundle with a line count but no title keeps the default title.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(KEY_PIC_LINE_NUMS)) {
            lineNums = bundle.getInt(KEY_PIC_LINE_NUMS, 3);
            title = bundle.getString(KEY_FOR_TITLE, "照片扫描仪");
        }
    }

    public final void showRecoverPhotoDialog(int recoverNum) {
        if (recoverPhotoPop == null) {
            recoverPhotoPop = new RepairDialog(this);
        }
        // Binds the count from showRecoverPhoto with the fixed values 5 and "recover_photo";
        // confirming the repair opens the camera.
        recoverPhotoPop.bindRepairInfo(recoverNum, 5, "recover_photo");
        // The dialog is reused, so the listener is set again on each call and only the latest one
        // stays.
        recoverPhotoPop.setListener(new RepairDialog.RepairListener() {
            @Override
            public void onRepair() {
                startTakePicture();
            }
        });
        recoverPhotoPop.show();
    }

    public final void showExperienceVipDialog() {
        if (experienceVipDialog == null) {
            experienceVipDialog = new ExperienceVipDialog(mActivity);
        }
        // Confirm with no login shows a toast and starts login. With login it records the
        // experience VIP, stores the click flag and the current time, then opens the app market.
        // Cancel closes both the dialog and this activity.
        experienceVipDialog.setOnDialogClickListener(new ExperienceVipDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                experienceVipDialog.dismiss();
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.c_toast_login_send_vip));
                    LoginNavigator.startLogin((BaseActivity) mActivity);
                } else {
                    mPresenter.recordExperienceVip();
                    setClickExperienceVip(true);
                    setClickExperienceVipTime(System.currentTimeMillis());
                    ScannerAppHelper.openAppMarket(mActivity);
                }
            }

            @Override
            public void onCancel() {
                experienceVipDialog.dismiss();
                finish();
            }
        });
        experienceVipDialog.show();
    }

    public final void showPhotoScanDialog() {
        if (photoScanDialog == null) {
            photoScanDialog = new PhotoScanDialog(this);
        }
        // prepare runs before every show because the same dialog instance is shown again on later
        // calls.
        photoScanDialog.prepare();
        photoScanDialog.setOnDialogClickListener(new PhotoScanDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                startTakePicture();
            }
        });
        photoScanDialog.setTitle("照片扫描仪");
        photoScanDialog.show();
    }

    /**
     * isTryRepair is true when called from onCheckStandardVipResult and false from
     * onCheckStandardResult. Closing can lead on to the photo-scan dialog only in the false case,
     * and only when the ad-repair flags both allow it.
     */
    public final void showCheckStandardDialog(boolean isTryRepair, CheckStandardBean checkStandardBean) {
        if (vipHintDialog == null) {
            vipHintDialog = new CheckStandardDialog(mActivity);
        }
        vipHintDialog.setData(isTryRepair, checkStandardBean.getTry_hint(), checkStandardBean.getVip_hint(), checkStandardBean.getTry_btn(), checkStandardBean.getOpenvip_btn());
        vipHintDialog.setOnDialogClickListener(new CheckStandardDialog.OnDialogClickListener() {
            @Override
            public void onOpenVip() {
                vipHintDialog.dismiss();
                // "1", true and the event tag are passed unchanged to the VIP purchase screen.
                LoginNavigator.startBuyVip((BaseActivity) mActivity, "1", true, "Um_Event_HomePage_PicScan");
            }

            @Override
            public void onTryClick() {
                vipHintDialog.dismiss();
                startTakePicture();
            }

            @Override
            public void close() {
                vipHintDialog.dismiss();
                if (!isTryRepair) {
                    if (SimplifyUtil.isShowAdFreeRepair() && SimplifyUtil.isCanWatchAdRepair()) {
                        showPhotoScanDialog();
                    }
                }
            }
        });
        vipHintDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_scan_create;
    }

    @Override
    public void initToolbar() {
        // getBundleData runs before initView, so title already holds the extras' value when
        // titleView.setText uses it.
        StatusBarUtil.setStatusBarColor(this, getWindow(), R.color.bg_app, R.color.bg_app);
        getBundleData();
        initView();
    }

    @Override
    public void initEventAndData() {
        // Shows the customer-service entry once at startup; onServiceConfigUpdated repeats this
        // whenever it is called again.
        onServiceConfigUpdated();
    }

    public ImageView serviceImage;

    @Override
    public void inject() {
        // Creates the presenter only when none has been assigned yet.
        if (mPresenter == null) {
            mPresenter = new PicScanCreatePresenter();
        }
    }

    public final void initView() {
        titleView = (TextView) findViewById(R.id.tv_navigation_bar_center);
        serviceImage = (ImageView) findViewById(R.id.iv_h_service);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        titleView.setText(title);
    }

    /**
     * 复制到剪切板
     */
    @Override
    public void copyToClipboard(String content) {
        // Both branches open the app market. Non-empty content is first placed on the clipboard as
        // plain text with an empty label.
        if (TextUtils.isEmpty(content)) {
            ScannerAppHelper.openAppMarket(mActivity);
        } else {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("", content));
            ScannerAppHelper.openAppMarket(mActivity);
        }
    }

    @Override
    public void onCheckStandardVipResult(CheckStandardBean checkStandardBean) {
        // The try dialog appears only when payment is shown, repair is not free and neither Goh
        // check holds; every other combination opens the camera at once.
        if (PackageRouter.shouldShowPay() && !SimplifyUtil.isRepairFree()
                && !SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkIsSgoh()) {
            showCheckStandardDialog(true, checkStandardBean);
        } else {
            startTakePicture();
        }
    }

    @Override
    public void showRecoverPhoto(int recoverCoutNum) {
        showRecoverPhotoDialog(recoverCoutNum);
    }

    @Override
    public void onServiceConfigUpdated() {
        showCustomerService();
    }

    @Override
    public void onFinishActivity(String actyStr) {
        // Matches against the simple class name "PicScanCreateActivity", so events naming other
        // screens leave this one open.
        if (actyStr.equals(PicScanCreateActivity.class.getSimpleName())) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps arriving too quickly after the previous one are dropped, so one press cannot start
        // two checks or two camera launches.
        if (isFastRepeatClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            // The back arrow posts ShowAdEvent(10) unless Goh or mode is active, then finishes.
            // onKeyDown applies the same rule to the hardware back key.
            if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                EventBus.getDefault().post(new ShowAdEvent(10));
            }
            finish();
        } else if (id == R.id.btn_submit) {
            // With all-free ad repair the camera opens directly and the standard check below is
            // skipped.
            if (SimplifyUtil.isAdRepairAllFree()) {
                startTakePicture();
                return;
            }
            if (SimplifyUtil.checkLogin()) {
                mPresenter.checkStandard(checkStandardType + "");
            } else {
                LoginNavigator.startLogin(this);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key itself and returns true to consume it. Other keys and key-up events
        // go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                EventBus.getDefault().post(new ShowAdEvent(10));
            }
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onHideDialog() {

    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // Storage granted leads directly to the camera request, chaining the two permission steps.
        mPresenter.requestCameraPermission();
    }

    @Override
    public void showRegisterCameraPermissionsSuccess() {
        startTakePicture();
    }

    @Override
    public void onCheckStandardResult(CheckStandardBean checkStandardBean) {
        // In mode, the one package name compared here skips every payment and ad rule and opens
        // the camera.
        if (SimplifyUtil.checkMode() && getPackageName().equals("com.gteam.datarec.recover")) {
            startTakePicture();
        } else {
            // Paid path. When ad-free repair is shown and ads can be watched, a free count of 0
            // gives the VIP dialog and any other count gives the photo-scan dialog. When ads
            // cannot be watched, a count above 0 gives the photo-scan dialog and otherwise the VIP
            // dialog. Example: ads watchable, count 2 → photo-scan dialog.
            if (PackageRouter.shouldShowPay() && !SimplifyUtil.isRepairFree()) {
                if (SimplifyUtil.isShowAdFreeRepair()) {
                    if (SimplifyUtil.isCanWatchAdRepair()) {
                        if (SimplifyUtil.getOneWatchAdFreeRepairNum() == 0) {
                            showCheckStandardDialog(false, checkStandardBean);
                        } else {
                            showPhotoScanDialog();
                        }
                    } else {
                        if (SimplifyUtil.getOneWatchAdFreeRepairNum() > 0) {
                            showPhotoScanDialog();
                        } else {
                            showCheckStandardDialog(false, checkStandardBean);
                        }
                    }
                } else {
                    showCheckStandardDialog(false, checkStandardBean);
                }
            } else {
                // Unpaid path. Watchable ads give the photo-scan dialog. Without them, a remaining
                // free count opens the camera and a count of 0 or below shows the limit toast.
                // When ad-free repair is hidden, the camera opens.
                if (SimplifyUtil.isShowAdFreeRepair()) {
                    if (SimplifyUtil.isCanWatchAdRepair()) {
                        showPhotoScanDialog();
                    } else {
                        if (SimplifyUtil.getOneWatchAdFreeRepairNum() > 0) {
                            startTakePicture();
                        } else {
                            showToast("您当前使用次数已达上限");
                        }
                    }
                } else {
                    startTakePicture();
                }
            }
        }
    }

    @Override
    public void onNoPermission() {
    }

}
