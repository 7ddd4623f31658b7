/*
 * Handles the bid request's HTTP result for an AdSourceLoader. On success it parses the bid and
 * stores it on the loader, copies the DSP id, creative id and video flag into the loader's ad
 * source config when one exists, logs the price and reports it to the bidding listener. On failure
 * it forwards the error code and message.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class BidResponseCallback implements HttpCallBack {
    public final AdSourceLoader owner;
    public BidResponseCallback(AdSourceLoader adSourceLoader) {
        owner = adSourceLoader;
    }

    @Override
    public final void onSuccess(Object result) {
        // Assumes success always delivers EvvitraCustomParseAdData; anything else throws
        // ClassCastException.
        EvvitraCustomParseAdData parseAd = (EvvitraCustomParseAdData) result;
        AdSourceLoader.setBid(owner, parseAd.parseBid());
        if (AdSourceLoader.getAdSourceConfig(owner) != null) {
            // These read back through getBid, so the config receives the bid that was just stored.
            AdSourceLoader.getAdSourceConfig(owner).setDspid(AdSourceLoader.getBid(owner).getDspid());
            AdSourceLoader.getAdSourceConfig(owner).setCrid(AdSourceLoader.getBid(owner).getCrid());
            AdSourceLoader.getAdSourceConfig(owner).setAd_type(AdSourceLoader.getBid(owner).isVideo());
        }
        LogEvvitra.e(LogMessageBuilder.createBuilder("onSuccess price=").append(parseAd.getBidPrice()).toString());
        if (AdSourceLoader.getBiddingListener(owner) != null) {
            AdSourceLoader.getBiddingListener(owner).onAdBiddingSuccess(parseAd.getBidPrice());
        }
    }


    @Override
    public final void onFail(EvvitraAdBaseError evvitraAdBaseError) {
        // A null error or a missing listener drops the failure without any callback.
        if (AdSourceLoader.getBiddingListener(owner) != null && evvitraAdBaseError != null) {
            AdSourceLoader.getBiddingListener(owner).onAdBiddingFailure(evvitraAdBaseError.getErrorCode(), evvitraAdBaseError.getErrorMessage());
        }
    }
}
