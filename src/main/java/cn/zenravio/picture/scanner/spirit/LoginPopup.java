package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import cn.zenravio.imagetotext.ocr.R;

/**
 * Username/password sign-in dialog of the login screen. It checks the agreement box and both
 * fields before handing them to the listener, and tells the listener when it closes.
 */
public class LoginPopup {
    public Activity activity;
    public Dialog dialog;
    public EditText userNameEdit;
    public EditText passwordEdit;
    public CheckBox agreementCheckBox;
    public int width = WindowManager.LayoutParams.MATCH_PARENT;
    public LoginPopupListener listener;

    public LoginPopup(Activity activity) {
        this.activity = activity;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_login_account, null);
        userNameEdit = root.findViewById(R.id.ed_userName);
        passwordEdit = root.findViewById(R.id.ed_pwd);
        agreementCheckBox = root.findViewById(R.id.cb_agrreement);
        root.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.tv_agreement).setOnClickListener(v -> {
            if (listener != null) {
                listener.onAgreementClick();
            }
        });
        root.findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> {
            if (listener != null) {
                listener.onPrivacyClick();
            }
        });
        root.findViewById(R.id.btn_login).setOnClickListener(v -> onLoginClick());
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    /**
     * Checked in the order agreement, user name, password; only the first failure is shown.
     */
    public final void onLoginClick() {
        String userName = userNameEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        if (!agreementCheckBox.isChecked()) {
            ShakeAnimator.shake(agreementCheckBox);
            Toast.makeText(activity, "请先阅读并同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(activity, "请输入用户名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(activity, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (listener != null) {
            listener.onLogin(userName, password);
        }
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setListener(LoginPopupListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        if (activity.isFinishing() || dialog.isShowing()) {
            return;
        }
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface LoginPopupListener {
        void onPrivacyClick();

        void onAgreementClick();

        void onLogin(String name, String password);

        void onDismiss();
    }
}
