package cn.zenravio.imagetotext.ocr.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.ui.login.LoginActivity;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.AppSetContract;
import cn.zenravio.picture.scanner.spirit.AppSetPresenter;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.app.general.module.mvp.deviceinfo.DeviceInfoActivity;
import cn.misatix.app.general.module.mvp.permissionset.PermissionSettingActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.mvp.webview.CommonStaticLoadWebviewActivity;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.http.core.bean.other.RefundConfigBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

/**
 * 设置: account (delete account, log out), agreements and web pages (appeal, refund, open source,
 * permission notes), personal recommendation, cache, permissions, device info and withdrawing the
 * privacy consent.
 */
public class AppSetActivity extends BaseActivity<AppSetPresenter> implements AppSetContract.View {
    public static final String KEY_PERSONAL_RECOMMEND = "is_personal_recommend";

    @BindView(R.id.tv_navigation_bar_center)
    public TextView tvNavigationBarCenter;
    @BindView(R.id.ll_item_unsubscribe)
    public LinearLayout llItemUnsubscribe;
    @BindView(R.id.btn_logout)
    public Button btnLogout;
    @BindView(R.id.ll_item_appeal)
    public LinearLayout llItemAppeal;
    @BindView(R.id.ll_item_refound)
    public LinearLayout llItemRefound;
    @BindView(R.id.line_refound)
    public View lineRefound;
    @BindView(R.id.line_appeal)
    public View lineAppeal;
    @BindView(R.id.tv_item_appeal)
    public TextView tvItemAppeal;
    @BindView(R.id.tv_item_refound)
    public TextView tvItemRefound;
    @BindView(R.id.ll_item_open_source)
    public LinearLayout llItemOpenSource;
    @BindView(R.id.ll_item_limits_intr)
    public LinearLayout llItemLimitsIntr;
    @BindView(R.id.v_line_open_source)
    public View vLineOpenSource;
    @BindView(R.id.v_line_limits_intr)
    public View vLineLimitsIntr;
    @BindView(R.id.ll_item_personal)
    public LinearLayout llItemPersinal;
    @BindView(R.id.sw_personal)
    public Switch swPersonal;
    @BindView(R.id.line_personal)
    public View linePersonal;
    @BindView(R.id.tv_icp)
    public TextView tv_icp;

