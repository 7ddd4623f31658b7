/*
 * Reports the final outcome of the splash waterfall stage to the display listener through the load
 * manager. No price test is made here: both success callbacks end in notifyLoadSuccess, and both
 * failure callbacks end in notifyLoadFailure with the error passed in. Prices appear only in the
 * logs.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * 开屏瀑布流加载回调
 *
 */
public final class SplashWaterfallListener implements AdCallback {

    public final LoadAdSourceManager loadManager;
    public final AdDisplayListener listener;

    public SplashWaterfallListener(LoadAdSourceManager loadManager, AdDisplayListener listener) {
        this.loadManager = loadManager;
        this.listener = listener;
    }

    @Override
    public void onAdLoadSuccess(double bidPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager isLoadSplashWaterfall " +
                " onAdLoadSuccess bidPrice=", bidPrice);
        // The bid price is logged and then dropped; only the listener is passed on.
        loadManager.notifyLoadSuccess(listener);
    }


    @Override
    public void onAdError(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadSplashWaterfall " +
                        " onAdLoadTimeoutFailure");
        // Handled exactly like onAdLoadFailure, with the error passed on unchanged.
        loadManager.notifyLoadFailure(listener, error);
    }

    @Override
    public void onAdLoadFailure(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadSplashWaterfall " +
                        " onAdLoadFailure ");
        loadManager.notifyLoadFailure(listener, error);
    }

    @Override
    public void onAdLoadTimeoutSuccess(double timeoutPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager isLoadSplashWaterfall " +
                " onAdLoadTimeoutSuccess timeoutPrice=", timeoutPrice);
        // A timeout with a price is treated as an ordinary success.
        loadManager.notifyLoadSuccess(listener);
    }
}
