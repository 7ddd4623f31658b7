/*
 * Receives the load, render, click, exposure, bid and close callbacks of one native ad source in a
 * waterfall round. It logs each callback with the round tag and reports the matching event through
 * EvvitraADEventManager with the adapter config. Load results count only while the round is not
 * finished. A success stores the ad and price on the AdAdapter and offers it as the round's
 * maximum-price adapter. A failure stores the error. Either outcome may mark the adapter done, in
 * which case the round's index is incremented and the next native ad load starts. Render and bid
 * outcome events are sent only once the round is finished.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;
import cn.evvitra.ad.inland.base.util.event.EvvitraADEventManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 原生广告源加载监听，输出日志并上报事件
 */
public final class NativeAdSourceListener implements EvvitraNativeADSourceLoadListener {
    public final String platform;
    public final AdAdapter adSource;
    public final EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean sourcesBean;
    public final EvvitraAdapterADConfig adConfig;
    public final WaterfallAdSource round;

    public NativeAdSourceListener(WaterfallAdSource wfs, AdAdapter adSource, String platform, EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean sourcesBean, EvvitraAdapterADConfig adConfig) {
        this.round = wfs;
        this.adSource = adSource;
        this.platform = platform;
        this.sourcesBean = sourcesBean;
        this.adConfig = adConfig;
    }

    @Override
    public final void onAdLoadSuccess(EvvitraNativeAdvert evvitraNativeAdvert) {
        double price;
        // A price is read only when both the advert and its ad data are non-null; otherwise -1
        // stands for the missing price, and the log then shows -1 times the ratio.
        if (evvitraNativeAdvert != null && evvitraNativeAdvert.getEvvitraNativeAdData() != null) {
            price = evvitraNativeAdvert.getEvvitraNativeAdData().getPrice();
            // The ad data's price is scaled by the source's ratio and truncated to an int: 12.7
            // with a ratio of 0.8 gives 10.16, stored as 10. The local price stays unscaled, and
            // that unscaled value is what the adapter stores below.
            int priceEcpm = (int) (price * adSource.getPriceRatio());
            evvitraNativeAdvert.getEvvitraNativeAdData().setPrice(priceEcpm);
        } else {
            price = -1;
        }
        StringBuilder builder = new StringBuilder();

        LogEvvitra.e(LogPrefixBuilder.appendRoundState(this.round, builder, " ")
                .append(platform).append("   onAdBiddingSuccess Platform:=").append(sourcesBean.getPlatformName())
                .append(" isNotFinished()=")
                .append(round.isNotFinished())
                .append(" price=").append(price * adSource.getPriceRatio()).toString());
        // A result that arrives after the round has finished is only logged, so a late source
        // cannot change the chosen ad or start another load.
        if (round.isNotFinished()) {
            // Status 1 is set on success here, while onAdLoadFailure sets 2.
            adSource.setLoadStatus(1);
            adSource.setNativeAdvert(evvitraNativeAdvert);
            adSource.setPrice(price);

            EvvitraADEventManager.submitFillSuccess(this.adConfig, adSource.getBidType());
            round.setMaxPriceAdAdapter(adSource);
            // When the round reports this adapter as done, the index is incremented first and then
            // invokeLoadNativeAd runs for the round; otherwise nothing more happens in this
            // callback.
            boolean isFinished = WaterfallAdSource.checkAdapterFinished(round);
            if (isFinished) {
                WaterfallAdSource.incrementIndex(round);
                WaterfallAdSource.invokeLoadNativeAd(this.round);
            }
        }
    }