    public ConfirmDialog logoutDialog;
    public ConfirmDialog recallDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_set;
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new AppSetPresenter();
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBarColor(this, getWindow(), R.color.bg_app, R.color.bg_app);
        tvNavigationBarCenter.setText("设置");
    }

    @Override
    public void initEventAndData() {
        swPersonal.setChecked((Boolean) SPCommonUtil.get(KEY_PERSONAL_RECOMMEND, Boolean.TRUE));
        swPersonal.setOnCheckedChangeListener((buttonView, isChecked) -> SPCommonUtil.set(KEY_PERSONAL_RECOMMEND, isChecked));
        // The web-page rows show only when their address is configured.
        boolean hasAppeal = !TextUtils.isEmpty((String) SPCommonUtil.get("appeal_url", ""));
        llItemAppeal.setVisibility(hasAppeal ? View.VISIBLE : View.GONE);
        lineAppeal.setVisibility(hasAppeal ? View.VISIBLE : View.GONE);
        RefundConfigBean refundConfig = AppConfigHelper.getMyRefundConfig();
        boolean hasRefund = refundConfig != null && refundConfig.getIs_show() != 0;
        llItemRefound.setVisibility(hasRefund ? View.VISIBLE : View.GONE);
        lineRefound.setVisibility(hasRefund ? View.VISIBLE : View.GONE);
        if (hasRefund && !TextUtils.isEmpty(refundConfig.getTitle())) {
            tvItemRefound.setText(refundConfig.getTitle());
        }
        boolean hasOpenSource = !TextUtils.isEmpty((String) SPCommonUtil.get("open_source_url", ""));
        llItemOpenSource.setVisibility(hasOpenSource ? View.VISIBLE : View.GONE);
        vLineOpenSource.setVisibility(hasOpenSource ? View.VISIBLE : View.GONE);
        boolean hasLimits = !TextUtils.isEmpty((String) SPCommonUtil.get("limits_intr_url", ""));
        llItemLimitsIntr.setVisibility(hasLimits ? View.VISIBLE : View.GONE);
        vLineLimitsIntr.setVisibility(hasLimits ? View.VISIBLE : View.GONE);
        String icp = (String) SPCommonUtil.get("icp_num", "");
        tv_icp.setText(icp);
        tv_icp.setVisibility(TextUtils.isEmpty(icp) ? View.GONE : View.VISIBLE);
        refreshLoginViews();
    }

    /**
     * Logging out and deleting the account are offered only to a signed-in user.
     */
    public final void refreshLoginViews() {
        boolean login = SimplifyUtil.checkLogin();
        btnLogout.setVisibility(login ? View.VISIBLE : View.GONE);
        llItemUnsubscribe.setVisibility(login ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.ll_item_unsubscribe) {
            if (SimplifyUtil.checkLogin()) {
                startActivity(DelUserActivity.class);
            } else {
                startActivity(LoginActivity.class);
            }
        } else if (id == R.id.btn_logout) {
            showLogoutDialog();
        } else if (id == R.id.ll_item_appeal) {
            String url = ScannerAppHelper.getAppealUrl();
            if (!TextUtils.isEmpty(url)) {
                startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(url, tvItemAppeal.getText().toString()));
            }
        } else if (id == R.id.ll_item_refound) {
            if (!SimplifyUtil.checkLogin()) {
                startActivity(LoginActivity.class);
                return;
            }
            String url = ScannerAppHelper.getRefundUrl();
            if (!TextUtils.isEmpty(url)) {
                startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(url, tvItemRefound.getText().toString()));
            }
        } else if (id == R.id.ll_item_open_source) {
            startActivity(CommonStaticLoadWebviewActivity.class, CommonStaticLoadWebviewActivity.setParms((String) SPCommonUtil.get("open_source_url", ""), "开源协议"));
        } else if (id == R.id.ll_item_limits_intr) {
            startActivity(CommonStaticLoadWebviewActivity.class, CommonStaticLoadWebviewActivity.setParms((String) SPCommonUtil.get("limits_intr_url", ""), "权限说明"));
        } else if (id == R.id.ll_item_personal) {
            swPersonal.toggle();
        } else if (id == R.id.tv_icp) {
            String icpUrl = (String) SPCommonUtil.get("icp_url", "");
            if (!TextUtils.isEmpty(icpUrl)) {
                startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(icpUrl, "备案查询"));
            }
        } else if (id == R.id.ll_item_about_me) {
            ScannerAppHelper.openPrivacyPolicy(this);
        } else if (id == R.id.ll_item_useragreement) {
            ScannerAppHelper.openUserAgreement(this);
        } else if (id == R.id.ll_item_clear) {
            long freed = clearDir(getCacheDir()) + clearDir(getExternalCacheDir());
            showToast("已清除缓存" + (freed / 1024) + "KB");
        } else if (id == R.id.ll_item_permission) {
            startActivity(PermissionSettingActivity.class);
        } else if (id == R.id.ll_recall) {
            showRecallDialog();
        } else if (id == R.id.ll_item_device_info) {
            startActivity(DeviceInfoActivity.class);
        }
    }

    /**
     * Deletes what is inside dir (not dir itself) and returns the bytes freed.
     */
    public static long clearDir(File dir) {
        long freed = 0;
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return 0;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                freed += clearDir(f);
                f.delete();
            } else {
                long len = f.length();
                if (f.delete()) {
                    freed += len;
                }
            }
        }
        return freed;
    }

    public final void showLogoutDialog() {
        if (logoutDialog == null) {
            logoutDialog = new ConfirmDialog(mActivity, "确定退出登录吗？", "取消", "退出");
            logoutDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    logoutDialog.dismissDialog();
                    UMShareAPI.get(AppSetActivity.this).deleteOauth(AppSetActivity.this, SHARE_MEDIA.WEIXIN, null);
                    UMShareAPI.get(AppSetActivity.this).deleteOauth(AppSetActivity.this, SHARE_MEDIA.QQ, null);
                    mPresenter.logout();
                }

                @Override
                public void onCancel() {
                    logoutDialog.dismissDialog();
                }
            });
        }
        logoutDialog.showDialog();
    }

    /**
     * Withdrawing the privacy consent stores the refusal and closes the app; the consent dialog
     * shows again on the next start.
     */
    public final void showRecallDialog() {
        if (recallDialog == null) {
            recallDialog = new ConfirmDialog(mActivity, "撤回同意后将退出应用，下次启动需重新同意隐私政策", "取消", "撤回并退出");
            recallDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    recallDialog.dismissDialog();
                    SPCommonUtil.set("is_agree_privacy", false);
                    finishAffinity();
                }

                @Override
                public void onCancel() {
                    recallDialog.dismissDialog();
                }
            });
        }
        recallDialog.showDialog();
    }

    @Override
    public void onLogoutSuccess() {
        showToast("已退出登录");
        refreshLoginViews();
        finish();
    }
}
