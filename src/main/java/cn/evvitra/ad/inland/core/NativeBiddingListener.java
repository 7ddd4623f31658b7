/*
 * Bridges one native ad adapter's bidding and display callbacks to a waterfall round and to the
 * host's display listener. The bid callbacks act only while the round reports isNotFinished: they
 * record price or error on the shared AdAdapter, report fill events and, once WaterfallAdSource
 * says the current step is done, advance its index and load again. The display callbacks act only
 * once isFinished is true, so events from an adapter that arrive at the wrong phase are logged but
 * neither reported nor forwarded. Every display callback tolerates a null listener.
 */
package cn.evvitra.ad.inland.core;

import android.view.View;

import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.event.EvvitraADEventManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

public final class NativeBiddingListener implements EvvitraBiddingListener {


    /**
     * Server config entry for this source; read here only for the platform name in the log line.
     */
    public final EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean sourceConfig;

    /**
     * Per-adapter record, also handed to the waterfall source: load status, price, error and
     * report data are written here and read back when events are reported.
     */
    public final AdAdapter adInfo;

    /**
     * Host callback; may be null, in which case display events are still reported but not
     * forwarded.
     */
    public final AdDisplayListener listener;
    public final WaterfallAdSource adSource;
    public final String slotId;
    public final EvvitraAdapterADConfig adapterConfig;

    public NativeBiddingListener(WaterfallAdSource adSource, String slotId, EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean sourceConfig, AdAdapter adInfo, EvvitraAdapterADConfig adapterConfig, AdDisplayListener listener) {
        this.adSource = adSource;
        this.slotId = slotId;
        this.sourceConfig = sourceConfig;
        this.adInfo = adInfo;
        this.adapterConfig = adapterConfig;
        this.listener = listener;
    }

    @Override
    public final void onAdSkip() {
    }

    /**
     * The logged price is the price scaled by getPriceRatio (for example 2.0 × 0.8 logs 1.6), but
     * the unscaled price is what gets stored on the record.
     */
    @Override
    public final void onAdBiddingSuccess(double price) {
        StringBuilder builder = new StringBuilder();
        LogEvvitra.e(LogPrefixBuilder.appendRoundState(adSource, builder, " ").append(slotId).append(
                "   onAdBiddingSuccess Platform:=").append(sourceConfig.getPlatformName()).append("isNotFinished()=").append(adSource.isNotFinished()).append(" price=").append(adInfo.getPriceRatio() * price).toString());

        if (adSource.isNotFinished()) {
            // Status 1 marks a filled adapter; the failure path below sets 2.
            adInfo.setLoadStatus(1);
            adInfo.setPrice(price);
            //上报
            EvvitraADEventManager.submitFillSuccess(adapterConfig, adInfo.getReportData());

            WaterfallAdSource adapter = adSource;
            // The record goes to setMaxPriceAdAdapter before checkAdapterFinished, so the check
            // sees this result; only a true result moves the index on and loads again with the
            // same listener.
            adapter.setMaxPriceAdAdapter(adInfo);
            boolean isAdapterEnd = WaterfallAdSource.checkAdapterFinished(adapter);
            if (isAdapterEnd) {
                WaterfallAdSource.incrementIndex(adapter);
                WaterfallAdSource.invokeLoadAd(adapter, listener);

            }
        }
    }

    @Override
    public final void onAdBiddingFailure(int code, String desc) {
        StringBuilder builder = new StringBuilder();
        LogEvvitra.e(LogPrefixBuilder.appendRoundState(adSource, builder, " ").append(slotId).append(" code=").append(code).append(" desc=").append(
                desc).append(
                "   onAdBiddingFailure  isNotFinished()=").append(adSource.isNotFinished()).toString());
        // A failure after the round ended is only logged; otherwise the fill failure is reported
        // with the code as text and the error is kept on the record.
        if (adSource.isNotFinished()) {
            EvvitraADEventManager.submitFillFail(adapterConfig, (String.valueOf(code)));
            adInfo.setLoadStatus(2);
            adInfo.setErrorCode(code);
            adInfo.setErrorMessage(desc);
            // Only a true result from onAdapterFailed advances the index and loads again; false
            // leaves the round as it is.
            if (adSource.onAdapterFailed(adInfo, code, desc)) {
                WaterfallAdSource.incrementIndex(adSource);
                WaterfallAdSource.invokeLoadAd(adSource, listener);
            }
        }
    }