    @Override
    public final void onAdLoadFailure(int code, String msg) {
        StringBuilder builder = new StringBuilder();
        LogEvvitra.e(LogPrefixBuilder.appendRoundState(this.round, builder, " ")
                .append(platform).append(" code=").append(code).append(" desc=").append(msg)
                .append("   onAdBiddingFailure  isNotFinished()=")
                .append(round.isNotFinished()).toString());

        // This is the same guard as on success: a late failure is logged but neither reported nor
        // recorded on the adapter.
        if (round.isNotFinished()) {
            EvvitraADEventManager.submitFillFail(this.adConfig, String.valueOf(code));
            adSource.setLoadStatus(2);
            adSource.setErrorCode(code);
            adSource.setErrorMessage(msg);
            // onAdapterFailed receives the code and message and decides, as checkAdapterFinished
            // does on success, whether the round moves on.
            boolean isAdapterFinished = round.onAdapterFailed(adSource, code, msg);
            if (isAdapterFinished) {
                WaterfallAdSource.incrementIndex(round);
                WaterfallAdSource.invokeLoadNativeAd(this.round);
            }
        }
    }

    @Override
    public final void onClick() {
        StringBuilder builder = new StringBuilder();

        LogStateHelper.logRoundState(this.round, LogPrefixBuilder.appendRoundState(this.round, builder, " ")
                .append(platform).append("  onAdClick   isFinished()"));

        // Clicks are reported with the config's click type whatever the round state is; the round
        // state appears only in the log.
        EvvitraADEventManager.submitClick(this.adConfig, adConfig.getEvvitraADClickType());
    }

    @Override
    public final void onAdRenderSuccess() {
        StringBuilder builder = new StringBuilder();
        LogStateHelper.logRoundState(this.round, LogPrefixBuilder.appendRoundState(this.round, builder, " ")
                .append(platform).append("  onAdRenderSuccess isFinished()"));
        // Render success is reported only for a finished round.
        if (this.round.isFinished()) {
            EvvitraADEventManager.submitRenderSuccess(adConfig);
        }
    }

    @Override
    public final void onExposure() {
        StringBuilder builder = new StringBuilder();
        LogStateHelper.logRoundState(this.round, LogPrefixBuilder.appendRoundState(this.round, builder, " ")
                .append(platform).append("  onAdExposure   isFinished()"));
        // An exposure sends both a trigger event and an impression event; the impression carries
        // the price and bid type stored on the adapter at load success.
        EvvitraADEventManager.submitTrigger(adConfig);
        EvvitraADEventManager.submitImp(this.adConfig, adSource.getPrice(), adSource.getBidType());
    }

    @Override
    public final void notifyWinPrice() {
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = LogPrefixBuilder.appendRoundState(this.round, builder, " ").append(platform).append(" plat=");

        LogEvvitra.e(AdLogMessageHelper.appendAdInfo(this.adSource, builder1, "  notifyWinPrice isNotFinished=")
                .append(this.round.isNotFinished()).toString());
        // Although the log shows isNotFinished, the bid success event is sent only when the round
        // is finished, using the adapter's stored price.
        if (this.round.isFinished()) {
            EvvitraADEventManager.submitBidSuccess(this.adConfig,adSource.getPrice(), adSource.getBidType());
        }
    }

    @Override
    public final void notifyWinPriceFailure(double winPrice) {
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = LogPrefixBuilder.appendRoundState(this.round, builder, " ").append(platform).append(" plat=");

        LogEvvitra.e(AdLogMessageHelper.appendAdInfo(this.adSource, builder1, "  notifyWinPriceFailure isNotFinished=")
                .append(this.round.isNotFinished())
                .append(" price=").append(adSource.getPriceRatio() * winPrice).toString());
        if (this.round.isFinished()) {
            EvvitraADEventManager.submitBidFail(this.adConfig, winPrice, adSource.getBidType());
        }
    }

    @Override
    public final void onClose() {
        StringBuilder builder = new StringBuilder();
        LogStateHelper.logRoundState(this.round, LogPrefixBuilder.appendRoundState(this.round, builder, " ")
                .append(platform).append("  onClose   isFinished()"));

        EvvitraADEventManager.submitClose(this.adConfig);
    }
}
