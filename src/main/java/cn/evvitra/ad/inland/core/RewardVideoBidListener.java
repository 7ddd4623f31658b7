/*
 * Bridges one reward video adapter's bidding and playback callbacks to a waterfall round and to
 * the host's reward video listener. The bid callbacks act only while the round reports
 * isNotFinished: they record price or error on the shared AdAdapter, report fill events and, once
 * WaterfallAdSource says the current step is done, advance its index and call
 * invokeLoadRewardVideo. Every playback callback first logs the round state, then acts only once
 * isFinished is true, so events arriving at the wrong phase are dropped after logging. Forwarding
 * casts the listener to RewardVideoAdCallback and is skipped when it is null.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.event.EvvitraADEventManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

public final class RewardVideoBidListener implements EvvitraBiddingRewardVideoListener {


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
     * Host callback; every playback event casts it to RewardVideoAdCallback, so it must be of that
     * type or null, or the cast throws.
     */
    public final RewardVideoDisplayListener listener;
    public final WaterfallAdSource adSource;
    public final String slotId;
    public final EvvitraAdapterADConfig adapterConfig;

    public RewardVideoBidListener(WaterfallAdSource adSource, String slotId, EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean sourceConfig, AdAdapter adInfo, EvvitraAdapterADConfig adapterConfig, RewardVideoDisplayListener listener) {
        this.adSource = adSource;
        this.slotId = slotId;
        this.sourceConfig = sourceConfig;
        this.adInfo = adInfo;
        this.adapterConfig = adapterConfig;
        this.listener = listener;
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
                WaterfallAdSource.invokeLoadRewardVideo(adapter, listener);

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
                WaterfallAdSource.invokeLoadRewardVideo(adSource, listener);
            }
        }
    }

    @Override
    public final void onAdReward() {
        StringBuilder builder = new StringBuilder();
        StringBuilder line = LogPrefixBuilder.appendRoundState(adSource, builder, " ").append(slotId).append(
                        "  onAdReward   isFinished()");
        LogStateHelper.logRoundState(adSource, line);

        // A reward is forwarded only; no event report is sent for it.
        if (adSource.isFinished()) {
            RewardVideoDisplayListener listener = this.listener;
            if (listener != null) {
                ((RewardVideoAdCallback) listener).onAdReward();
            }
        }

    }

    @Override
    public final void onAdExposure() {
        StringBuilder builder = new StringBuilder();
        StringBuilder line = LogPrefixBuilder.appendRoundState(adSource, builder, " ").append(slotId).append(
                        "  onAdExposure   isFinished()");
        LogStateHelper.logRoundState(adSource, line);

        // Only an impression report is sent here, carrying the price stored at bid success and the
        // report data; no trigger report is sent.
        if (adSource.isFinished()) {

            EvvitraADEventManager.submitImp(adapterConfig, adInfo.getPrice(), adInfo.getReportData());

            RewardVideoDisplayListener listener = this.listener;
            if (listener != null) {
                ((RewardVideoAdCallback) listener).onAdExposure();
            }
        }
    }


    @Override
    public final void onAdVideoStart() {
        StringBuilder builder = new StringBuilder();
        StringBuilder line = LogPrefixBuilder.appendRoundState(adSource, builder, " ").append(slotId).append(
                        "  onAdVideoStart   isFinished()");
        LogStateHelper.logRoundState(adSource, line);

        // Video start is forwarded with no event report.
        if (adSource.isFinished()) {
            RewardVideoDisplayListener listener = this.listener;
            if (listener != null) {
                ((RewardVideoAdCallback) listener).onAdVideoStart();
            }
        }
    }

    @Override
    public final void onAdClose() {
        StringBuilder builder = new StringBuilder();
        StringBuilder line = LogPrefixBuilder.appendRoundState(adSource, builder, " ").append(slotId).append(
                        "  onAdClose   isFinished()");
        LogStateHelper.logRoundState(adSource, line);

        // Only while the round is finished is the close reported and forwarded.
        if (adSource.isFinished()) {
            EvvitraADEventManager.submitClose(adapterConfig);
            RewardVideoDisplayListener listener = this.listener;
            if (listener != null) {
                ((RewardVideoAdCallback) listener).onAdClose();
            }
        }

    }


    @Override
    public final void onAdVideoPlayComplete() {
        StringBuilder builder = new StringBuilder();
        StringBuilder line = LogPrefixBuilder.appendRoundState(adSource, builder, " ").append(slotId).append(
                        "  onAdVideoPlayComplete   isFinished()");
        LogStateHelper.logRoundState(adSource, line);

        // Play completion is forwarded with no event report.
        if (adSource.isFinished()) {
            RewardVideoDisplayListener listener = this.listener;
            if (listener != null) {
                ((RewardVideoAdCallback) listener).onAdVideoPlayComplete();
            }
        }
    }

    @Override
    public final void onAdClick() {
        StringBuilder builder = new StringBuilder();
        StringBuilder line = LogPrefixBuilder.appendRoundState(adSource, builder, " ").append(slotId).append(
                        "  onAdClick   isFinished()");
        LogStateHelper.logRoundState(adSource, line);

        if (adSource.isFinished()) {

            // The click report uses the click type taken from the adapter config.
            EvvitraADEventManager.submitClick(adapterConfig, adapterConfig.getEvvitraADClickType());

            RewardVideoDisplayListener listener = this.listener;
            if (listener != null) {
                ((RewardVideoAdCallback) listener).onAdClick();
            }
        }
    }

    @Override
    public final void onAdRenderSuccess() {
        StringBuilder builder = new StringBuilder();
        StringBuilder line = LogPrefixBuilder.appendRoundState(adSource, builder, " ").append(slotId).append(
                        "  onAdRenderSuccess   isFinished()");
        LogStateHelper.logRoundState(adSource, line);

        if (adSource.isFinished()) {

            // The render success is reported before the host is told.
            EvvitraADEventManager.submitRenderSuccess(adapterConfig);
            RewardVideoDisplayListener listener = this.listener;
            if (listener != null) {
                ((RewardVideoAdCallback) listener).onAdRenderSuccess();
            }
        }
    }

    @Override
    public final void onAdVideoSkip() {
        StringBuilder builder = new StringBuilder();
        StringBuilder line = LogPrefixBuilder.appendRoundState(adSource, builder, " ").append(slotId).append(
                        "  onAdPlayFailure   isFinished()");
        LogStateHelper.logRoundState(adSource, line);

        // A skip is forwarded with no event report.
        if (adSource.isFinished()) {
            RewardVideoDisplayListener listener = this.listener;
            if (listener != null) {
                ((RewardVideoAdCallback) listener).onAdVideoSkip();
            }
        }
    }

    @Override
    public final void onAdRenderFailure(int code, String desc) {
        StringBuilder builder = new StringBuilder();
        StringBuilder line = LogPrefixBuilder.appendRoundState(adSource, builder, " ").append(slotId).append(" code=").append(code).append(" desc=").append(
                desc).append(
                "  onAdRenderFailure   isFinished()");
        LogStateHelper.logRoundState(adSource, line);

        // After the render fail report, the host gets the SDK's render error code and message,
        // with the adapter's code (as text) and desc carried along.
        if (adSource.isFinished()) {
            EvvitraADEventManager.submitRenderFail(adapterConfig);
            RewardVideoDisplayListener current = this.listener;
            if (current != null) {
                RewardVideoDisplayListener target = current;

                EvvitraAdBaseError baseError = EvvitraAdBaseError.AD_RENDER_ERROR;
                EvvitraAdError e = new EvvitraAdError(baseError.getErrorCode(), baseError.getErrorMessage(), String.valueOf(code), desc);
                ((RewardVideoAdCallback) target).onAdRenderFailure(e);
            }
        }
    }

    @Override
    public final void onAdPlayFailure(int code, String desc) {
        StringBuilder builder = new StringBuilder();
        StringBuilder line = LogPrefixBuilder.appendRoundState(adSource, builder, " ").append(slotId).append(" code=").append(code).append(" desc=").append(
                desc).append(
                "  onAdPlayFailure   isFinished()");
        LogStateHelper.logRoundState(adSource, line);
        // A play failure reaches the host through onAdRenderFailure with the same render error
        // code and message, but no render fail report is sent.
        if (adSource.isFinished()) {
            RewardVideoDisplayListener current = this.listener;
            if (current != null) {
                RewardVideoDisplayListener target = current;

                EvvitraAdBaseError baseError = EvvitraAdBaseError.AD_RENDER_ERROR;
                EvvitraAdError e = new EvvitraAdError(baseError.getErrorCode(), baseError.getErrorMessage(), String.valueOf(code), desc);
                ((RewardVideoAdCallback) target).onAdRenderFailure(e);
            }
        }
    }

    /**
     * The current and total positions are not passed on; onAdVideoPlaying is called with no
     * arguments.
     */
    @Override
    public final void onAdVideoPlaying(int current, int total) {
        StringBuilder builder = new StringBuilder();
        StringBuilder line = LogPrefixBuilder.appendRoundState(adSource, builder, " ").append(slotId).append(
                        "  onAdVideoPlaying   isFinished()");
        LogStateHelper.logRoundState(adSource, line);
        if (adSource.isFinished()) {
            RewardVideoDisplayListener listener = this.listener;
            if (listener != null) {
                ((RewardVideoAdCallback) listener).onAdVideoPlaying();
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
        // The host's onAdShowFailure gets the same render error composition, and no event report
        // is sent.
        if (adSource.isFinished()) {
            RewardVideoDisplayListener listener = this.listener;
            if (listener != null) {
                ((RewardVideoAdCallback) listener).onAdShowFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(code), desc));

            }
        }
    }


}
