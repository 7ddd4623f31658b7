/*
 * Bottom-anchored login popup that collects a user name and password, tracks the agreement
 * checkbox, and forwards each action to the LoginPopup.LoginPopupListener given to
 * setLoginListener. The login button checks the agreement, then the user name, then the password.
 * At the first failure it shows a toast and stops; otherwise it calls onLogin.
 */
package cn.misatix.data.business.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import cn.zenravio.picture.scanner.spirit.LoginPopup;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.misatix.data.business.base.R;

import com.blankj.utilcode.util.KeyboardUtils;

import razerdp.basepopup.BasePopupWindow;

public class LoginNewPop extends BasePopupWindow {
    /**
     * Mirrors the checkbox through onAgreementChanged and starts false, so login is refused until
     * the box is ticked.
     */
    public boolean agreed = false;
    public CheckBox agreementCheckBox;
    public EditText userNameEdit, passwordEdit;
    public LoginPopup.LoginPopupListener loginListener;

    public LoginNewPop(Context context) {
        super(context);
        initView();
    }

    /**
     * 初始化
     */
    public final void initView() {
        View root = createPopupById(R.layout.pop_login_new);
        setContentView(root);
        setPopupGravity(Gravity.BOTTOM);
        // Asks the popup library to adjust the popup for the soft keyboard.
        setAdjustInputMethod(true);
        userNameEdit = root.findViewById(R.id.ed_userName);
        passwordEdit = root.findViewById(R.id.ed_pwd);
        // Places the cursor after any prefilled user name.
        userNameEdit.setSelection(userNameEdit.getText().toString().length());
        passwordEdit.setOnClickListener(this::focusPasswordField);

        agreementCheckBox = root.findViewById(R.id.cb_agrreement);
        agreementCheckBox.setOnCheckedChangeListener(this::onAgreementChanged);
        root.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        root.findViewById(R.id.tv_agreement).setOnClickListener(this::onUserAgreementClick);
        root.findViewById(R.id.tv_privacy_policy).setOnClickListener(this::onPrivacyPolicyClick);
        root.findViewById(R.id.btn_login).setOnClickListener(this::onLoginClick);
    }

    private void focusPasswordField(View v) {
        passwordEdit.setSelection(passwordEdit.getText().toString().length());
        passwordEdit.setFocusable(true);
    }

    private void onAgreementChanged(CompoundButton buttonView, boolean isChecked) {
        agreed = buttonView.isChecked();
    }

    private void onCloseClick(View v) {
        // Dismisses before notifying, so onDismiss runs with the popup already closing.
        dismiss();
        if (loginListener != null) {
            loginListener.onDismiss();
        }
    }

    private void onUserAgreementClick(View v) {
        if (loginListener != null) {
            loginListener.onAgreementClick();
        }
    }

    private void onPrivacyPolicyClick(View v) {
        if (loginListener != null) {
            loginListener.onPrivacyClick();
        }
    }

    private void onLoginClick(View v) {
        // The keyboard is hidden even when no listener is set; in that case nothing else happens.
        KeyboardUtils.hideSoftInput(v);
        if (loginListener != null) {
            String userName = userNameEdit.getText().toString();
            String password = passwordEdit.getText().toString();
            // The agreement is checked first, so an unticked box is reported even when both fields
            // are empty.
            if (!agreed){
                ToastUtil.show("请先阅读并同意用户协议和隐私政策");
                return;
            }
            if (TextUtils.isEmpty(userName)) {
                ToastUtil.show("请输入用户名");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtil.show("请输入密码");
                return;
            }

            loginListener.onLogin(userName, password);
        }
    }

    public void setLoginListener(LoginPopup.LoginPopupListener loginListener) {
        this.loginListener = loginListener;
    }
}
