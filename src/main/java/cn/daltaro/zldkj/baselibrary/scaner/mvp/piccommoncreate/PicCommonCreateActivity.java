/*
 * Shows a before/after example for one photo-processing feature, chosen by an integer type from
 * the intent extras, and guards the submit action before the user can pick an image. initToolbar
 * reads the extras and binds the views. initEventAndData then maps the type to labels, a check
 * code and two stored counters, links the compare slider to the "after" label, and fills the
 * texts. On submit, login and free-use checks lead either straight to the album picker or to
 * presenter.checkStandard. The contract callbacks showStandardResult and showStandardAdPrompt then
 * choose between the picker, VIP dialogs and ad dialogs. The picked image goes to
 * PicScanNewActivity, or for type 20 a copy of it goes to EditPicActivity.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picedit.EditPicActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picscanner.PicScanNewActivity;
import cn.daltaro.zldkj.baselibrary.scaner.widget.CompareImageView;
import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import com.yanzhenjie.album.Album;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.EventDispatcher;
import cn.zenravio.picture.scanner.spirit.ExperienceVipDialog;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.JsonParser;
import cn.zenravio.picture.scanner.spirit.LoginNavigator;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PermissionUtil;
import cn.zenravio.picture.scanner.spirit.RepairDialog;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.TempPaths;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.zenravio.picture.scanner.spirit.VipTipDialog;
import cn.zenravio.picture.scanner.spirit.WatchAdDialog;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.event.ZldVideoEvent;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPUserAccountNumUtil;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;

public class PicCommonCreateActivity extends BaseServiceActivity<PicCommonCreatePresenter> implements PicCommonCreateContract.View, View.OnClickListener {


    /**
     * Extra keys shared by getBundleData and the two buildBundle helpers. The picker launches
     * later in this class write the literal "key_from", which is the same string as KEY_FROM.
     */
    public static final String KEY_FROM = "key_from";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_EG_PIC = "key_eg_pic";
    public static final String KEY_HIT_1 = "key_hit_1";
    public static final String KEY_HIT_2 = "key_hit_2";
    public static final String KEY_PIC_LINE_NUMS = "key_pic_line_nums";
    /**
     * Thumbnail selectors passed to selectThumb; only their equality matters, and THUMB_SECOND and
     * THUMB_THIRD lead to different images only when six example pictures are supplied.
     */
    public static final int THUMB_FIRST = 1;
    public static final int THUMB_SECOND = 2;
    public static final int THUMB_THIRD = 3;
    /**
     * Stays 0 when the intent carries no extras, which makes initRepairType take its first case.
     */
    public int fromType = 0;
    public String title = "";
    /**
     * Drawable resource ids read in pairs: each even index is a thumbnail and the second argument
     * of setImageResources, the following odd index is the first argument. selectThumb accepts
     * two, four, or at least six entries.
     */
    public ArrayList<Integer> examplePics = null;
    public TextView titleView;
    public ImageView leftNavIcon;
    public CompareImageView compareImageView;
    public ImageView arrowView1;
    public ImageView thumbView1;
    public ImageView arrowView2;
    public ImageView thumbView2;
    public ImageView arrowView3;
    public ImageView thumbView3;
    public String actionName = "";
    public TextView submitButton;
    public TextView beforeRepairText;
    public TextView afterRepairText;
    public TextView desc1View;
    public String hint1;
    public TextView desc2View;
    public String hint2;
    public AdTipDialog guideDialog;
    public VipTipDialog vipDialog;
    public ExperienceVipDialog experienceDialog;
    public WatchAdDialog featureDialog;
    /**
     * Both limits are overwritten by initRepairType from stored counters, except for type 20,
     * which fixes both at 500.
     */
    public int freeLimit = 0;
    public int vipLimit = 0;
    /**
     * Passed as the source label whenever the VIP page is opened from the guide or VIP dialogs;
     * initRepairType replaces the initial value with a per-feature label.
     */
    public String umengEvent = "Um_Event_HomePage_imageRestoration";
    public RepairDialog recoverDialog;
    public ConfirmDialog typeDialog;
    public String featureName = "照片修复";
    public LinearLayout thumbContainer;
    /**
     * Column count for the album grid in showFileSelectPopup; defaults to 3 unless
     * KEY_PIC_LINE_NUMS is supplied (openAlbum always uses 4).
     */
    public int lineNums = 3;
    public ImageView serviceIcon;
    /**
     * Sent as a decimal string to checkStandard on submit; a case in initRepairType that doesn't
     * assign it leaves the current value, initially 112, in place.
     */
    public int checkCode = 112;              //校验


    @Override
    public void onServiceConfigUpdated() {
        showCustomerService();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_common_create;
    }


    @Override
    public void initEventAndData() {
        initRepairType();

        // While the divider of the compare view is dragged, the reported start offset moves the
        // "after" label so it stays just right of the divider.
        compareImageView.setDragMoveListener(marginStart -> {
            adjustAfterRepairMargin(marginStart);
        });

        // Posted 200 ms later instead of run immediately, so the initial label position is taken
        // from compareImageView.getOldreswith after the view has been queued for display.
        afterRepairText.postDelayed(() -> {
            resetAfterRepairMargin();
        }, 200L);

        bindData();
        onServiceConfigUpdated();
    }


    /**
     * Margin = drag offset + 10 dp. For example, an offset of 300 px at density 3 gives 300 + 30 =
     * 330 px; the float sum is truncated by the int cast.
     */
    private void adjustAfterRepairMargin(float deltaRaw) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) afterRepairText.getLayoutParams();
        int currentStart = (int) (deltaRaw + DensityUtil.dp2px(10.0F));
        params.setMarginStart(currentStart);
        afterRepairText.setLayoutParams(params);
    }

    /**
     * Same 10 dp gap as the drag handler, but measured from the compare view's getOldreswith
     * value, so the label starts where the divider rests before any drag.
     */
    private void resetAfterRepairMargin() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) afterRepairText.getLayoutParams();
        int currentStart = compareImageView.getOldreswith() + DensityUtil.dp2px(10.0F);
        params.setMarginStart(currentStart);
        afterRepairText.setLayoutParams(params);
    }

    /*修复类型*/
    public final void initRepairType() {

        // Default keys used by any branch that doesn't override them: cases 17 and 19 keep this
        // month key, and cases 0, 21, 22, 23 and unknown types keep the "type_pic_scan" key.
        String actionPicKey = "type_month_pic_beauty";

        String typeKey = "type_pic_scan";
        switch (fromType) {
            case 0:                 //照片扫描
                actionName = "扫描";
                checkCode = 112;             //校验
                umengEvent = "引导弹窗-照片扫描";
                featureName = "照片扫描";
                actionPicKey = "type_month_pic_scan";
                break;
            case 1:                 //照片修复
                actionName = "恢复";
                checkCode = 113;             //校验
                umengEvent = "引导弹窗-照片修复";
                featureName = "照片修复";
                typeKey = "type_pic_repair";
                actionPicKey = "type_month_pic_repair";
                break;
            case 2:                 //照片上色
                actionName = "上色";
                checkCode = 114;             //校验
                umengEvent = "引导弹窗-照片上色";
                featureName = "照片上色";
                typeKey = "type_pic_add_color";
                actionPicKey = "type_month_pic_add_color";
                break;
            case 4:                 //照片去雾
                actionName = "处理";
                checkCode = 115;             //校验
                umengEvent = "引导弹窗-照片去雾";
                featureName = "照片去雾";
                typeKey = "type_pic_add_dehaze";
                actionPicKey = "type_month_pic_add_dehaze";
                break;
            case 5:                 //图像对比度增强
                actionName = "处理";
                checkCode = 116;             //校验
                umengEvent = "引导弹窗-图像对比度增强";
                featureName = "图像对比度增强";
                typeKey = "type_pic_add_contrasenhance";
                actionPicKey = "type_month_pic_add_contrasenhance";
                break;
            case 7:                 //拉伸图像恢复
                actionName = "恢复";
                checkCode = 117;             //校验
                umengEvent = "引导弹窗-拉伸图像恢复";
                featureName = "拉伸图像恢复";
                typeKey = "type_type_pic_ls_recover";
                actionPicKey = "type_month_pic_ls_recover";
                break;
            case 8:                 //照片划痕恢复
                actionName = "恢复";
                checkCode = 118;             //校验
                umengEvent = "引导弹窗-照片划痕恢复";
                featureName = "照片划痕恢复";
                typeKey = "type_type_pic_scratch";
                actionPicKey = "type_month_pic_scratch";
                break;
            case 9:                 //夜景去噪
                actionName = "处理";
                checkCode = 119;             //校验
                umengEvent = "引导弹窗-夜景去噪";
                featureName = "夜景去噪";
                typeKey = "type_pic_night_denoise";
                actionPicKey = "type_month_pic_night_denoise";
                break;
            case 10:                //超清人脸
                actionName = "恢复";
                checkCode = 120;             //校验
                umengEvent = "引导弹窗-超清人脸";
                featureName = "超清人脸";
                typeKey = "type_pic_hd_face";
                actionPicKey = "type_month_pic_hd_face";
                break;
            case 11:                //图像风格转换
                actionName = "处理";
                checkCode = 121;             //校验
                umengEvent = "引导弹窗-图像风格转换";
                featureName = "图像风格转换";
                typeKey = "type_pic_style_trans";
                actionPicKey = "type_month_pic_style_trans";
                break;
            case 12:                //照片漫画风
                actionName = "处理";
                checkCode = 122;             //校验
                umengEvent = "引导弹窗-照片漫画风";
                featureName = "照片漫画风";
                typeKey = "type_pic_cartoon";
                actionPicKey = "type_month_pic_cartoon";
                break;
            // Sets no checkCode, so this type submits whatever value the field already holds; case
            // 18 behaves the same way.
            case 14:                //人像分割
                actionName = "处理";
                umengEvent = "引导弹窗-人像分割";
                featureName = "人像分割";
                typeKey = "type_pic_portrait";
                actionPicKey = "type_month_pic_portrait";
                break;
            case 15:                //风景动植物修复
                actionName = "处理";
                checkCode = 125;             //校验
                umengEvent = "引导弹窗-风景动植物修复";
                featureName = "风景动植物修复";
                typeKey = "type_pic_scenery";
                actionPicKey = "type_month_pic_scenery";
                break;
            case 17:                //美颜
                actionName = "处理";
                checkCode = 126;             //校验
                umengEvent = "引导弹窗-美颜";
                featureName = "美颜";
                typeKey = "type_pic_beauty";
                break;
            case 18:                //色彩增强
                actionName = "处理";
                umengEvent = "引导弹窗-色彩增强";
                featureName = "色彩增强";
                typeKey = "type_pic_enhance_color";
                actionPicKey = "type_month_pic_enhance_color";
                break;
            case 19:                //无损放大
                actionName = "处理";
                checkCode = 128;             //校验
                umengEvent = "引导弹窗-无损放大";
                featureName = "无损放大";
                typeKey = "type_pic_bigger";
                break;
            case 20:                //ocr扫描
                actionName = "处理";
                freeLimit = 500;
                vipLimit = 500;
                umengEvent = "引导弹窗-ocr扫描";
                featureName = "ocr扫描";
                // Returns instead of breaking so the preference reads below are skipped and the
                // fixed 500/500 limits stay in place.
                return;
            case 21:                //智能变美
                checkCode = 129;             //校验
                actionName = "处理";
                umengEvent = "引导弹窗-年龄改变";
                featureName = "智能变美";
                actionPicKey = "type_month_pic_scan";
                break;
            // Types 22 and 23 share one configuration and submit check code 130.
            case 22:                //年龄改变
            case 23:
                actionName = "处理";
                checkCode = 130;             //校验
                umengEvent = "引导弹窗-年龄改变";
                featureName = "年龄改变";
                actionPicKey = "type_month_pic_scan";
                break;
            // Unknown types keep an empty actionName, so bindData shows the bare suffixes and the
            // button shows "开始" with nothing after it.
            default:
                actionPicKey = "type_month_pic_scan";
                break;
        }
        // The stored values are cast to Integer, so each key must hold an integer; 0 is used when
        // a key is absent.
        freeLimit = (Integer) SPUserAccountNumUtil.get(actionPicKey, 0);
        vipLimit = (Integer) SPUserAccountNumUtil.get(typeKey, 0);
    }

    /**
     * Called once the strings from initRepairType are ready. For example, actionName "恢复" produces
     * the labels "恢复前" and "恢复后". Selecting THUMB_FIRST here loads the first example pair before
     * the user touches a thumbnail.
     */
    public final void bindData() {
        titleView.setText(title);
        selectThumb(THUMB_FIRST);
        beforeRepairText.setText(actionName + "前");
        afterRepairText.setText(actionName + "后");
        // One specific application package always shows a fixed button label; every other package
        // shows "开始" followed by the action word.
        if (AppUtils.getAppPackageName().equals("com.zlj.picture.recover.restore.master")) {
            submitButton.setText("一键处理");
        } else {
            submitButton.setText("开始" + actionName);
        }

        // TextUtils.isEmpty also treats null as empty, and getString returns null when the extra
        // was never put, so a missing hint hides its view instead of leaving a blank line.
        if (!TextUtils.isEmpty(hint1)) {
            desc1View.setText(hint1);
        } else {
            desc1View.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(hint2)) {
            desc2View.setText(hint2);
        } else {
            desc2View.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the dialog on first use and reuses it afterwards. The count, the constant 5 and a
     * tag are rebound on every call, and the listener is replaced each time so only one repair
     * handler is active. Confirming leads to the album picker.
     */
    public final void showRecoverPhotoDialog(int recoverPhotoCount) {
        if (null == recoverDialog) {
            recoverDialog = new RepairDialog(this);
        }
        recoverDialog.bindRepairInfo(recoverPhotoCount, 5, "recover_photo");
        recoverDialog.setListener(new RepairDialog.RepairListener() {
            @Override
            public void onRepair() {
                showFileSelectPopup();
            }
        });
        recoverDialog.show();
    }

    /**
     * The dialog is created once; its listener is set again on each call. Confirming opens the VIP
     * page labelled with umengEvent, and cancelling does nothing beyond the dialog's own
     * behaviour.
     */
    public final void showGuideDialog() {
        if (null == guideDialog) {
            guideDialog = new AdTipDialog(mActivity, "引导弹框_照片修复");
        }
        guideDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
            @Override
            public void onConfirm() {
                LoginNavigator.openVipPage(PicCommonCreateActivity.this, "1", true, umengEvent);
            }

            @Override
            public void cancel() {
            }
        });
        guideDialog.show();
    }

    /**
     * Confirming requires login: a logged-out user gets a toast and the login screen, and nothing
     * else runs. A logged-in user triggers a random-comment request, has the click flag and
     * timestamp recorded through the base class, and is sent to the app market. Cancelling closes
     * the dialog and finishes this screen.
     */
    public final void showExperienceVipDialog() {
        if (null == experienceDialog) {
            experienceDialog = new ExperienceVipDialog(mActivity);
        }
        experienceDialog.setOnDialogClickListener(new ExperienceVipDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                experienceDialog.dismiss();
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.c_toast_login_send_vip));
                    LoginNavigator.openLogin(PicCommonCreateActivity.this);
                    return;
                }
                mPresenter.fetchRandomComment();
                setClickExperienceVip(true);//去评论
                setClickExperienceVipTime(System.currentTimeMillis());
                ScannerAppHelper.openAppMarket(mActivity);
            }

            @Override
            public void onCancel() {
                experienceDialog.dismiss();
                finish();
            }
        });
        experienceDialog.show();
    }

    /**
     * Broadcasts a video event carrying this activity through the shared dispatcher.
     */
    public final void postVideoEvent() {
        EventDispatcher.getInstance().post(new ZldVideoEvent(this));
    }

    /**
     * prepare is called on every show, even when the dialog is reused, before the listener and
     * feature name are rebound. A finished ad view unlocks the album picker.
     */
    public final void showFeatureDialog() {
        if (null == featureDialog) {
            featureDialog = new WatchAdDialog(this);
        }
        featureDialog.prepare();
        featureDialog.setOnAdListener(new WatchAdDialog.OnAdListener() {
            @Override
            public void onWatchFinished() {
                showFileSelectPopup();
            }
        });
        featureDialog.setFeatureName(featureName);
        featureDialog.show();
    }

    /**
     * bean must be non-null because its hint and button texts are read directly. isTry is true
     * when called from showStandardResult and false when called from showStandardAdPrompt.
     */
    public final void showVipDialog(boolean isTry, CheckStandardBean bean) {

        if (null == vipDialog) {
            vipDialog = new VipTipDialog(mActivity);
        }

        vipDialog.setContent(isTry, bean.getTry_hint(), bean.getVip_hint(), bean.getTry_btn(), bean.getOpenvip_btn());
        vipDialog.setOnDialogClickListener(new VipTipDialog.OnDialogClickListener() {
            @Override
            public void onOpenVip() {
                vipDialog.dismiss();
                LoginNavigator.openVipPage(PicCommonCreateActivity.this, "1", true, umengEvent);
            }

            @Override
            public void onTry() {
                vipDialog.dismiss();
                showFileSelectPopup();
            }

            @Override
            public void close() {
                vipDialog.dismiss();
                new StringBuilder().append("SimplifyUtil.isShowAdFreeRepair():").append(SimplifyUtil.isShowAdFreeRepair());
                new StringBuilder().append("SimplifyUtil.isCanWatchAdRepair():").append(SimplifyUtil.isCanWatchAdRepair());
                //展示次数没到 && 可以观看广告
                if (!isTry && SimplifyUtil.isShowAdFreeRepair() && SimplifyUtil.isCanWatchAdRepair()) {
                    showFeatureDialog();
                }
            }
        });
        vipDialog.show();
    }

    @Override
    public void onActyFinished(String actyName) {
        if (actyName.equals(PicCommonCreateActivity.class.getSimpleName())) {
            finish();
        }
    }


    /**
     * With no extras every field keeps its default. examplePics then stays null, so selectThumb
     * returns early and no example images are shown.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            return;
        }
        fromType = bundle.getInt(KEY_FROM);
        title = bundle.getString(KEY_TITLE);
        examplePics = bundle.getIntegerArrayList(KEY_EG_PIC);
        hint1 = bundle.getString(KEY_HIT_1);
        hint2 = bundle.getString(KEY_HIT_2);
        // Falls back to 3 columns because buildBundle never writes this key; only
        // buildBundleWithLines does.
        lineNums = bundle.getInt(KEY_PIC_LINE_NUMS, 3);
    }


    @Override
    public void initToolbar() {
        if (AppUtils.getAppPackageName().equals("com.zlj.picture.recover.restore.master")) {
            StatusBarUtil.setStatusBarDark(this, getWindow(), R.color.bg_black, R.color.bg_app);
        } else {
            StatusBarUtil.setStatusBarLight(this, getWindow(), R.color.bg_app, R.color.bg_app);
        }
        getBundleData();
        initView();
    }

    /**
     * Looks up every view once and routes clicks on the back icon, the submit button and the three
     * thumbnail rows to onClick.
     */
    public final void initView() {
        titleView = findViewById(R.id.tv_navigation_bar_center);
        leftNavIcon = findViewById(R.id.iv_navigation_bar_left);
        compareImageView = findViewById(R.id.iv_compare);
        afterRepairText = findViewById(R.id.tv_after_repair);

        arrowView1 = findViewById(R.id.iv_sanjiao1);
        thumbContainer = findViewById(R.id.ll_container_thumb);
        thumbView1 = findViewById(R.id.iv_img1);
        arrowView2 = findViewById(R.id.iv_sanjiao2);
        thumbView2 = findViewById(R.id.iv_img2);
        arrowView3 = findViewById(R.id.iv_sanjiao3);
        thumbView3 = findViewById(R.id.iv_img3);
        submitButton = findViewById(R.id.btn_submit);
        beforeRepairText = findViewById(R.id.tv_before_repair);
        afterRepairText = findViewById(R.id.tv_after_repair);
        desc1View = findViewById(R.id.tv_des1);
        desc2View = findViewById(R.id.tv_des2);
        serviceIcon = findViewById(R.id.iv_h_service);

        leftNavIcon.setOnClickListener(this);             //返回键
        submitButton.setOnClickListener(this);            //修复按钮
        findViewById(R.id.ll_img1).setOnClickListener(this);              //缩略图1
        findViewById(R.id.ll_img2).setOnClickListener(this);              //缩略图2
        findViewById(R.id.ll_img3).setOnClickListener(this);              //缩略图3
    }



    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new PicCommonCreatePresenter();
        }
    }

    @Override
    public void showRandomComment(String comment) {
        if (TextUtils.isEmpty(comment)) {
            ScannerAppHelper.openAppMarket(mActivity);
            return;
        }
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("", comment));
        ScannerAppHelper.openAppMarket(mActivity);
    }

    @Override
    public void showStandardResult(CheckStandardBean checkStandardBean) {
        if (SimplifyUtil.checkMode() && getPackageName().equals("com.gteam.datarec.recover")) {
            showFileSelectPopup();
        } else {
            if (!PackageRouter.shouldShowPay() || SimplifyUtil.isRepairFree() || SimplifyUtil.checkIsGoh() || SimplifyUtil.checkIsSgoh()) {
                showFileSelectPopup();
            } else {
                showVipDialog(true, checkStandardBean);
            }
        }
    }


    @Override
    public void showStandardAdPrompt(CheckStandardBean checkStandardBean) {
        if (SimplifyUtil.checkMode() && getPackageName().equals("com.gteam.datarec.recover")) {
            showFileSelectPopup();
        } else {
            if (PackageRouter.shouldShowPay() && !SimplifyUtil.isRepairFree()) {
                if (SimplifyUtil.isShowAdFreeRepair()) {
                    if (SimplifyUtil.isCanWatchAdRepair()) {
                        if (SimplifyUtil.getOneWatchAdFreeRepairNum() == 0) {
                            showVipDialog(false, checkStandardBean);
                        } else {
                            showFeatureDialog();
                        }
                    } else {
                        if (SimplifyUtil.getOneWatchAdFreeRepairNum() > 0) {
                            showFeatureDialog();
                        } else {
                            showVipDialog(false, checkStandardBean);
                        }
                    }
                } else {
                    showVipDialog(false, checkStandardBean);
                }
            } else {
                if (SimplifyUtil.isShowAdFreeRepair()) {
                    if (SimplifyUtil.isCanWatchAdRepair()) {
                        showFeatureDialog();
                    } else {
                        if (SimplifyUtil.getOneWatchAdFreeRepairNum() > 0) {
                            showFileSelectPopup();
                        } else {
                            showToast("您当前使用次数已达上限");
                        }
                    }
                } else {
                    showFileSelectPopup();
                }
            }
        }
    }

    @Override
    public void onUserInfoUpdated() {
        initRepairType();
    }

    @Override
    public void updateFreeExportCount(int freeExportCount) {
        showRecoverPhotoDialog(freeExportCount);
    }

    @Override
    public void onClick(View view) {
        if (isFastRepeatClick()) return;

        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {             //返回键
            if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                EventDispatcher.getInstance().post(new ShowAdEvent(10));
            }
            finish();
        } else if (id == R.id.btn_submit) {            //修复按钮
            if (fromType == 20) {                     //ocr直接选择图片
                openAlbum();
                return;
            }
            if (!SimplifyUtil.checkLogin()) {
                LoginNavigator.openLogin(this);
            } else {
                if (SimplifyUtil.isAdRepairAllFree()) {
                    showFileSelectPopup();
                } else {
                    mPresenter.checkStandard(checkCode + "");
                }
            }
        } else if (id == R.id.ll_img1) {             //缩略图1
            selectThumb(THUMB_FIRST);
        } else if (id == R.id.ll_img2) {             //缩略图2
            selectThumb(THUMB_SECOND);
        } else if (id == R.id.ll_img3) {             //缩略图3
            selectThumb(THUMB_THIRD);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                EventDispatcher.getInstance().post(new ShowAdEvent(10));
            }
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*打开相册*/
    public final void openAlbum() {
        if (!PermissionUtil.hasStoragePermission()) {
            mPresenter.checkReadWritePermission();
            return;
        }

        Album.image(this).singleChoice().camera(false).columnCount(4).onResult(list -> {
            // singleChoice makes the result a one-element list, so index 0 is the picked image.
            String tempPicPath = list.get(0).getPath();
            if (!FileUtils3.isFileExists(tempPicPath)) {
                ToastUtil.show("图片异常");
                return;
            }
            String filePath = TempPaths.newPicPath();
            FileUtils3.copyFile(tempPicPath, filePath);
            Bundle bundle = new Bundle();
            bundle.putInt("key_from", 20);
            bundle.putLong("key_document_id", -1L);
            bundle.putString("key_path_data", JsonParser.toJson(new PicBean(filePath, filePath, null, 1)));
            Intent newIntent = new Intent(PicCommonCreateActivity.this, EditPicActivity.class);
            newIntent.putExtras(bundle);
            startActivityForResult(newIntent, 1001);
        }).start();
    }

    /**
     * Uses the same permission gate as openAlbum. Unlike openAlbum, it passes the picked file's
     * own path, without copying, together with the current fromType to the scan screen, and lays
     * out the grid with lineNums columns.
     */
    public final void showFileSelectPopup() {
        if (!PermissionUtil.hasStoragePermission()) {
            mPresenter.checkReadWritePermission();
            return;
        }
        Album.image(this).singleChoice().camera(false).columnCount(lineNums).onResult(list -> {
            String path = list.get(0).getPath();
            if (!FileUtils3.isFileExists(path)) {
                ToastUtil.show("图片异常");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("key_from", fromType);
            bundle.putString("key_path_data", path);
            startActivity(PicScanNewActivity.class, bundle);
        }).start();
    }

    @Override
    public void showRegisterCameraPermissionsSuccess() {
        if (fromType == 20) {                                 //ocr直接选择图片
            openAlbum();
            return;
        }
        //点击修复
        if (!SimplifyUtil.checkLogin()) {
            LoginNavigator.openLogin(this);
        } else {
            if (SimplifyUtil.isAdRepairAllFree()) {
                showFileSelectPopup();
            } else {
                showFileSelectPopup();
            }
        }
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        if (fromType == 20) {                                 //ocr直接选择图片
            openAlbum();
            return;
        }
        //点击修复
        if (!SimplifyUtil.checkLogin()) {
            LoginNavigator.openLogin(this);
        } else {
            if (SimplifyUtil.isAdRepairAllFree()) {
                showFileSelectPopup();
            } else {
                showFileSelectPopup();
            }
        }
    }

    /**
     * Builds the extras read by getBundleData without a column count, so the target screen uses
     * the default of 3.
     */
    public static Bundle buildBundle(String title, int type, ArrayList<Integer> examplePics, String hint1, String hint2) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_FROM, type);
        bundle.putIntegerArrayList(KEY_EG_PIC, examplePics);
        bundle.putString(KEY_HIT_1, hint1);
        bundle.putString(KEY_HIT_2, hint2);

        return bundle;
    }


    /**
     * Same as buildBundle, plus the album column count that getBundleData reads into lineNums.
     */
    public static Bundle buildBundleWithLines(String title, int type, ArrayList<Integer> examplePics, String hint1, String hint2, int lines) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_FROM, type);
        bundle.putIntegerArrayList(KEY_EG_PIC, examplePics);
        bundle.putString(KEY_HIT_1, hint1);
        bundle.putString(KEY_HIT_2, hint2);
        bundle.putInt(KEY_PIC_LINE_NUMS, lines);

        return bundle;
    }


    /*选中缩略图：显示其三角标记并高亮背景，其余恢复默认*/
    public final void highlightThumb(ImageView arrowView, ImageView thumbView) {
        arrowView1.setVisibility(View.INVISIBLE);
        arrowView2.setVisibility(View.INVISIBLE);
        arrowView3.setVisibility(View.INVISIBLE);
        thumbView1.setBackgroundResource(R.color.bg_app);
        thumbView2.setBackgroundResource(R.color.bg_app);
        thumbView3.setBackgroundResource(R.color.bg_app);
        arrowView.setVisibility(View.VISIBLE);
        thumbView.setBackgroundResource(R.color.appthemecolor);
    }

    /**
     * Returns on a null or empty list. A size of 2 shows one pair and hides the thumbnail row. A
     * size of 4 treats any selector other than THUMB_FIRST as the second pair, e.g. THUMB_THIRD
     * shows indices 3 and 2. Any other size reads up to index 5, so such lists must hold at least
     * six entries.
     */
    public final void selectThumb(int thumb) {
        if (ListUtils.isNullOrEmpty(examplePics)) {
            return;
        }
        if (examplePics.size() == 2) {
            compareImageView.setImageResources(examplePics.get(1).intValue(), examplePics.get(0).intValue());
            thumbContainer.setVisibility(View.GONE);
        } else if (examplePics.size() == 4) {
            if (thumb == THUMB_FIRST) {
                compareImageView.setImageResources(examplePics.get(1).intValue(), examplePics.get(0).intValue());
                highlightThumb(arrowView1, thumbView1);
            } else {
                compareImageView.setImageResources(examplePics.get(3).intValue(), examplePics.get(2).intValue());
                highlightThumb(arrowView2, thumbView2);
            }
            thumbContainer.setVisibility(View.VISIBLE);
            thumbView1.setImageResource(examplePics.get(0).intValue());
            thumbView2.setImageResource(examplePics.get(2).intValue());
        } else {
            if (thumb == THUMB_FIRST) {
                compareImageView.setImageResources(examplePics.get(1).intValue(), examplePics.get(0).intValue());
                highlightThumb(arrowView1, thumbView1);
            } else if (thumb == THUMB_SECOND) {
                compareImageView.setImageResources(examplePics.get(3).intValue(), examplePics.get(2).intValue());
                highlightThumb(arrowView2, thumbView2);
            } else {
                compareImageView.setImageResources(examplePics.get(5).intValue(), examplePics.get(4).intValue());
                highlightThumb(arrowView3, thumbView3);
            }
            thumbContainer.setVisibility(View.VISIBLE);
            thumbView1.setImageResource(examplePics.get(0).intValue());
            thumbView2.setImageResource(examplePics.get(2).intValue());
            thumbView3.setImageResource(examplePics.get(4).intValue());
        }

    }

    @Override
    public void onRefreshRequested() {
    }


}
