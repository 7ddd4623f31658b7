package cn.evvitra.ad.inland.core.reward;

import android.app.Activity;
import android.content.Context;

import cn.evvitra.ad.inland.core.AdManagerBase;
import cn.evvitra.ad.inland.core.LoadAdSourceManager;
import cn.evvitra.ad.inland.core.RewardVideoAdCallback;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;
import cn.evvitra.ad.inland.core.init.EvvitraSDk;

/**
 * One reward video of the Evvitra mediation for the given slot: loadAd runs the slot's bidding
 * and waterfall sources (see AdManagerBase) and the listener hears the winning price or the
 * failure on the main thread; showAd plays the winner.
 */
public class EvvitraRewardedVideoAd extends AdManagerBase {
    private EvvitraRewardVideoListener listener;

    public EvvitraRewardedVideoAd(Context context, EvvitraSlotConfig slotConfig) {
        super(context, slotConfig);
    }

    public void setEvvitraRewardVideoListener(EvvitraRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void startLoad(LoadAdSourceManager source) {
        source.loadRewardVideo(new RewardVideoAdCallback() {
            @Override
            public void onBiddingSuccess(double price) {
                notifyLoaded(price);
            }

            @Override
            public void onAdError(EvvitraAdError error) {
                notifyError(error);
            }

            @Override
            public void onAdRenderSuccess() {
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
            public void onAdClick() {
                if (listener != null && !destroyed) listener.onAdClick();
            }

            @Override
            public void onAdClose() {
                if (listener != null && !destroyed) listener.onAdClose();
            }

            @Override
            public void onAdShowFailure(EvvitraAdError error) {
                if (listener != null && !destroyed) listener.onAdShowFailure(error);
            }

            @Override
            public void onAdPlayFailure(EvvitraAdError error) {
                if (listener != null && !destroyed) listener.onAdPlayFailure(error);
            }

            @Override
            public void onAdVideoStart() {
                if (listener != null && !destroyed) listener.onVideoStart();
            }

            @Override
            public void onAdVideoPlaying() {
            }

            @Override
            public void onAdVideoSkip() {
                if (listener != null && !destroyed) listener.onAdVideoSkip();
            }

            @Override
            public void onAdVideoPlayComplete() {
                if (listener != null && !destroyed) listener.onVideoCompleted();
            }

            @Override
            public void onAdReward() {
                if (listener != null && !destroyed) listener.onAdReward();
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
     * Plays the loaded video. Without one (no load succeeded) the listener hears a show failure.
     */
    public void showAd(Activity activity) {
        if (destroyed) {
            return;
        }
        if (isReady() && activity != null) {
            loadSource.showRewardVideo(activity);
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
            loadSource.notifyRewardVideoWinPrice();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        listener = null;
    }
}
