/*
 * Maps the four result callbacks of a banner load onto the LoadAdSourceManager, always notifying
 * the same display listener. Unlike the interstitial bid listener, no branch here starts another
 * waterfall: each outcome ends the load.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

public final class BannerWaterfallListener implements AdCallback {

    public final LoadAdSourceManager manager;
    public final AdDisplayListener listener;

    public BannerWaterfallListener(LoadAdSourceManager manager, AdDisplayListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    /**
     * Both failure callbacks pass the error on unchanged through notifyLoadFailure.
     */
    @Override
    public final void onAdLoadFailure(EvvitraAdError evvitraAdError) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadBannerWaterfall  onAdLoadFailure ");
        manager.notifyLoadFailure(listener, evvitraAdError);
    }

    /**
     * The price is only logged; any price counts as success.
     */
    @Override
    public final void onWaterfallPrice(double bidPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager isLoadBannerWaterfall  onAdLoadSuccess bidPrice=", bidPrice);
        manager.notifyLoadSuccess(listener);
    }

    @Override
    public final void onAdError(
            EvvitraAdError evvitraAdError) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadBannerWaterfall  onAdLoadTimeoutFailure");
        manager.notifyLoadFailure(listener, evvitraAdError);
    }

    /**
     * Logged as a timeout success, yet it ends the load exactly like a normal success.
     */
    @Override
    public final void onBiddingSuccess(double timeoutPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager isLoadBannerWaterfall  onAdLoadTimeoutSuccess timeoutPrice=", timeoutPrice);
        manager.notifyLoadSuccess(listener);
    }
}
