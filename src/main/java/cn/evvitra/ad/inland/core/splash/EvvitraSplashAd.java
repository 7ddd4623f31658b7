package cn.evvitra.ad.inland.core.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.core.AdManagerBase;
import cn.evvitra.ad.inland.core.LoadAdSourceManager;
import cn.evvitra.ad.inland.core.SplashCallback;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;
import cn.evvitra.ad.inland.core.init.EvvitraSDk;

/**
 * One splash ad of the Evvitra mediation for the given slot: loadAd runs the slot's bidding and
 * waterfall sources (see AdManagerBase) and the listener hears the winning price or the failure on
 * the main thread; showAd shows the winner in the container.
 */
public class EvvitraSplashAd extends AdManagerBase {
    private EvvitraSplashListener listener;

    public EvvitraSplashAd(Context context, EvvitraSlotConfig slotConfig) {
        super(context, slotConfig);
    }

    public void setEvvitraSplashListener(EvvitraSplashListener listener) {
        this.listener = listener;
    }

    @Override
    protected void startLoad(LoadAdSourceManager source) {
        source.loadSplash(new SplashCallback() {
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
                if (listener != null && !destroyed) listener.onAdRenderSuccess();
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
                if (listener != null && !destroyed) listener.onAdSkip();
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

    /**
     * Shows the loaded ad in the container. Without one (no load succeeded) the listener hears a
     * show failure.
     */
    public void showAd(ViewGroup container) {
        if (destroyed) {
            return;
        }
        if (isReady() && container != null) {
            loadSource.showSplash(container);
        } else if (listener != null) {
            EvvitraAdError error = new EvvitraAdError(EvvitraSDk.ERROR_NOT_FILL, "no ad loaded", "", "");
            EvvitraSDk.post(() -> {
                if (listener != null) listener.onAdShowFailure(error);
            });
        }
    }

    /** Tells the winning ad source it won; only a loaded ad has one. */
    public void notifyWinPrice() {
        if (loadSource != null) {
            loadSource.notifySplashWinPrice();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        listener = null;
    }
}
