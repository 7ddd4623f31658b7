package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.utils.SimplifyUtil;

/**
 * Login and VIP routing of this package, by the deep links PackageRouter gives for it.
 */
public class LoginHelper {

    public static boolean isLoggedIn() {
        return SimplifyUtil.checkLogin();
    }

    /**
     * true when this package takes payment, so login and the VIP page are checked.
     */
    public static boolean shouldShowPay() {
        return PackageRouter.shouldShowPay();
    }

    public static boolean isCheckLoginAndCombo() {
        return PackageRouter.shouldShowPay();
    }

    public static String getLoginScheme() {
        return PackageRouter.getLoginScheme();
    }

    public static String getVipComboUrl(String clickPosition) {
        return PackageRouter.getVipComboUrl(clickPosition);
    }

    public static void openLogin(BaseActivity activity) {
        PackageRouter.openLogin(activity);
    }

    public static void startLogin(BaseActivity activity) {
        PackageRouter.openLogin(activity);
    }

    public static void openMainTab(BaseActivity activity, int index) {
        PackageRouter.openMainTab(activity, index);
    }
}
