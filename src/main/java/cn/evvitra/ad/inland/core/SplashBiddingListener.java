/*
 * Receives the bidding and display callbacks of one splash ad source inside a WaterfallAdSource
 * round. Bidding results update the shared AdAdapter record and the loader only while
 * loader.isLoading() is true. When the loader reports that the step is done, they advance the
 * index and call invokeLoadSplash. Display callbacks, including skip, are logged first. They are
 * acted on only after loader.isLoadAllFinished(), with any tracking event submitted before the
 * listener, which may be null, is called.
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

/**
 * 开屏bidding加载回调
 *
 */
public final class SplashBiddingListener implements EvvitraBiddingListener {
    /**
     * Round owner shared with the other source listeners; its loading flags decide whether each
     * callback here has any effect.
     */
    public final WaterfallAdSource loader;
    public final String sourceId;
    public final EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean sourceBean;
    /**
     * Record of this source read by the loader; status 1 marks success and 2 marks failure,
     * alongside the raw bid price and the error details.
     */
    public final AdAdapter adRecord;
    /**
     * Identifies this source in every event submitted to EvvitraADEventManager.
     */
    public final EvvitraAdapterADConfig adConfig;
    public final AdDisplayListener listener;

    public SplashBiddingListener(WaterfallAdSource loader, String sourceId,
                          EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean sourceBean,
                          AdAdapter adRecord,
                          EvvitraAdapterADConfig adConfig, AdDisplayListener listener) {
        this.loader = loader;
        this.sourceId = sourceId;
        this.sourceBean = sourceBean;
        this.adRecord = adRecord;
        this.adConfig = adConfig;
        this.listener = listener;
    }

    @Override
    public void onAdBiddingSuccess(double bidPrice) {
        StringBuilder logMsg = new StringBuilder();
        // Only the log scales the bid by priceRatio; a ratio of 0.5 and a bid of 40.0 log 20.0,
        // while the record keeps 40.0.
        logMsg = LogPrefixBuilder.appendRoundState(loader, logMsg, " ").append(sourceId).append("   onAdBiddingSuccess Platform:=")
                        .append(sourceBean.getPlatformName()).append("isNotFinished()=").append(loader.isLoading())
                        .append(" price=").append((adRecord.getPriceRatio() * bidPrice));
        LogEvvitra.e(logMsg.toString());

        // Late bids after the round stopped loading are only logged and cannot alter the result.
        if (loader.isLoading()) {
            // 标记适配器为成功状态
            adRecord.setLoadStatus(1);

            // 设置适配器的 bid 价格
            adRecord.setBidPrice(bidPrice);

            // 触发填充成功事件
            EvvitraADEventManager.submitFillSuccess(adConfig, adRecord.getReportPrice());

            // 更新最大价格适配器
            loader.setMaxPriceAdAdapter(adRecord);

            // 检查所有适配器是否完成
            if (WaterfallAdSource.checkAdapterFinished(loader)) {
                // The index moves on before invokeLoadSplash runs, and only after
                // checkAdapterFinished confirms this source finished the step.
                WaterfallAdSource.incrementIndex(loader);
                WaterfallAdSource.invokeLoadSplash(loader, listener);
            }
        }

    }

    @Override
    public void onAdBiddingFailure(int code, String msg) {
        StringBuilder logMsg = new StringBuilder();
        logMsg = LogPrefixBuilder.appendRoundState(loader, logMsg, " ").append(sourceId).append(" code=")
                        .append(code).append(" desc=").append(msg)
                        .append("   onAdBiddingFailure ").append(" isNotFinished()=").append(loader.isLoading());
        LogEvvitra.e(logMsg.toString());

        // 仍在加载中时记录失败
        if (loader.isLoading()) {
            // The fill failure event is sent with the code as a string before the record is
            // updated.
            EvvitraADEventManager.submitFillFail(adConfig, String.valueOf(code));
            // 标记适配器为失败状态
            adRecord.setLoadStatus(2);
            adRecord.setErrorCode(code);
            adRecord.setErrorMsg(msg);
            // Only when the loader says this failure completes the step is the round advanced, as
            // on the success path.
            if (loader.onAdapterFailed(adRecord, code, msg)) {
                WaterfallAdSource.incrementIndex(loader);
                WaterfallAdSource.invokeLoadSplash(loader, listener);
            }
        }
    }


