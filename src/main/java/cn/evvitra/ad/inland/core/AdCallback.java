package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * 联盟广告回调
 */
public interface AdCallback {

    /**
     * 竞胜 返回竞价价格
     */
    void onBiddingSuccess(double bidPrice);

    /**
     * 广告获取失败
     *
     * @param evvitraAdError EvvitraAdError
     */
    void onAdError(EvvitraAdError evvitraAdError);

    /**
     * 瀑布流价格
     */
    void onWaterfallPrice(double bidPrice);


    /**
     * 广告加载失败并失败码
     *
     * @param evvitraAdError EvvitraAdError
     */
    void onAdLoadFailure(EvvitraAdError evvitraAdError);
}
