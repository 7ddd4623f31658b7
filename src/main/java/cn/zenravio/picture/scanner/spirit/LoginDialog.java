package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;

/**
 * Asks the user to sign in before exporting chat records; the confirm button opens the login
 * screen.
 */
public class LoginDialog extends TipDialog {

    public LoginDialog(Activity activity) {
        super(activity);
        setTitle("登录提示");
        setContent("导出聊天记录前请先登录账号");
        setButtons("取消", "去登录");
        setSubText(null);
        setThirdText(null);
    }

    @Override
    public void onConfirmClick() {
        LoginNavigator.startLogin(activity);
    }
}
