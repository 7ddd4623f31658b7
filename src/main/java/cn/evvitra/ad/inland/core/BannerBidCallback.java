/*
 * Receives the outcome of a banner bid load and decides, through the manager, whether to settle
 * the banner request or fall through to a waterfall load. A reported bid price goes to
 * shouldLoadWaterfall: a true result starts loadBannerWaterfall with the same listener, otherwise
 * the manager is told of success. A load failure goes through the same test with a price of 0.0,
 * so a failed bid can still lead to a waterfall load, while onAdError goes straight to
 * notifyLoadFailure.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.LogTextBuilder;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

public final class BannerBidCallback implements AdCallback {

    public final LoadAdSourceManager manager;
    public final AdDisplayListener source;

    public BannerBidCallback(LoadAdSourceManager manager, BannerAdCallback source) {
        this.manager = manager;
        this.source = source;
    }

    @Override
    public final void onBiddingSuccess(double timeoutPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager EvvitraBidAdSource loadBanner  onAdLoadTimeoutSuccess:timeoutPrice=", timeoutPrice);
        this.manager.notifyLoadSuccess(this.source);
    }

    @Override
    public final void onWaterfallPrice(double bidPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager EvvitraBidAdSource loadBanner onAdLoadSuccess bidPrice=", bidPrice);
        if (this.manager.shouldLoadWaterfall(bidPrice)) {
            LoadAdSourceManager.loadBannerWaterfall(this.manager, this.source);
        } else {
            this.manager.notifyLoadSuccess(this.source);
        }

    }

    @Override
    public final void onAdLoadFailure(EvvitraAdError error) {
        StringBuilder builder = LogTextBuilder.begin("EvvitraLoadAdSourceManager EvvitraBidAdSource loadBanner onAdLoadFailure:");
        builder.append(error.getFullErrorInfo());
        LogEvvitra.e(builder.toString());
        // A failed bid is tested with price 0.0; the error reaches notifyLoadFailure only when no
        // waterfall load is started.
        if (this.manager.shouldLoadWaterfall(0.0D)) {
            LoadAdSourceManager.loadBannerWaterfall(this.manager, this.source);
        } else {
            this.manager.notifyLoadFailure(this.source, error);
        }

    }

    @Override
    public final void onAdError(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager EvvitraBidAdSource loadBanner onAdLoadTimeoutFailure");
        this.manager.notifyLoadFailure(this.source, error);
    }
}
