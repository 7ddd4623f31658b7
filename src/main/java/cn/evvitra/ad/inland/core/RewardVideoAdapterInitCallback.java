/*
 * Callback handed to an ad network adapter's initialisation for a reward video slot: success does
 * nothing, and a failure only writes an error log line built from the waterfall source's round
 * state, the slot id, the adapter's network name and the reason given.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class RewardVideoAdapterInitCallback implements EvvitraMediaInitCallback {



    public final WaterfallAdSource adSource;
    public final BaseAdAdapter adapter;
    public final String slotId;

    public RewardVideoAdapterInitCallback(WaterfallAdSource adSource, String slotId, BaseAdAdapter adapter) {
        this.adSource = adSource;
        this.slotId = slotId;
        this.adapter = adapter;
    }

    @Override
    public final void onFail(String reason) {
        StringBuilder builder = new StringBuilder();
        StringBuilder line = LogPrefixBuilder.appendRoundState(this.adSource, builder, " ").append(this.slotId).append("  init adapter ").append(
                this.adapter.getNetworkName()).append(" fail:");
        line.append(reason);
        LogEvvitra.e(line.toString());
    }

    /**
     * Empty: a successful initialisation triggers nothing in this class.
     */
    @Override
    public final void onSuccess() {
    }
}
