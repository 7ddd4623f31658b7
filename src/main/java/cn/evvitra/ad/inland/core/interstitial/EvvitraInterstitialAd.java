package cn.evvitra.ad.inland.core.interstitial;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;
import cn.evvitra.ad.inland.core.init.EvvitraSDk;

/**
 * One ad of the Evvitra mediation for the given slot: loadAd asks for it and the listener hears the
 * answer on the main thread. With no ad source for the slot the answer is a load failure (no fill).
 */
public class EvvitraInterstitialAd {
    private Context context;
    private final EvvitraSlotConfig slotConfig;
    private EvvitraInterstitialListener listener;
    private boolean destroyed;

    public EvvitraInterstitialAd(Context context, EvvitraSlotConfig slotConfig) {
        this.context = context;
        this.slotConfig = slotConfig;
    }

    public void setEvvitraInterstitialListener(EvvitraInterstitialListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (destroyed) {
            return;
        }
        EvvitraAdError error = EvvitraSDk.checkRequest(context, slotConfig);
        EvvitraSDk.post(() -> {
            if (listener != null && !destroyed) listener.onAdLoadFailure(error);
        });
    }

    /**
     * Shows the loaded ad. Without one (no load succeeded) the listener hears a show failure.
     */
    public void showAd() {
        if (listener != null && !destroyed) {
            EvvitraAdError error = new EvvitraAdError(EvvitraSDk.ERROR_NOT_FILL, "no ad loaded", "", "");
            EvvitraSDk.post(() -> {
                if (listener != null) listener.onAdShowFailure(error);
            });
        }
    }

    /** Tells the winning ad source it won the bid; only a loaded ad has one. */
    public void notifyWinPrice() {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        context = null;
    }
}
