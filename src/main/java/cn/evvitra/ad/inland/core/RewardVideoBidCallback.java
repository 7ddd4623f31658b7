/*
 * Receives the outcome of a reward video bid load and decides, through the manager, whether to
 * settle the request or fall through to a waterfall load. A reported bid price goes to
 * shouldLoadWaterfall: a true result starts loadRewardVideoWaterfall with the same listener,
 * otherwise onRewardVideoLoaded is called. A load failure goes through the same test with a price
 * of 0.0, so a failed bid can still lead to a waterfall load, while onAdError goes straight to
 * onRewardVideoLoadFailed.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.LogTextBuilder;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

public final class RewardVideoBidCallback implements AdCallback {

    public final LoadAdSourceManager manager;
    public final RewardVideoDisplayListener source;

    public RewardVideoBidCallback(LoadAdSourceManager manager, RewardVideoAdCallback source) {
        this.manager = manager;
        this.source = source;
    }

    @Override
    public final void onBiddingSuccess(double timeoutPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager EvvitraBidAdSource loadRewardVideo  onAdLoadTimeoutSuccess:timeoutPrice=", timeoutPrice);
        this.manager.onRewardVideoLoaded(this.source);
    }

    @Override
    public final void onWaterfallPrice(double bidPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager EvvitraBidAdSource loadRewardVideo onAdLoadSuccess bidPrice=", bidPrice);
        if (this.manager.shouldLoadWaterfall(bidPrice)) {
            LoadAdSourceManager.loadRewardVideoWaterfall(this.manager, this.source);
        } else {
            this.manager.onRewardVideoLoaded(this.source);
        }

    }

    @Override
    public final void onAdLoadFailure(EvvitraAdError error) {
        StringBuilder builder = LogTextBuilder.begin("EvvitraLoadAdSourceManager EvvitraBidAdSource loadRewardVideo onAdLoadFailure:");
        builder.append(error.getFullErrorInfo());
        LogEvvitra.e(builder.toString());
        // A failed bid is tested with price 0.0; the error reaches onRewardVideoLoadFailed only
        // when no waterfall load is started.
        if (this.manager.shouldLoadWaterfall(0.0D)) {
            LoadAdSourceManager.loadRewardVideoWaterfall(this.manager, this.source);
        } else {
            this.manager.onRewardVideoLoadFailed(this.source, error);
        }

    }

    @Override
    public final void onAdError(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager EvvitraBidAdSource loadRewardVideo onAdLoadTimeoutFailure");
        this.manager.onRewardVideoLoadFailed(this.source, error);
    }
}