    @Override
    public final void onAdClose() {
        StringBuilder builder = new StringBuilder();
        StringBuilder line = LogPrefixBuilder.appendRoundState(adSource, builder, " ").append(slotId).append(
                        "   onAdClose   isFinished()");
        LogStateHelper.logRoundState(adSource, line);
        // Only while the round is finished is the close reported and forwarded.
        if (adSource.isFinished()) {
            EvvitraADEventManager.submitClose(adapterConfig);
            AdDisplayListener listener = this.listener;
            if (listener != null) {
                listener.onAdClose();
            }
        }
    }

    @Override
    public final void onAdExposure() {
        StringBuilder builder = new StringBuilder();
        StringBuilder line = LogPrefixBuilder.appendRoundState(adSource, builder, " ").append(slotId).append(
                        "   onAdExposure   isFinished()");
        LogStateHelper.logRoundState(adSource, line);
        // An exposure sends two reports, a trigger and an impression carrying the price stored at
        // bid success together with the report data.
        if (adSource.isFinished()) {
            EvvitraADEventManager.submitTrigger(adapterConfig);
            EvvitraADEventManager.submitImp(adapterConfig, adInfo.getPrice(), adInfo.getReportData());
            AdDisplayListener listener = this.listener;
            if (listener != null) {
                listener.onAdExposure();
            }
        }
    }

    @Override
    public final void onAdClick() {
        StringBuilder builder = new StringBuilder();
        StringBuilder line = LogPrefixBuilder.appendRoundState(adSource, builder, " ").append(slotId).append(
                        "   onAdClick   isFinished()");
        LogStateHelper.logRoundState(adSource, line);
        if (adSource.isFinished()) {
            // The click report uses the click type taken from the adapter config.
            EvvitraADEventManager.submitClick(adapterConfig, adapterConfig.getEvvitraADClickType());
            AdDisplayListener listener = this.listener;
            if (listener != null) {
                listener.onAdClick();
            }
        }
    }

    @Override
    public final void onAdRenderSuccess(View view) {
        StringBuilder builder = new StringBuilder();
        StringBuilder line = LogPrefixBuilder.appendRoundState(adSource, builder, " ").append(slotId).append(
                        "   onAdRenderSuccess  (null == view)=").append(view == null).append(
                " isFinished()");
        LogStateHelper.logRoundState(adSource, line);

        // The rendered view is forwarded as given, even when null.
        if (adSource.isFinished()) {
            EvvitraADEventManager.submitRenderSuccess(adapterConfig);
            AdDisplayListener listener = this.listener;
            if (listener != null) {
                listener.onAdRenderSuccess(view);
            }
        }
    }

    @Override
    public final void onAdRenderFailure(int code, String desc) {
        StringBuilder builder = new StringBuilder();
        StringBuilder line = LogPrefixBuilder.appendRoundState(adSource, builder, " ").append(slotId).append(" code=").append(code).append(" desc=").append(
                desc).append(
                "   onAdRenderFailure   isFinished()");
        LogStateHelper.logRoundState(adSource, line);

        if (adSource.isFinished()) {

            EvvitraADEventManager.submitRenderFail(adapterConfig);
            AdDisplayListener listener = this.listener;
            if (listener != null) {
                // The host gets the SDK's render error code and message, with the adapter's code
                // (as text) and desc carried along.
                EvvitraAdBaseError e = EvvitraAdBaseError.AD_RENDER_ERROR;
                listener.onAdRenderFailure(new EvvitraAdError(e.getErrorCode(), e.getErrorMessage(), String.valueOf(code), desc));
            }
        }
    }


    @Override
    public final void onAdShowFailure(int code, String desc) {
        StringBuilder builder = new StringBuilder();
        StringBuilder line = LogPrefixBuilder.appendRoundState(adSource, builder, " ").append(slotId).append(" code=").append(code).append(" desc=").append(
                        desc).append(
                        "   onAdShowFailure   isFinished()");
        LogStateHelper.logRoundState(adSource, line);
        if (adSource.isFinished()) {
            AdDisplayListener listener = this.listener;
            if (listener != null) {
                // The render error's code and message are used, and the adapter's code and desc
                // come along. No render fail report is sent here.
                listener.onAdShowFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(code), desc));
            }
        }
    }


}
