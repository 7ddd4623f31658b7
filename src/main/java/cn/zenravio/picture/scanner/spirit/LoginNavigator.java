package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the login screen and the VIP purchase screen (started by name, so callers need not
 * depend on the account screens).
 */
public class LoginNavigator {

    public static final String LOGIN_ACTIVITY = "cn.zenravio.imagetotext.ocr.ui.login.LoginActivity";
    public static final String COMBO_ACTIVITY = "cn.zenravio.imagetotext.ocr.ui.my.activity.ComboActivity";

    public static void goLogin(Context context) {
        start(context, LOGIN_ACTIVITY);
    }

    /** source tells the VIP screen where the user came from (analytics). */
    public static void goBuyVip(Context context, String source) {
        Intent intent = new Intent().setClassName(context, COMBO_ACTIVITY);
        intent.putExtra("key_source", source);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void start(Context context, String className) {
        Intent intent = new Intent().setClassName(context, className);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
