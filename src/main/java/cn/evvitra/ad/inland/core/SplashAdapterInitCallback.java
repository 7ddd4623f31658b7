/*
 * Receives the result of initialising one network adapter during a splash round. Success does
 * nothing. A failure is only logged, behind the round state prefix and together with the ad id,
 * the adapter's network name and the message, and the round itself is not told.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * adapter 初始化callback
 *
 */
public final class SplashAdapterInitCallback implements EvvitraMediaInitCallback {
  public final WaterfallAdSource loader;
  public final String adId;
  public final BaseAdAdapter adapter;

  public SplashAdapterInitCallback(
          WaterfallAdSource loader,String adId,BaseAdAdapter adapter) {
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
    // The prefix from LogPrefixBuilder comes first so the line groups with the round's other logs.
    logMsg = LogPrefixBuilder.appendRoundState(loader, logMsg, " ").append(adId).append(" init adapter ")
            .append(adapter.getNetworkName()).append(" fail:").append(msg);
    LogEvvitra.e(logMsg.toString());
  }
}
