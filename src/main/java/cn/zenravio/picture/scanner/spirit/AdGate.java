package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.utils.SimplifyUtil;

/**
 * Whether an ad may be shown at a position (1 splash, 3 start insert, 4 recover done, 5 repair
 * done, 12 recover success page, 13 ad labels, ...). A position shows ads only when the server's
 * rule for it is "on", and never for a GOH (VIP) user or a user whose ads are closed. The splash
 * (isShowAd) is also off in check (review) mode.
 */
public final class AdGate {

    private AdGate() {
    }

    public static AdTimePeriodConfigBean getConfig(int position) {
        return AdTimePeriodManager.getInstance().getConfig(position);
    }

    public static boolean isEnabled(int position) {
        if (SimplifyUtil.checkIsGoh() || SimplifyUtil.isCloseAd()) {
            return false;
        }
        AdTimePeriodConfigBean config = getConfig(position);
        return config != null && config.isOn();
    }

    public static boolean shouldShow(int position) {
        return isEnabled(position);
    }

    public static boolean isShowAd(int position) {
        if (SimplifyUtil.checkMode()) {
            return false;
        }
        return isEnabled(position);
    }
}
