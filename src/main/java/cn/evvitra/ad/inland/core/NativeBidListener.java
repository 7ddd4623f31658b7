/*
 * Handles the bidding stage of a native ad load for a LoadAdSourceManager. Depending on the bid
 * price, the manager either continues into the waterfall with the same display listener or ends
 * the load with success or failure. onBiddingSuccess and onAdError end the load directly without
 * consulting the price.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

public final class NativeBidListener implements AdCallback {
    public final AdDisplayListener adSource;
    public final LoadAdSourceManager manager;

    public NativeBidListener(LoadAdSourceManager manager, NativeListenerWrapper adsourceCallback) {
        this.manager = manager;
        adSource = adsourceCallback;
    }

    @Override
    public final void onAdLoadFailure(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager EvvitraBidAdSource loadNative onAdLoadFailure:" + error.getFullErrorInfo());
        // 竞价失败时按价格 0 判断是否继续加载瀑布流
        if (manager.shouldLoadWaterfall(0)) {
            // After a bid failure the load can still succeed through the waterfall; the error
            // reaches the listener only when shouldLoadWaterfall rules that out.
            LoadAdSourceManager.loadNativeWaterfall(manager, adSource);
        } else {
            manager.notifyLoadFailure(adSource, error);
        }
    }

    @Override
    public final void onWaterfallPrice(double price) {
        LogHelper.logValue("EvvitraLoadAdSourceManager EvvitraBidAdSource loadNative onAdLoadSuccess bidPrice=", price);
        // If shouldLoadWaterfall accepts the bid price, the waterfall runs with the same listener;
        // otherwise the bid result alone is reported as success.
        if (manager.shouldLoadWaterfall(price)) {
            LoadAdSourceManager.loadNativeWaterfall(manager, adSource);
        } else {
            manager.notifyLoadSuccess(adSource);
        }
    }

    @Override
    public final void onBiddingSuccess(double price) {
        LogHelper.logValue("EvvitraLoadAdSourceManager EvvitraBidAdSource loadNative  onAdLoadTimeoutSuccess:timeoutPrice=", price);
        manager.notifyLoadSuccess(adSource);
    }

    @Override
    public final void onAdError(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager EvvitraBidAdSource loadNative onAdLoadTimeoutFailure");
        manager.notifyLoadFailure(adSource, error);
    }
}
