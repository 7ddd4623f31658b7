/*
 * Receives the final outcome of a native waterfall load and hands it to the manager with no
 * further fallback. Both success paths, with or without a timeout price, call notifyLoadSuccess,
 * and both failure paths call notifyLoadFailure with the error as given, for the same display
 * listener.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

public final class NativeWaterfallCallback implements AdCallback {

    public final LoadAdSourceManager manager;
    public final AdDisplayListener source;

    public NativeWaterfallCallback(LoadAdSourceManager manager, AdDisplayListener source) {
        this.manager = manager;
        this.source = source;
    }

    @Override
    public final void onBiddingSuccess(double timeoutPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager isLoadNativeWaterfall  onAdLoadTimeoutSuccess timeoutPrice=", timeoutPrice);
        this.manager.notifyLoadSuccess(this.source);
    }

    @Override
    public final void onAdError(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadNativeWaterfall  onAdLoadTimeoutFailure");
        this.manager.notifyLoadFailure(this.source, error);
    }


    /**
     * The bid price is only logged, not compared; any waterfall result counts as success.
     */
    @Override
    public final void onWaterfallPrice(double bidPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager isLoadNativeWaterfall  onAdLoadSuccess bidPrice=", bidPrice);
        this.manager.notifyLoadSuccess(this.source);
    }


    @Override
    public final void onAdLoadFailure(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadNativeWaterfall  onAdLoadFailure ");
        this.manager.notifyLoadFailure(this.source, error);
    }


}
