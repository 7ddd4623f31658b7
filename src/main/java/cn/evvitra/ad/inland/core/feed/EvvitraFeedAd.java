package cn.evvitra.ad.inland.core.feed;

import android.content.Context;
import android.view.View;

import cn.evvitra.ad.inland.core.AdManagerBase;
import cn.evvitra.ad.inland.core.FeedCallback;
import cn.evvitra.ad.inland.core.LoadAdSourceManager;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;

/**
 * One feed (information flow) ad of the Evvitra mediation for the given slot: loadAd runs the
 * slot's bidding and waterfall sources (see AdManagerBase) and the listener hears the winning
 * price or the failure on the main thread, then the winner's rendered view.
 */
public class EvvitraFeedAd extends AdManagerBase {
    private EvvitraFeedListener listener;

    public EvvitraFeedAd(Context context, EvvitraSlotConfig slotConfig) {
        super(context, slotConfig);
    }

    public void setEvvitraFeedListener(EvvitraFeedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void startLoad(LoadAdSourceManager source) {
        source.loadFeed(new FeedCallback() {
            @Override
            public void onAdBiddingSuccess(double price) {
                notifyLoaded(price);
            }

            @Override
            public void onAdError(EvvitraAdError error) {
                notifyError(error);
            }

            @Override
            public void onAdRenderSuccess(View adView) {
                if (listener != null && !destroyed) listener.onAdRenderSuccess(adView);
            }

            @Override
            public void onAdRenderFailure(EvvitraAdError error) {
                if (listener != null && !destroyed) listener.onAdRenderFailure(error);
            }

            @Override
            public void onAdExposure() {
                if (listener != null && !destroyed) listener.onAdExposure();
            }

            @Override
            public void onAdShowFailure(EvvitraAdError error) {
                if (listener != null && !destroyed) listener.onAdShowFailure(error);
            }

            @Override
            public void onAdClick() {
                if (listener != null && !destroyed) listener.onAdClick();
            }

            @Override
            public void onAdClose() {
                if (listener != null && !destroyed) listener.onAdClose();
            }

            @Override
            public void onAdSkip() {
            }
        });
    }

    @Override
    protected void onLoadSuccess(double ecpm) {
        if (listener != null) listener.onAdLoadSuccess(ecpm);
    }

    @Override
    protected void onLoadFailure(EvvitraAdError error) {
        if (listener != null) listener.onAdLoadFailure(error);
    }

    /** Tells the winning ad source it won; the winner then renders its view. */
    public void notifyWinPrice() {
        if (loadSource != null) {
            loadSource.notifyFeedWinPrice();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        listener = null;
    }
}
