/*
 * Handles the outcome of the bid stage of a feed load and decides whether to go on to the
 * waterfall stage. A bid success passes its price to shouldLoadWaterfall. A bid failure asks the
 * same question with a price of 0.0. If the answer is yes, loadFeedWaterfall runs with the same
 * manager and listener; otherwise the result goes straight to the listener through
 * notifyLoadSuccess or notifyLoadFailure. Timeout success and onAdError skip the waterfall check
 * and report at once.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * 信息流bid加载回调
 *
 */
public final class FeedBidListener implements AdCallback {

    public final LoadAdSourceManager loadManager;
    public final AdDisplayListener listener;

    /**
     * Takes a FeedCallback but stores it as an AdDisplayListener, so the same listener object is
     * handed on to the waterfall stage or to the notify calls.
     */
    public FeedBidListener(LoadAdSourceManager loadManager, FeedCallback listener) {
        this.loadManager = loadManager;
        this.listener = listener;
    }

    @Override
    public void onAdLoadSuccess(double bidPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager EvvitraBidAdSource loadFeed"
                + " onAdLoadSuccess bidPrice=", bidPrice);
        // 根据 bid 价格判断是否加载瀑布流
        if (loadManager.shouldLoadWaterfall(bidPrice)) {
            // 启动瀑布流加载
            LoadAdSourceManager.loadFeedWaterfall(loadManager, listener);
        } else {
            // The waterfall is not needed for this price, so the bid result is reported as the
            // final load success.
            loadManager.notifyLoadSuccess(listener);
        }
    }

    @Override
    public void onAdError(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager EvvitraBidAdSource loadFeed"
                + " onAdLoadTimeoutFailure");
        // Unlike onAdLoadFailure, this path never consults shouldLoadWaterfall and ends the load
        // with the given error.
        loadManager.notifyLoadFailure(listener, error);
    }

    @Override
    public void onAdLoadFailure(EvvitraAdError error) {
        LogEvvitra.e(LogBuilder.newBuilder("EvvitraLoadAdSourceManager EvvitraBidAdSource loadFeed"
                        + " onAdLoadFailure:").append(error.getFullErrorInfo())
                .toString());
        // bid 失败时以 0 价格判断是否加载瀑布流
        if (loadManager.shouldLoadWaterfall(0.0)) {
            // 启动瀑布流加载
            LoadAdSourceManager.loadFeedWaterfall(loadManager, listener);
        } else {
            // The waterfall is not wanted even at price 0.0, so the bid stage's own error is the
            // one the listener receives.
            loadManager.notifyLoadFailure(listener, error);
        }
    }

    @Override
    public void onAdLoadTimeoutSuccess(double timeoutPrice) {
        LogHelper.logValue("EvvitraLoadAdSourceManager EvvitraBidAdSource loadFeed "
                + " onAdLoadTimeoutSuccess:timeoutPrice=", timeoutPrice);
        // A timeout that still produced a price is treated as a finished success; the price is
        // only logged and no waterfall check is made.
        loadManager.notifyLoadSuccess(listener);
    }
}
