package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 解析bid并且回调广告方获取价格
 */
public final class BiddingResponseCallback2 implements HttpCallBack {

    public final SplashManager manager;

    /**
     * 请求bid价格成功
     *
     * @param ad 数据
     */
    @Override
    public final void onSuccess(Object ad) {
        // The callback expects a EvvitraCustomParseAdData; any other type throws a
        // ClassCastException here.
        EvvitraCustomParseAdData evvitraCustomParseAdData = (EvvitraCustomParseAdData) ad;
        // The parsed bid is stored first and may be null; its creative fields are copied into the
        // ad config only when it is not.
        SplashManager.setBid(manager,evvitraCustomParseAdData.parseBid());
        if (SplashManager.getBid(manager) != null && SplashManager.getAd(manager) != null) {
            SplashManager.getAd(manager).setDspid(SplashManager.getBid(manager).getDspid());
            SplashManager.getAd(manager).setCrid(SplashManager.getBid(manager).getCrid());
            SplashManager.getAd(manager).setAd_type(SplashManager.getBid(manager).isVideo());
        }
        // The price comes from the response itself, so it is reported even when parseBid returned
        // null.
        LogEvvitra.e("onSuccess price=" + evvitraCustomParseAdData.getBidPrice());
        //供应方请求结束返回价格
        if (SplashManager.getCallback(manager) != null) {
            SplashManager.getCallback(manager).onAdBiddingSuccess(evvitraCustomParseAdData.getBidPrice());
        }
    }

    public BiddingResponseCallback2(SplashManager manager) {
        this.manager = manager;
    }

    /**
     * 请求失败
     *
     * @param evvitraAdBaseError 错误
     */
    @Override
    public final void onFail(EvvitraAdBaseError evvitraAdBaseError) {
        // A null error is swallowed, so the bidding callback is never told of that failure.
        if (SplashManager.getCallback(manager) != null && evvitraAdBaseError != null) {
            SplashManager.getCallback(manager).onAdBiddingFailure(evvitraAdBaseError.getErrorCode(), evvitraAdBaseError.getErrorMessage());
        }
    }
}
