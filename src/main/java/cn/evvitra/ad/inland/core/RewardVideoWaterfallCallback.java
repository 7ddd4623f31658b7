/*
 * Receives the final outcome of a reward video waterfall load and hands it to the manager with no
 * further fallback. Both success paths, with or without a timeout price, call onRewardVideoLoaded,
 * and both failure paths call onRewardVideoLoadFailed with the error as given, for the same
 * listener.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

public final class RewardVideoWaterfallCallback implements AdCallback {

    public final LoadAdSourceManager manager;
    public final RewardVideoDisplayListener source;

    public RewardVideoWaterfallCallback(LoadAdSourceManager manager, RewardVideoDisplayListener source) {
        this.manager = manager;
        this.source = source;
    }

    @Override
    public final void onBiddingSuccess(double timeoutPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager isLoadRewardVideoWaterfall  onAdLoadTimeoutSuccess timeoutPrice=", timeoutPrice);
        this.manager.onRewardVideoLoaded(this.source);
    }

    @Override
    public final void onAdError(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadRewardVideoWaterfall  onAdLoadTimeoutFailure");
        this.manager.onRewardVideoLoadFailed(this.source, error);
    }

    /**
     * The bid price is only logged, not compared; any waterfall result counts as loaded.
     */
    @Override
    public final void onWaterfallPrice(double bidPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager isLoadRewardVideoWaterfall  onAdLoadSuccess bidPrice=", bidPrice);
        this.manager.onRewardVideoLoaded(this.source);
    }

    @Override
    public final void onAdLoadFailure(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadRewardVideoWaterfall  onAdLoadFailure ");
        this.manager.onRewardVideoLoadFailed(this.source, error);
    }
}
