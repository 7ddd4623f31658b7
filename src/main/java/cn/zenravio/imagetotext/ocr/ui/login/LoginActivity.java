/*
 * Login screen that offers WeChat or QQ authorization and, depending on mode flags, a
 * name-and-password route. Third-party sign-in goes through the share SDK: getPlatformInfo starts
 * it, onActivityResult forwards the result, and qqWechatAuthListener hands the profile to the
 * presenter's thirdPartyLogin. The password route sends credentials to loginAuditModel, and the
 * LoginView callback onAuditLogin ends in thirdPartyLogin as well. loginMode is shared state: each
 * click path sets it, and the next login call passes on its current value. onLoginSuccess posts a
 * LoginEvent and closes the screen.
 */
package cn.zenravio.imagetotext.ocr.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.AppEventBus;
import cn.zenravio.picture.scanner.spirit.DeviceUtils;
import cn.zenravio.picture.scanner.spirit.LoginContract;
import cn.zenravio.picture.scanner.spirit.LoginPopup;
import cn.zenravio.picture.scanner.spirit.LoginPresenter;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.ShakeAnimator;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xw.repo.XEditText;

import java.util.Map;

public class LoginActivity extends BaseServiceActivity<LoginPresenter> implements LoginContract.LoginView {
    @BindView(R.id.ed_userName)
    public XEditText edUserName;
    @BindView(R.id.ed_key)
    public XEditText edKey;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.iv_hint_wx)
    public ImageView ivHintWx;
    @BindView(R.id.iv_hint_qq)
    public ImageView ivHintQq;
    @BindView(R.id.ll_container_check_mode)
    public LinearLayout llContainerCheckMode;
    @BindView(R.id.ll_container_wechat)
    public LinearLayout llContainerWechat;
    @BindView(R.id.ll_container_qq)
    public LinearLayout llContainerQq;
    @BindView(R.id.tv_privacy_policy)
    public TextView tvPrivacyPolicy;
    @BindView(R.id.ck_agree)
    public CheckBox ckAgree;
    @BindView(R.id.ll_hit_agree_protocol)
    public LinearLayout llHitAgreeProtocol;
    @BindView(R.id.ll_agreement)
    public LinearLayout llAgreement;
    @BindView(R.id.ll_loin_dialog)
    public LinearLayout llLoinDialog;

    /**
     * Created on the first tap of the popup trigger and reused afterwards. It stays null until
     * then, so onAuditLogin checks it before dismissing.
     */
    public LoginPopup loginPopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new LoginPresenter();
        }
    }

    /**
     * Passed as the last argument of every thirdPartyLogin call. The click handlers overwrite it
     * with 微信, QQ or 其他; before any click it holds 微信.
     */
    public String loginMode = "微信";

    /**
     * Receives the profile after getPlatformInfo. onComplete maps the platform to the type number
     * sent to the presenter: 2 for WEIXIN and 1 for QQ. Any other platform starts no login.
     * onStart, onError and onCancel do nothing, so a failed or cancelled authorization leaves the
     * screen unchanged.
     */
    public UMAuthListener qqWechatAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // An exception while reading the map or calling the presenter is caught here and ends
            // the callback with no message to the user.
            try {
                //第三方uid
                String uid = data.get("uid");
                //openid
                String openid = data.get("openid");
                //qq的唯一标识
                String unionid = data.get("unionid");
                //用户名
                String userName = data.get("name");
                //用户性别 男或者女
                String gender = data.get("gender");
                //用户头像地址
                String iconUrl = data.get("iconurl");
                //用户城市
                String city = data.get("city");
                //用户省份
                String province = data.get("province");

                if (mPresenter == null) {
                    mPresenter = new LoginPresenter();
                }
                if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                    mPresenter.thirdPartyLogin(2, userName, gender, iconUrl, province, city, openid, unionid, loginMode);
                } else if (platform.equals(SHARE_MEDIA.QQ)) {
                    mPresenter.thirdPartyLogin(1, userName, gender, iconUrl, province, city, openid, unionid, loginMode);
                }

            } catch (Exception e) {

            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };

    @Override
    public void onLoginSuccess() {
        AppEventBus.getDefault().post(new LoginEvent());
        finish();
    }

    /**
     * Listener with empty callbacks, used by clearAuth, where the result of removing authorization
     * is not acted on.
     */
    public UMAuthListener noopAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };


    @Override
    public void clearAuth() {
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, noopAuthListener);
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, noopAuthListener);
    }

    /**
     * 尝试登录
     */
    public final void attemptLogin() {
        // Input is taken trimmed, so a field holding only spaces fails the checks below. The name
        // is checked before the password, so when both are empty only the name prompt appears.
        String userName = edUserName.getTrimmedString();
        String key = edKey.getTrimmedString();
        if (TextUtils.isEmpty(userName)) {
            showToast("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(key)) {
            showToast("请输入密码");
            return;
        }

        // The credentials are checked by the presenter, which calls onAuditLogin when they are
        // accepted.
        mPresenter.loginAuditModel(userName, key);

    }

    @Override
    public void initToolbar() {
        // Applies the status bar style and records the page-entry analytics event each time the
        // toolbar is set up.
        StatusBarHelper.setStatusBarStyle(this);
        MobclickAgent.onEvent(this, "Um_Event_EnterLoginPage");
    }

    @Override
    public void initEventAndData() {
        // In check mode the check-mode container is shown and the popup trigger is hidden.
        // Otherwise the container is hidden, and the trigger appears only when the stored flag
        // account_password_login_on is true. Boolean.FALSE is passed as the fallback value.
        if (SimplifyUtil.checkMode()) {
            this.llContainerCheckMode.setVisibility(View.VISIBLE);
            this.llLoinDialog.setVisibility(View.GONE);
        } else {
            this.llContainerCheckMode.setVisibility(View.GONE);
            boolean on = (Boolean) SPCommonUtil.get("account_password_login_on", Boolean.FALSE);
            this.llLoinDialog.setVisibility(on ? View.VISIBLE : View.GONE);
        }

        // Keeps the agreement hint in step with the checkbox from here on. The hint's starting
        // visibility comes from the layout.
        this.ckAgree.setOnCheckedChangeListener((buttonView, isChecked) -> updateAgreeProtocolVisibility(buttonView, isChecked));
    }

    /**
     * Runs once the credentials from the submit button or the popup are accepted. It closes the
     * popup if one exists and restores the agreement row that was hidden while the popup was open.
     * It then calls thirdPartyLogin with type 2, the same type as WeChat, fixed profile values and
     * the received openId.
     */
    @Override
    public void onAuditLogin(String openId) {
        if (loginPopup != null) {
            loginPopup.dismiss();
        }
        this.llAgreement.setVisibility(View.VISIBLE);
        mPresenter.thirdPartyLogin(2, "小码", "男", "https://assets.example/common/pictext/other/header_icon.png", "渝北", "重庆", openId, "666MshdDataRec", loginMode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the share SDK deliver WeChat or QQ authorization results to
        // qqWechatAuthListener. super runs first, so the base class still sees every result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void updateAgreeProtocolVisibility(CompoundButton buttonView, boolean isChecked) {
        // INVISIBLE rather than GONE keeps the hint's space, so ticking the box does not shift the
        // layout.
        if (isChecked) {
            llHitAgreeProtocol.setVisibility(View.INVISIBLE);
        } else {
            llHitAgreeProtocol.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_submit, R.id.ll_container_wechat, R.id.ll_container_qq, R.id.tv_privacy_policy, R.id.ll_loin_dialog, R.id.iv_navigation_bar_left, R.id.tv_agreement})
    public void onViewClicked(View v) {
        // All seven click targets share this handler. A click that isFastRepeatClick(2000) flags
        // is dropped before the switch, in addition to the debouncing in the generated binding.
        if (isFastRepeatClick(2000)) {
            return;
        }

        switch (v.getId()) {
            case R.id.btn_submit:
                // The keyboard is hidden even when the agreement check below fails. If the
                // checkbox is not ticked, the hint shakes and nothing is sent.
                hideSoftInput(btnSubmit);
                if (!this.ckAgree.isChecked()) {
                    ShakeAnimator.shake(this.llHitAgreeProtocol);
                    return;
                }
                // The mode label is set right after attemptLogin; the login that the audit answer
                // starts later carries it. Analytics is recorded even when validation fails.
                attemptLogin();
                loginMode = "其他";
                ZldMobclickAgent.onEvent(this, "Um_Event_ClickLogin", "Um_Key_LoginMode", "其他");
                break;
            case R.id.tv_privacy_policy:
                ScannerAppHelper.openPrivacyPolicy(mActivity);
                break;
            case R.id.iv_navigation_bar_left:
                finish();
                break;
            case R.id.ll_loin_dialog:
                // The popup is built once, but its width, cancel flag and listener are set again
                // on every open.
                if (this.loginPopup == null) {
                    this.loginPopup = new LoginPopup(this);
                }
                // Hidden while the popup is open, and shown again by the listener's onDismiss or
                // by onAuditLogin.
                this.llAgreement.setVisibility(View.INVISIBLE);
                // The width is the screen width less 70dp. For example, if 70dp converts to 210
                // pixels on a 1080-pixel-wide screen, the popup is 870 pixels wide.
                int popupWidth = getResources().getDisplayMetrics().widthPixels - DeviceUtils.dpToPx(this, 70);
                this.loginPopup.setWidth(popupWidth);
                this.loginPopup.setCancelable(false);
                this.loginPopup.setListener(new LoginPopup.LoginPopupListener() {
                    @Override
                    public void onPrivacyClick() {
                        ScannerAppHelper.openPrivacyPolicy(mActivity);
                    }

                    @Override
                    public void onAgreementClick() {
                        ScannerAppHelper.openUserAgreement(mActivity);
                    }

                    @Override
                    public void onLogin(String name, String password) {
                        // Uses the same audit route as attemptLogin, but this method does no
                        // empty-field check. loginMode is set to 其他 after the call.
                        mPresenter.loginAuditModel(name, password);
                        loginMode = "其他";
                        ZldMobclickAgent.onEvent(LoginActivity.this, "Um_Event_ClickLogin", "Um_Key_LoginMode", "其他");
                    }

                    @Override
                    public void onDismiss() {
                        LoginActivity.this.llAgreement.setVisibility(View.VISIBLE);
                    }
                });
                this.loginPopup.show();
                break;
            case R.id.ll_container_wechat:
                // Agreement is checked before the install check, so with the box unticked the hint
                // shakes and no toast appears.
                if (!this.ckAgree.isChecked()) {
                    ShakeAnimator.shake(this.llHitAgreeProtocol);
                    return;
                }
                // WeChat authorization needs the com.tencent.mm package. Without it, a toast
                // explains the problem and no SDK call is made.
                if (!DeviceUtils.isAppInstalled(mActivity, "com.tencent.mm")) {
                    showToast("你未安装微信App，暂无法微信授权登录。");
                    return;
                }
                UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, qqWechatAuthListener);
                loginMode = "微信";
                ZldMobclickAgent.onEvent(this, "Um_Event_ClickLogin", "Um_Key_LoginMode", "微信");
                break;
            case R.id.ll_container_qq:
                if (!this.ckAgree.isChecked()) {
                    ShakeAnimator.shake(this.llHitAgreeProtocol);
                    return;
                }
                // Either QQ or TIM being installed is enough; the toast appears only when both are
                // missing.
                if (!DeviceUtils.isAppInstalled(mActivity, "com.tencent.mobileqq") && !DeviceUtils.isAppInstalled(mActivity, "com.tencent.tim")) {
                    showToast("你未安装QQ或TIM App，暂无法QQ授权登录。");
                    return;
                }
                // loginMode is assigned after getPlatformInfo returns. The listener passes on
                // whatever value loginMode holds when onComplete runs.
                UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, qqWechatAuthListener);
                loginMode = "QQ";
                ZldMobclickAgent.onEvent(this, "Um_Event_ClickLogin", "Um_Key_LoginMode", "QQ");
                break;
            case R.id.tv_agreement:
                ScannerAppHelper.openUserAgreement(mActivity);
                break;
            default:
                break;
        }
    }

}
