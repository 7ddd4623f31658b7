/*
 * Receives the outcome of a bid request for a FeedAdManager. On success it stores the parsed bid
 * as the manager's ad data, copies that data's dspid, crid and video flag into the manager's ad
 * config when one exists, logs the bid price and passes it to the bidding listener. On failure it
 * forwards the error's code and message to the listener.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class BiddingCallback implements HttpCallBack {
    public final FeedAdManager adManager;

    public BiddingCallback(FeedAdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onSuccess(Object responseObject) {
        EvvitraCustomParseAdData parseAdData = (EvvitraCustomParseAdData) responseObject;
        FeedAdManager.setAdData(adManager, parseAdData.parseBid());
        if (FeedAdManager.getAdConfig(adManager) != null) {
            // These reads depend on the ad data stored just above, so the store must come first.
            FeedAdManager.getAdConfig(adManager).setDspid(FeedAdManager.getAdData(adManager).getDspid());
            FeedAdManager.getAdConfig(adManager).setCrid(FeedAdManager.getAdData(adManager).getCrid());
            FeedAdManager.getAdConfig(adManager).setAd_type(FeedAdManager.getAdData(adManager).isVideo());
        }
        LogEvvitra.e(LogMessageBuilder.createBuilder("onSuccess price=").append(parseAdData.getBidPrice()).toString());
        if (FeedAdManager.getBiddingListener(adManager) != null) {
            FeedAdManager.getBiddingListener(adManager).onAdBiddingSuccess(parseAdData.getBidPrice());
        }
    }

    @Override
    public final void onFail(EvvitraAdBaseError error) {
        if (FeedAdManager.getBiddingListener(adManager) != null) {
            // A null error leads to no listener call at all.
            if (error != null) {
                FeedAdManager.getBiddingListener(adManager).onAdBiddingFailure(error.getErrorCode(), error.getErrorMessage());
            }
        }
    }
}
