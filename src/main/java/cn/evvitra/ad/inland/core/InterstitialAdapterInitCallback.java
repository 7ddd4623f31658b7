/*
 * Receives the result of initialising one network adapter during an interstitial round. Success
 * has no effect. A failure is only logged, prefixed with the round state and followed by the ad
 * id, the adapter's network name and the message, and is not reported to the loader.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * adapter 初始化callback
 *
 */
public final class InterstitialAdapterInitCallback implements EvvitraMediaInitCallback {
    public final WaterfallAdSource loader;
    public final String adId;
    public final BaseAdAdapter adapter;

    public InterstitialAdapterInitCallback(WaterfallAdSource loader,String adId, BaseAdAdapter adapter) {
        this.loader = loader;
        this.adId = adId;
        this.adapter = adapter;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFail(String msg) {
        StringBuilder logMsg = new StringBuilder();
        // The round state prefix from LogPrefixBuilder comes first so this line can be matched
        // with the other logs of the same round.
        logMsg = LogPrefixBuilder.appendRoundState(loader, logMsg, " ").append(adId).append("  init adapter ")
                .append(adapter.getNetworkName()).append(" fail:").append(msg);
        LogEvvitra.e(logMsg.toString());
    }
}