    @Override
    public void onAdRenderSuccess(View adView) {
        StringBuilder logMsg = new StringBuilder();
        logMsg = LogPrefixBuilder.appendRoundState(loader, logMsg, " ").append(sourceId).append("   onAdRenderSuccess ")
                        .append(" (null == view)=").append(adView == null)
                        .append(" isFinished()");
        LogStateHelper.logRoundState(loader, logMsg);

        // Display events are honoured only after the whole round has finished loading; earlier
        // ones are logged and ignored.
        if (loader.isLoadAllFinished()) {
            // 触发渲染成功事件
            EvvitraADEventManager.submitRenderSuccess(adConfig);
            // The render success event is submitted even when no listener is attached.
            if (listener != null) {
                listener.onAdRenderSuccess(adView);
            }
        }
    }

    @Override
    public void onAdRenderFailure(int code, String msg) {
        StringBuilder logMsg = new StringBuilder();
        logMsg = LogPrefixBuilder.appendRoundState(loader, logMsg, " ").append(sourceId).append(" code=")
                        .append(code).append(" desc=").append(msg)
                        .append("   onAdRenderFailure")
                        .append("   isFinished()");
        LogStateHelper.logRoundState(loader, logMsg);

        if (loader.isLoadAllFinished()) {
            // 触发渲染失败事件
            EvvitraADEventManager.submitRenderFail(adConfig);
            if (listener != null) {
                // The platform error is wrapped under the AD_RENDER_ERROR code, keeping the raw
                // code as a string and the original message.
                listener.onAdRenderFailure(new EvvitraAdError(
                        EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(),
                        EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(),
                        String.valueOf(code),msg));
            }
        }
    }

    @Override
    public void onAdExposure() {
        StringBuilder logMsg = new StringBuilder();
        logMsg = LogPrefixBuilder.appendRoundState(loader, logMsg, " ").append(sourceId).append("   onAdExposure")
                        .append("   isFinished()");
        LogStateHelper.logRoundState(loader, logMsg);

        // Splash exposure submits only the impression event, with bid and report price; unlike the
        // feed listener, no trigger event is sent.
        if (loader.isLoadAllFinished()) {
            // 触发曝光事件
            EvvitraADEventManager.submitImp(adConfig, adRecord.getBidPrice(), adRecord.getReportPrice());
            if (listener != null) {
                listener.onAdExposure();
            }
        }
    }

    @Override
    public void onAdShowFailure(int code, String msg) {
        StringBuilder logMsg = new StringBuilder();
        logMsg = LogPrefixBuilder.appendRoundState(loader, logMsg, " ").append(sourceId).append(" code=")
                        .append(code).append(" desc=").append(msg)
                        .append("   onAdShowFailure").append("   isFinished()");
        LogStateHelper.logRoundState(loader, logMsg);

        // Show failure is forwarded without any tracking event.
        if (loader.isLoadAllFinished()) {
            if (listener != null) {
                // Show failures reuse the render error's code and message.
                listener.onAdShowFailure(new EvvitraAdError(
                        EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(),
                        EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(),
                        String.valueOf(code),msg));
            }
        }
    }

    @Override
    public void onAdClick() {
        StringBuilder logMsg = new StringBuilder();
        logMsg = LogPrefixBuilder.appendRoundState(loader, logMsg, " ").append(sourceId).append("   onAdClick")
                        .append("   isFinished()");
        LogStateHelper.logRoundState(loader, logMsg);

        if (loader.isLoadAllFinished()) {
            // 触发点击事件
            EvvitraADEventManager.submitClick(adConfig, adConfig.getEvvitraADClickType());
            if (listener != null) {
                listener.onAdClick();
            }
        }
    }

    @Override
    public void onAdClose() {
        StringBuilder logMsg = new StringBuilder();
        logMsg = LogPrefixBuilder.appendRoundState(loader, logMsg, " ").append(sourceId).append("   onAdClose")
                        .append("   isFinished()");
        LogStateHelper.logRoundState(loader, logMsg);

        if (loader.isLoadAllFinished()) {
            // 触发关闭事件
            EvvitraADEventManager.submitClose(adConfig);
            if (listener != null) {
                listener.onAdClose();
            }
        }
    }

    /**
     * Skip is forwarded to the listener once loading has finished, with no tracking event.
     */
    @Override
    public void onAdSkip() {
        StringBuilder logMsg = new StringBuilder();
        logMsg = LogPrefixBuilder.appendRoundState(loader, logMsg, " ").append(sourceId).append("   onAdSkip")
                        .append("   isFinished()");
        LogStateHelper.logRoundState(loader, logMsg);

        if (loader.isLoadAllFinished()) {
            if (listener != null) {
                listener.onAdSkip();
            }
        }
    }
}
