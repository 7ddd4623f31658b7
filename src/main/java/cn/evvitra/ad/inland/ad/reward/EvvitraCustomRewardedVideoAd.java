/*
 * Runs a bidding rewarded video ad for one slot. loadRewardedVideo checks the config and slot ID,
 * reports failures to the bidding listener, and replaces any previous RewardAdBidManager with a
 * fresh one that receives the current listener. notifyWinPrice and show go to that manager, so
 * they only take effect after a load has created it. Set the listener before loading, because it
 * is handed over at load time.
 */
package cn.evvitra.ad.inland.ad.reward;

import android.app.Activity;
import android.content.Context;

import cn.evvitra.ad.inland.ad.AdError2;
import cn.evvitra.ad.inland.ad.AdParamValidator;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public class EvvitraCustomRewardedVideoAd {

    private final Context context;
    private EvvitraAdapterADConfig evvitraAdapterADConfig;

    private RewardAdBidManager evvitraRewardedVideoAdManager;

    public EvvitraCustomRewardedVideoAd(Context context, EvvitraAdapterADConfig evvitraAdapterADConfig) {
        this.context = context;
        this.evvitraAdapterADConfig = evvitraAdapterADConfig;
    }

    /**
     * Clears both the config and the listener, so a later loadRewardedVideo hits the null-config
     * branch; unless a listener is set again, the failure is reported to no one.
     */
    public void destroy() {
        if (evvitraAdapterADConfig != null) {
            evvitraAdapterADConfig = null;
        }
        if (evvitraBiddingRewardVideoListener != null) {
            evvitraBiddingRewardVideoListener = null;
        }

        if (evvitraRewardedVideoAdManager != null) {
            evvitraRewardedVideoAdManager.release();
            evvitraRewardedVideoAdManager = null;
        }
    }

    public void loadRewardedVideo() {

        // A null config, whether it came from the constructor or from destroy, is reported as
        // CONFIG_ERROR through onAdBiddingFailure instead of attempting a load.
        if (evvitraAdapterADConfig == null) {
            LogEvvitra.e("EvvitraCustomRewardedVideoAd loadAd: evvitraAdapterADConfig is null");
            if (evvitraBiddingRewardVideoListener != null) {
                evvitraBiddingRewardVideoListener.onAdBiddingFailure(AdError2.CONFIG_ERROR.getErrorCode(), AdError2.CONFIG_ERROR.getErrorMessage());
            }
            return;
        }

        AdError2 error = AdParamValidator.validate(evvitraAdapterADConfig.getSlotID());
        if (error != null) {
            if (evvitraBiddingRewardVideoListener != null) {
                evvitraBiddingRewardVideoListener.onAdBiddingFailure(error.getErrorCode(), error.getErrorMessage());
            }
            return;
        }

        // The previous manager is released before the replacement, so only the newest one stays
        // active.
        if (evvitraRewardedVideoAdManager != null) {
            evvitraRewardedVideoAdManager.release();
        }
        evvitraRewardedVideoAdManager = new RewardAdBidManager(context,evvitraAdapterADConfig);
        evvitraRewardedVideoAdManager.setBiddingListener(evvitraBiddingRewardVideoListener);
        evvitraRewardedVideoAdManager.loadAd();
    }

    private EvvitraBiddingRewardVideoListener evvitraBiddingRewardVideoListener;

    public void setRewardedVideoAdListener(EvvitraBiddingRewardVideoListener adSourceLoadListener) {
        this.evvitraBiddingRewardVideoListener = adSourceLoadListener;
    }

    /**
     * Does nothing if loadRewardedVideo has not created a manager yet or destroy has cleared it.
     */
    public void notifyWinPrice(boolean pWinPrice) {
        if (evvitraRewardedVideoAdManager != null) {
            evvitraRewardedVideoAdManager.notifyWinPrice(pWinPrice);
        }
    }

    /**
     * With no manager, for example before any load or after destroy, the call is reported as
     * RENDER_ERROR through onAdRenderFailure instead of showing anything.
     */
    public void show(Activity context) {
        if (evvitraRewardedVideoAdManager != null) {
            evvitraRewardedVideoAdManager.show(context);
        } else {
            if (evvitraBiddingRewardVideoListener != null) {
                evvitraBiddingRewardVideoListener.onAdRenderFailure(AdError2.RENDER_ERROR.getErrorCode(), AdError2.RENDER_ERROR.getErrorMessage());
            }
        }
    }
}
