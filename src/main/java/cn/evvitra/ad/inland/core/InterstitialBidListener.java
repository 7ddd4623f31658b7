/*
 * Handles the result of the bidding stage of an interstitial load and decides whether to fall
 * through to a waterfall. Normal results are checked with manager.shouldLoadWaterfall, which
 * either starts loadInterstitialWaterfall with the same listener or reports the final outcome; the
 * two results logged as timeouts end the load at once.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

public final class InterstitialBidListener implements AdCallback {

    public final LoadAdSourceManager manager;
    public final AdDisplayListener listener;

    /**
     * The InterstitialCallback is stored as a plain AdDisplayListener.
     */
    public InterstitialBidListener(LoadAdSourceManager manager, InterstitialCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    /**
     * A failed bid is weighed as a price of 0.0, so a waterfall can still run after it and only a
     * false answer reports the failure.
     */
    @Override
    public final void onAdLoadFailure(EvvitraAdError error) {
        LogEvvitra.e(LogBuilder.newBuilder("EvvitraLoadAdSourceManager EvvitraBidAdSource loadInterstitial onAdLoadFailure:").append(error.getFullErrorInfo()).toString());
        if (manager.shouldLoadWaterfall(0.0)) {
            LoadAdSourceManager.loadInterstitialWaterfall(manager, listener);
        } else {
            manager.notifyLoadFailure(listener, error);
        }
    }

    /**
     * The bid price decides: a price such as 1.2 is passed to shouldLoadWaterfall, and only a
     * false answer ends the load as a success.
     */
    @Override
    public final void onWaterfallPrice(double bidPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager EvvitraBidAdSource loadInterstitial onAdLoadSuccess bidPrice=", bidPrice);
        if (manager.shouldLoadWaterfall(bidPrice)) {
            LoadAdSourceManager.loadInterstitialWaterfall(manager, listener);
        } else {
            manager.notifyLoadSuccess(listener);
        }
    }

    /**
     * Logged as a timeout failure and reported at once, without trying a waterfall.
     */
    @Override
    public final void onAdError(EvvitraAdError evvitraAdError) {
        LogEvvitra.e("EvvitraLoadAdSourceManager EvvitraBidAdSource loadInterstitial onAdLoadTimeoutFailure");
        manager.notifyLoadFailure(listener, evvitraAdError);
    }

    @Override
    public final void onBiddingSuccess(double timeoutPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager EvvitraBidAdSource loadInterstitial  onAdLoadTimeoutSuccess:timeoutPrice=", timeoutPrice);
        manager.notifyLoadSuccess(listener);
    }
}
