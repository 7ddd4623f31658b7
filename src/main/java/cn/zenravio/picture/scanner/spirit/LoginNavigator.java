package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.content.Context;

/**
 * 经应用的深链接打开登录页或会员套餐页；clickPos 是统计用的入口位置
 */
public class LoginNavigator {

    public static void startLogin(Activity activity) {
        open(activity, PackageRouter.getLoginScheme(), false);
    }

    public static void goLogin(Activity activity) {
        startLogin(activity);
    }

    public static void openLogin(Activity activity) {
        startLogin(activity);
    }

    public static void openVipPage(Activity activity, String clickPos) {
        open(activity, PackageRouter.getVipComboUrl(clickPos), false);
    }

    /**
     * newTask 为 true 时在新任务栈中打开；umengEvent 只用于统计
     */
    public static void openVipPage(Activity activity, String clickPos, boolean newTask, String umengEvent) {
        open(activity, PackageRouter.getVipComboUrl(clickPos), newTask);
    }

    public static void startBuyVip(Activity activity, String clickPos, boolean newTask, String umengEvent) {
        openVipPage(activity, clickPos, newTask, umengEvent);
    }

    public static void navigate(Activity activity, String clickPos) {
        openVipPage(activity, clickPos);
    }

    public static void open(Activity activity, String clickPos) {
        openVipPage(activity, clickPos);
    }

    public static void openVip(Activity activity, String clickPos) {
        openVipPage(activity, clickPos);
    }

    public static void toBuyVip(Activity activity, String clickPos) {
        openVipPage(activity, clickPos);
    }

    public static void goVip(Activity activity, String clickPos) {
        openVipPage(activity, clickPos);
    }

    public static void goBuyVip(Activity activity, String clickPos) {
        openVipPage(activity, clickPos);
    }

    public static void start(Activity activity, String clickPos) {
        openVipPage(activity, clickPos);
    }

    private static void open(Activity activity, String url, boolean newTask) {
        // Packages without a scheme get an empty url; nothing is opened then.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }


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
