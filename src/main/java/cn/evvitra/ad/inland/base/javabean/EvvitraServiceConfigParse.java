package cn.evvitra.ad.inland.base.javabean;

import java.util.ArrayList;

/**
 * What the mediation keeps from its last config for the ad side: how often a clicked deeplink is
 * checked, and the packages of the installed apps (for the ads that check them).
 */
public final class EvvitraServiceConfigParse {
    private static final EvvitraServiceConfigParse INSTANCE = new EvvitraServiceConfigParse();

    /** Checks of a deeplink when the config names none. */
    public static final int DEFAULT_DEEPLINK_TIMES = 3;

    private volatile int deeplinkTimes = DEFAULT_DEEPLINK_TIMES;
    private volatile ArrayList<String> checkHasInstalledList = new ArrayList<>();

    private EvvitraServiceConfigParse() {
    }

    public static EvvitraServiceConfigParse getInstance() {
        return INSTANCE;
    }

    /** Keeps what the ad side reads from a config answered with code 200. */
    public void parse(EvvitraServiceConfig config) {
        if (config != null && config.getData() != null && config.getData().getAd() != null
                && config.getData().getAd().getDeeplinkTimes() > 0) {
            deeplinkTimes = config.getData().getAd().getDeeplinkTimes();
        }
    }

    public int getDeeplinkTimes() {
        return deeplinkTimes;
    }

    public ArrayList<String> getCheckHasInstalledList() {
        return checkHasInstalledList;
    }

    public void setCheckHasInstalledList(ArrayList<String> list) {
        checkHasInstalledList = list == null ? new ArrayList<>() : list;
    }
}
