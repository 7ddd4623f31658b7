/*
 * Callback contract for an ad network load. By default a bidding win is passed on to
 * onAdLoadTimeoutSuccess and a waterfall price to onAdLoadSuccess, so an implementer may override
 * either name in each pair. Only the two error methods must be implemented.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * 联盟广告回调
 */
public interface AdCallback {

    /**
     * 竞胜 返回竞价价格
     */
    default void onBiddingSuccess(double bidPrice) {
        // The default forwards the same price unchanged, so leaving both methods un-overridden
        // means a bidding win is silently ignored.
        onAdLoadTimeoutSuccess(bidPrice);
    }

    /**
     * 广告获取失败
     *
     * @param evvitraAdError EvvitraAdError
     */
    void onAdError(EvvitraAdError evvitraAdError);

    /**
     * 瀑布流价格
     */
    default void onWaterfallPrice(double bidPrice) {
        // The default forwards the same price unchanged; an implementer overriding
        // onWaterfallPrice itself bypasses onAdLoadSuccess.
        onAdLoadSuccess(bidPrice);
    }

    /**
     * 加载完成 返回价格（onWaterfallPrice 的另一种写法）
     */
    default void onAdLoadSuccess(double bidPrice) {
    }

    /**
     * 超时 返回已有的价格（onBiddingSuccess 的另一种写法）
     */
    default void onAdLoadTimeoutSuccess(double timeoutPrice) {
    }


    /**
     * 广告加载失败并失败码
     *
     * @param evvitraAdError EvvitraAdError
     */
    void onAdLoadFailure(EvvitraAdError evvitraAdError);
}
