package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;

/**
 * The helper app's sign-in hint before an export: it says the records can be exported once the
 * user has signed in, and the confirm button opens the login screen.
 */
public class HelperDialog extends TipDialog {

    public HelperDialog(Activity activity) {
        super(activity);
        setTitle("温馨提示");
        setContent("登录后即可导出所选的微信聊天记录");
        setButtons("取消", "去登录");
        setSubText(null);
        setThirdText(null);
    }

    @Override
    public void onConfirmClick() {
        LoginNavigator.startLogin(activity);
    }
}
