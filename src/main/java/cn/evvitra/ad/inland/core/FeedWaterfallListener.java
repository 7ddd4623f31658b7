/*
 * Turns the result callbacks of a feed waterfall source into the manager's success or failure
 * notice for one display listener. In AdSource.checkLoadResultCallback, the timeout path calls
 * onBiddingSuccess or onAdError and the finish path calls onWaterfallPrice or onAdLoadFailure.
 * Each pair is merged into the same manager call here, and prices are only logged.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

public final class FeedWaterfallListener implements AdCallback {
    
    public final LoadAdSourceManager manager;
    public final AdDisplayListener callback;
    
    public FeedWaterfallListener(LoadAdSourceManager manager, AdDisplayListener callback) {
        this.manager = manager;
        this.callback = callback;
    }
    
    /**
     * Reached from the timeout path when no adapter filled.
     */
    @Override
    public void onAdError(final EvvitraAdError evvitraAdError) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadFeedWaterfall  onAdLoadTimeoutFailure");
        manager.notifyLoadFailure(callback, evvitraAdError);
    }
    
    @Override
    public void onAdLoadFailure(final EvvitraAdError evvitraAdError) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadFeedWaterfall  onAdLoadFailure ");
        manager.notifyLoadFailure(callback, evvitraAdError);
    }
    
    /**
     * Reached when loading finishes with a winning adapter.
     */
    @Override
    public void onWaterfallPrice(final double bidPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager isLoadFeedWaterfall  onAdLoadSuccess bidPrice=", bidPrice);
        manager.notifyLoadSuccess(callback);
    }
    
    /**
     * The timeout path's success: the source already had a winner when time ran out.
     */
    @Override
    public void onBiddingSuccess(final double timeoutPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager isLoadFeedWaterfall  onAdLoadTimeoutSuccess timeoutPrice=", timeoutPrice);
        manager.notifyLoadSuccess(callback);
    }
}
