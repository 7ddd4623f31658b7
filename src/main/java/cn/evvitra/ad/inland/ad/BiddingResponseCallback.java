/*
 * Handles the HTTP result of a reward-ad bid request for a RewardAdBidManager, reading and writing
 * that manager's state only through its static accessors. A failure is logged and passed to the
 * manager's bidding callback. A success parses the bid, stores it on the manager, copies its
 * fields onto the manager's ad bean when one exists, and reports the price.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.ad.reward.RewardAdBidManager;
import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 竞价广告请求回调
 *
 *
 */
public final class BiddingResponseCallback implements HttpCallBack {

    public final RewardAdBidManager bidManager;

    public BiddingResponseCallback(RewardAdBidManager bidManager) {
        this.bidManager = bidManager;
    }

    @Override
    public final void onFail(EvvitraAdBaseError error) {
        // Both the callback and the error must be present. A null error is dropped without
        // logging, so the bidding callback hears nothing about the failure.
        if (RewardAdBidManager.getBiddingCallback(bidManager) != null && error != null) {
            LogEvvitra.e(StringBuilders.create("onFail:code:").append(error.getErrorCode()).append("message:")
                    .append(error.getErrorMessage()).toString());
            RewardAdBidManager.getBiddingCallback(bidManager).onAdBiddingFailure(error.getErrorCode(), error.getErrorMessage());
        }
    }

    /**
     * The caller must pass a EvvitraCustomParseAdData. The bid info is stored first, because the ad
     * bean's dspid, crid and video flag are copied from it. Success with the bid price is reported
     * last.
     */
    @Override
    public final void onSuccess(Object object) {
        EvvitraCustomParseAdData data = (EvvitraCustomParseAdData) object;
        RewardAdBidManager.setBidInfo(bidManager, data.parseBid());
        // Without an ad bean the bid info is still stored; only the copy onto the bean is skipped.
        if (RewardAdBidManager.getAdBean(bidManager) != null) {
            RewardAdBidManager.getAdBean(bidManager).setDspid(RewardAdBidManager.getBidInfo(bidManager).getDspid());
            RewardAdBidManager.getAdBean(bidManager).setCrid(RewardAdBidManager.getBidInfo(bidManager).getCrid());
            RewardAdBidManager.getAdBean(bidManager).setAd_type(RewardAdBidManager.getBidInfo(bidManager).isVideo());
        }

        LogEvvitra.e(StringBuilders.create("onSuccess price=").append(data.getBidPrice()).toString());
        // The reported price is read from the response data itself, not from the stored bid info.
        if (RewardAdBidManager.getBiddingCallback(bidManager) != null) {
            RewardAdBidManager.getBiddingCallback(bidManager).onAdBiddingSuccess(data.getBidPrice());
        }
    }

}
