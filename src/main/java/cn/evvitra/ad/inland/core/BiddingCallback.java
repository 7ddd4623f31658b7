/*
 * Relays one ad source's events from a bidding round to the shared WaterfallAdSource and to the
 * app's display listener. Bidding results are acted on only while the loader is not finished: they
 * mark the AdAdapter as filled or failed, report fill events, and, when the loader says the round
 * is settled, move its index on and call invokeLoadInterstitial. Display events are acted on only
 * once the loader is finished: each reports through EvvitraADEventManager where it has an event,
 * then forwards to the listener if one was given. Events arriving in the other phase are only
 * logged.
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

public final class BiddingCallback implements EvvitraBiddingListener {

    /**
     * Shared round state; its finished flag decides which group of callbacks has any effect.
     */
    public final WaterfallAdSource loader;
    /**
     * May be null; every forward checks it first.
     */
    public final AdDisplayListener listener;
    public final String sourceId;
    public final EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean sourceBean;
    /**
     * Per-source adapter whose status, price and error fields this callback writes.
     */
    public final AdAdapter adSource;
    /**
     * Report payload passed to each EvvitraADEventManager submit call.
     */
    public final EvvitraAdapterADConfig adConfig;

    @Override
    public final void onAdClose() {
        LogStateHelper.logRoundState(loader, LogPrefixBuilder.appendRoundState(loader, new StringBuilder(), " ").append(sourceId).append("   onAdClose   isFinished()"));
        // Before the round is finished a close is only logged; afterwards submitClose is sent
        // before the listener hears of it.
        if (loader.isFinished()) {
            EvvitraADEventManager.submitClose(adConfig);
            AdDisplayListener adDisplayListener = listener;
            if (adDisplayListener != null) {
                adDisplayListener.onAdClose();
            }
        }
    }

    /**
     * Skips are ignored: nothing is reported or forwarded.
     */
    @Override
    public final void onAdSkip() {

    }

    @Override
    public final void onAdExposure() {
        StringBuilder sb = LogPrefixBuilder.appendRoundState(loader, new StringBuilder(), " ");
        sb.append(sourceId);
        sb.append("   onAdExposure   isFinished()");
        LogStateHelper.logRoundState(loader, sb);
        if (loader.isFinished()) {
            // The impression report carries the adapter's current price, which onAdBiddingSuccess
            // overwrites with the bid price, and its bid info.
            EvvitraADEventManager.submitImp(adConfig, adSource.getPrice(), adSource.getBidInfo());
            AdDisplayListener adDisplayListener = listener;
            if (adDisplayListener != null) {
                adDisplayListener.onAdExposure();
            }
        }
    }

    @Override
    public final void onAdClick() {
        StringBuilder sb = LogPrefixBuilder.appendRoundState(loader, new StringBuilder(), " ");
        sb.append(sourceId);
        sb.append("   onAdClick   isFinished()");
        LogStateHelper.logRoundState(loader, sb);
        if (loader.isFinished()) {
            // The click report carries the click type read from the same config.
            EvvitraADEventManager.submitClick(adConfig, adConfig.getEvvitraADClickType());
            AdDisplayListener adDisplayListener = listener;
            if (adDisplayListener != null) {
                adDisplayListener.onAdClick();
            }
        }
    }

    @Override
    public final void onAdShowFailure(int code, String msg) {
        StringBuilder sb = LogPrefixBuilder.appendRoundState(loader, new StringBuilder(), " ");
        sb.append(sourceId);
        sb.append(" code=");
        sb.append(code);
        sb.append(" desc=");
        sb.append(msg);
        sb.append("   onAdShowFailure   isFinished()");
        LogStateHelper.logRoundState(loader, sb);
        // Unlike render failure, a show failure submits no report event; it only reaches the
        // listener.
        if (loader.isFinished()) {
            AdDisplayListener adDisplayListener = listener;
            if (adDisplayListener != null) {
                // Like the render failure path, this uses the AD_RENDER_ERROR code; both carry
                // the adapter code as text.
                adDisplayListener.onAdShowFailure(new EvvitraAdError(EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(), String.valueOf(code), msg));
            }
        }
    }

    @Override
    public final void onAdRenderSuccess(View view) {
        StringBuilder sb = LogPrefixBuilder.appendRoundState(loader, new StringBuilder(), " ");
        sb.append(sourceId);
        sb.append("   onAdRenderSuccess  (null == view)=");
        sb.append(view == null);
        sb.append(" isFinished()");
        LogStateHelper.logRoundState(loader, sb);
        if (loader.isFinished()) {
            EvvitraADEventManager.submitRenderSuccess(adConfig);
            AdDisplayListener adDisplayListener = listener;
            if (adDisplayListener != null) {
                adDisplayListener.onAdRenderSuccess(view);
            }
        }
    }

    @Override
    public final void onAdRenderFailure(int code, String msg) {
        StringBuilder sb = LogPrefixBuilder.appendRoundState(loader, new StringBuilder(), " ");
        sb.append(sourceId);
        sb.append(" code=");
        sb.append(code);
        sb.append(" desc=");
        sb.append(msg);
        sb.append("   onAdRenderFailure   isFinished()");
        LogStateHelper.logRoundState(loader, sb);
        if (loader.isFinished()) {
            EvvitraADEventManager.submitRenderFail(adConfig);
            AdDisplayListener adDisplayListener = listener;
            if (adDisplayListener != null) {
                adDisplayListener.onAdRenderFailure(
                        new EvvitraAdError(
                                EvvitraAdBaseError.AD_RENDER_ERROR.getErrorCode(),
                                EvvitraAdBaseError.AD_RENDER_ERROR.getErrorMessage(),
                                String.valueOf(code), msg));
            }
        }
    }

    @Override
    public final void onAdBiddingSuccess(double price) {
        StringBuilder sb = LogPrefixBuilder.appendRoundState(loader, new StringBuilder(), " ");
        sb.append(sourceId);
        sb.append("   onAdBiddingSuccess Platform:=");
        sb.append(sourceBean.getPlatformName());
        sb.append("isNotFinished()=");
        sb.append(loader.isNotFinished());
        sb.append(" price=");
        sb.append(adSource.getPrice() * price);
        LogEvvitra.e(sb.toString());
        // Once the loader is finished, late bid results are logged and change nothing.
        if (loader.isNotFinished()) {
            // status 1: bid filled
            adSource.setStatus(1);
            // The price is stored before setMaxPriceAdAdapter is called, so the loader receives
            // the adapter with the bid just reported; a bid of 1.5 replaces whatever price the
            // adapter held.
            adSource.setPrice(price);
            EvvitraADEventManager.submitFillSuccess(adConfig, adSource.getBidInfo());
            loader.setMaxPriceAdAdapter(adSource);
            // checkAdapterFinished decides whether this result settles the round; only then does
            // the index move on and the next load step run with the same listener.
            if (WaterfallAdSource.checkAdapterFinished(loader)) {
                WaterfallAdSource.incrementIndex(loader);
                WaterfallAdSource.invokeLoadInterstitial(loader, listener);
            }
        }
    }

    @Override
    public final void onAdBiddingFailure(int code, String desc) {
        StringBuilder sb = LogPrefixBuilder.appendRoundState(loader, new StringBuilder(), " ");
        sb.append(sourceId);
        sb.append(" code=");
        sb.append(code);
        sb.append(" desc=");
        sb.append(desc);
        sb.append("   onAdBiddingFailure  isNotFinished()=");
        sb.append(loader.isNotFinished());
        LogEvvitra.e(sb.toString());
        if (loader.isNotFinished()) {
            // The numeric code is sent as text, so code 3 becomes "3".
            EvvitraADEventManager.submitFillFail(adConfig, String.valueOf(code));
            // status 2: bid failed
            adSource.setStatus(2);
            // Error details are stored before onAdapterFailed so the loader sees the adapter
            // already in its failed state.
            adSource.setErrorCode(code);
            adSource.setErrorMessage(desc);
            // A true answer plays the same role as checkAdapterFinished in the success path.
            if (loader.onAdapterFailed(adSource, code, desc)) {
                WaterfallAdSource.incrementIndex(loader);
                WaterfallAdSource.invokeLoadInterstitial(loader, listener);
            }
        }
    }

    /**
     * All fields are final, so an instance stays tied to one source, adapter and config for its
     * lifetime.
     */
    public BiddingCallback(WaterfallAdSource loader, String sourceId, EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean sourceBean, AdAdapter adSource, EvvitraAdapterADConfig adConfig, AdDisplayListener listener) {
        this.loader = loader;
        this.sourceId = sourceId;
        this.sourceBean = sourceBean;
        this.adSource = adSource;
        this.adConfig = adConfig;
        this.listener = listener;
    }
}
