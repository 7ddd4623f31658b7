package cn.zenravio.picture.scanner.spirit;

/**
 * Whether the tools page may show the ad of a position: the AdGate rule.
 */
public final class AdLoadControlManager {

    private AdLoadControlManager() {
    }

    public static boolean isCanShowAd(int position) {
        return AdGate.isEnabled(position);
    }
}
