package cn.zenravio.picture.scanner.spirit;

/**
 * App-level switches and entry links of the recover screens, by the app's package
 * (see PackageRouter): whether the version takes payment, the deep link of the login page and
 * of the VIP page. It also carries the constants of the shared http config (OCR languages,
 * ID-photo classes).
 */
public class AppConfig extends cn.misatix.data.http.core.config.AppConfig {

    /** Click position the VIP page is opened with from the recover screens. */
    public static final String VIP_CLICK_POSITION = "恢复页面";

    private AppConfig() {
    }

    /** True when this app version makes the user pay (log in and buy VIP) before recovering. */
    public static boolean isPayEnabled() {
        return PackageRouter.shouldShowPay();
    }

    public static boolean isPayRequired() {
        return isPayEnabled();
    }

    public static boolean isPayCheckEnabled() {
        return isPayEnabled();
    }

    public static boolean isChargeEnabled() {
        return isPayEnabled();
    }

    public static boolean isVipEnabled() {
        return isPayEnabled();
    }

    public static boolean isVipRequired() {
        return isPayEnabled();
    }

    public static boolean isVipCheckEnabled() {
        return isPayEnabled();
    }

    public static boolean isVipFunctionOpen() {
        return isPayEnabled();
    }

    public static boolean isMemberCheckEnabled() {
        return isPayEnabled();
    }

    public static boolean isAccountEnabled() {
        return isPayEnabled();
    }

    public static boolean isAccountCheckEnabled() {
        return isPayEnabled();
    }

    /** Deep link of the login page ("" for an unknown package). */
    public static String getLoginUrl() {
        return PackageRouter.getLoginScheme();
    }

    public static String getLoginPageUrl() {
        return getLoginUrl();
    }

    /** Deep link of the VIP purchase page ("" for an unknown package). */
    public static String getVipUrl() {
        return PackageRouter.getVipComboUrl(VIP_CLICK_POSITION);
    }

    public static String getVipPageUrl() {
        return getVipUrl();
    }

    public static String getPayUrl() {
        return getVipUrl();
    }
}
