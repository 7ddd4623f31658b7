/*
 * Receives the result of initializing one network adapter for a waterfall source. A failure is
 * only logged, with the owner's round state as prefix, and success does nothing.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class AdapterInitCallback2 implements EvvitraMediaInitCallback {
    
    public final WaterfallAdSource owner;
    
    /**
     * Used here only as a label in the failure log.
     */
    public final String adapterKey;
    
    public final BaseAdAdapter adapter;
    
    public AdapterInitCallback2(WaterfallAdSource owner, String adapterKey, BaseAdAdapter adapter) {
        this.owner = owner;
        this.adapterKey = adapterKey;
        this.adapter = adapter;
    }
    
    @Override
    public void onFail(final String msg) {
        StringBuilder mp = new StringBuilder();
        LogEvvitra.e(LogPrefixBuilder.appendRoundState(owner, mp, " ")
                .append(adapterKey).append(" init adapter ").append(adapter.getNetworkName())
                .append(" fail:").append(adapter.getNetworkName()).toString());
    }
    
    @Override
    public void onSuccess() {
    }
}
