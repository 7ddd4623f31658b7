package cn.evvitra.ad.inland.ad;

import android.content.Context;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;

/**
 * The own native and feed ads' reports to the own-ad server (through the bid's tracking URLs, as
 * AdReporter sends them for every own ad) and what a click opens.
 */
public final class AdEventTracker {
    private AdEventTracker() {
    }

    public static void reportExposure(EvvitraCustomParseAdData adData) {
        AdReporter.reportExposure(adData);
    }

    public static void reportClick(EvvitraCustomParseAdData adData) {
        AdReporter.reportClick(adData);
    }

    /**
     * Opens the click's deeplink, else its landing page; true when the deeplink opened (its check
     * follows).
     */
    public static boolean tryOpenDeeplink(Context context, EvvitraCustomParseAdData adData) {
        return AdReporter.handleClick(context, adData);
    }
}
