package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens the login screen and the VIP purchase screen. goLogin/goBuyVip start them by name, so
 * callers need not depend on the account screens; the other entries go through the app's deep
 * links (PackageRouter), with clickPos telling the VIP screen where the user came from.
 */
public class LoginNavigator {

    public static final String LOGIN_ACTIVITY = "cn.zenravio.imagetotext.ocr.ui.login.LoginActivity";
    public static final String COMBO_ACTIVITY = "cn.zenravio.imagetotext.ocr.ui.my.activity.ComboActivity";

    public static void goLogin(Context context) {
        startByName(context, LOGIN_ACTIVITY);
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

    private static void startByName(Context context, String className) {
        Intent intent = new Intent().setClassName(context, className);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startLogin(Context context) {
        open(context, PackageRouter.getLoginScheme(), false);
    }

    public static void openLogin(Context context) {
        startLogin(context);
    }

    public static void openVipPage(Context context, String clickPos) {
        open(context, PackageRouter.getVipComboUrl(clickPos), false);
    }

    /**
     * newTask 为 true 时在新任务栈中打开；umengEvent 只用于统计
     */
    public static void openVipPage(Context context, String clickPos, boolean newTask, String umengEvent) {
        open(context, PackageRouter.getVipComboUrl(clickPos), newTask);
    }

    public static void startBuyVip(Context context, String clickPos, boolean newTask, String umengEvent) {
        openVipPage(context, clickPos, newTask, umengEvent);
    }

    public static void navigate(Context context, String clickPos) {
        openVipPage(context, clickPos);
    }

    public static void open(Context context, String clickPos) {
        openVipPage(context, clickPos);
    }

    public static void openVip(Context context, String clickPos) {
        openVipPage(context, clickPos);
    }

    public static void toBuyVip(Context context, String clickPos) {
        openVipPage(context, clickPos);
    }

    public static void goVip(Context context, String clickPos) {
        openVipPage(context, clickPos);
    }

    public static void start(Context context, String clickPos) {
        openVipPage(context, clickPos);
    }

    private static void open(Context context, String url, boolean newTask) {
        // Packages without a scheme get an empty url; nothing is opened then.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
