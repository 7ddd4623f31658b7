/*
 * Handles the outcome of the bid stage of a splash load and decides whether to go on to the splash
 * waterfall. A bid success passes its price to shouldLoadWaterfall, and a bid failure passes 0.0.
 * A yes hands the same manager and listener to loadSplashWaterfall. A no reports the bid result
 * directly through notifyLoadSuccess or notifyLoadFailure. Timeout success and onAdError bypass
 * that decision.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * 开屏bid加载回调
 *
 */
public final class SplashBidListener implements AdCallback {

    public final LoadAdSourceManager loadManager;
    public final AdDisplayListener listener;

    /**
     * Accepts a SplashCallback but keeps it as an AdDisplayListener, the type that the waterfall
     * and notify calls take.
     */
    public SplashBidListener(LoadAdSourceManager loadManager, SplashCallback listener) {
        this.loadManager = loadManager;
        this.listener = listener;
    }

    @Override
    public void onAdLoadSuccess(double bidPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager EvvitraBidAdSource loadSplash"
                + " onAdLoadSuccess bidPrice=", bidPrice);
        // 根据 bid 价格判断是否加载瀑布流
        if (loadManager.shouldLoadWaterfall(bidPrice)) {
            // 启动瀑布流加载
            LoadAdSourceManager.loadSplashWaterfall(loadManager, listener);
        } else {
            // No waterfall is wanted for this price, so the bid result becomes the final success.
            loadManager.notifyLoadSuccess(listener);
        }
    }

    @Override
    public void onAdError(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager EvvitraBidAdSource loadSplash"
                + " onAdLoadTimeoutFailure");
        // This error ends the load directly, without the waterfall check that onAdLoadFailure
        // performs.
        loadManager.notifyLoadFailure(listener, error);
    }

    @Override
    public void onAdLoadFailure(EvvitraAdError error) {
        LogEvvitra.e(LogBuilder.newBuilder("EvvitraLoadAdSourceManager EvvitraBidAdSource loadSplash"
                        + " onAdLoadFailure:").append(error.getFullErrorInfo())
                .toString());
        // bid 失败时以 0 价格判断是否加载瀑布流
        if (loadManager.shouldLoadWaterfall(0.0)) {
            // 启动瀑布流加载
            LoadAdSourceManager.loadSplashWaterfall(loadManager, listener);
        } else {
            // Even at price 0.0 no waterfall is wanted, so the listener receives the bid stage's
            // error.
            loadManager.notifyLoadFailure(listener, error);
        }
    }

    @Override
    public void onAdLoadTimeoutSuccess(double timeoutPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager EvvitraBidAdSource loadSplash "
                + " onAdLoadTimeoutSuccess:timeoutPrice=", timeoutPrice);
        // A timeout that still returned a price is reported as success, with no waterfall check.
        loadManager.notifyLoadSuccess(listener);
    }
}
