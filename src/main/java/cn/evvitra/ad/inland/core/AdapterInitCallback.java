/*
 * Receives the result of initializing one ad network adapter for a waterfall source; the loader,
 * source id and adapter are kept only to build the failure log line.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class AdapterInitCallback implements EvvitraMediaInitCallback {

    public final WaterfallAdSource loader;
    public final BaseAdAdapter adapter;
    public final String sourceId;

    public AdapterInitCallback(WaterfallAdSource waterfallAdSource, String sourceId, BaseAdAdapter adapter) {
        this.loader = waterfallAdSource;
        this.sourceId = sourceId;
        this.adapter = adapter;
    }

    /**
     * Success needs no action here; nothing in this class moves the load round forward.
     */
    @Override
    public final void onSuccess() {

    }

    @Override
    public final void onFail(String s) {
        // The line opens with the loader's round state from LogPrefixBuilder, then names the
        // source and the network.
        LogEvvitra.e(LogPrefixBuilder.appendRoundState(loader, new StringBuilder(), " ").append(sourceId).append(" init adapter ").append(adapter.getNetworkName()).append(" fail:").append(adapter.getNetworkName()).toString());
    }
}
