/*
 * Reports the outcome of the interstitial waterfall stage to the display listener through the load
 * manager. It never consults shouldLoadWaterfall: both success callbacks end in notifyLoadSuccess
 * and both failure callbacks end in notifyLoadFailure with the error passed in. Prices are only
 * logged and take no part in the decision.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * 插屏瀑布流加载回调
 *
 */
public final class InterstitialWaterfallListener implements AdCallback {

    public final LoadAdSourceManager loadManager;
    public final AdDisplayListener listener;

    public InterstitialWaterfallListener(LoadAdSourceManager loadManager, AdDisplayListener listener) {
        this.loadManager = loadManager;
        this.listener = listener;
    }

    @Override
    public void onAdLoadSuccess(double bidPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager isLoadInterstitialWaterfall " +
                " onAdLoadSuccess bidPrice=", bidPrice);
        // The bid price is logged but not passed on; the success notice carries only the listener.
        loadManager.notifyLoadSuccess(listener);
    }


    @Override
    public void onAdError(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadInterstitialWaterfall " +
                        " onAdLoadTimeoutFailure");
        // Treated the same as onAdLoadFailure; the error is passed on unchanged.
        loadManager.notifyLoadFailure(listener, error);
    }

    @Override
    public void onAdLoadFailure(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadInterstitialWaterfall " +
                        " onAdLoadFailure ");
        loadManager.notifyLoadFailure(listener, error);
    }

    @Override
    public void onAdLoadTimeoutSuccess(double timeoutPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager isLoadInterstitialWaterfall " +
                " onAdLoadTimeoutSuccess timeoutPrice=", timeoutPrice);
        // A timeout that still produced a price counts as success, the same as onAdLoadSuccess.
        loadManager.notifyLoadSuccess(listener);
    }
}
