package cn.evvitra.ad.inland.ad.reward;

import cn.evvitra.ad.inland.ad.AdReporter;
import cn.evvitra.ad.inland.ad.RewardAdCallback;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;

/**
 * What the reward video page tells the mediation: its events go to the bidding listener, and the
 * ad's own tracking URLs (exposure, click, video start and end) are called.
 */
public class RewardAdListenerBridge implements RewardAdCallback {
    public EvvitraBiddingRewardVideoListener listener;
    public final EvvitraCustomParseAdData adData;
    public final EvvitraAdapterADConfig config;
    public boolean closed;

    public RewardAdListenerBridge(EvvitraBiddingRewardVideoListener listener, EvvitraCustomParseAdData adData, EvvitraAdapterADConfig config) {
        this.listener = listener;
        this.adData = adData;
        this.config = config;
    }

    @Override
    public void onAdVideoStart() {
        if (adData != null && adData.getVideoBean() != null) {
            AdReporter.reportStartUrls(adData.getVideoBean().getVm_p_start());
        }
        if (listener != null) {
            listener.onAdVideoStart();
        }
    }

    @Override
    public void onAdExposure() {
        AdReporter.reportExposure(adData);
        if (listener != null) {
            listener.onAdExposure();
        }
    }

    @Override
    public void onAdVideoPlayComplete() {
        if (adData != null && adData.getVideoBean() != null) {
            AdReporter.reportUrls(adData.getVideoBean().getVm_p_succ());
        }
        if (listener != null) {
            listener.onAdVideoPlayComplete();
        }
    }

    @Override
    public void onAdReward() {
        if (listener != null) {
            listener.onAdReward();
        }
    }

    @Override
    public void onAdClick(EvvitraADClickType clickType) {
        if (config != null) {
            config.setEvvitraADClickType(clickType);
        }
        AdReporter.reportClick(adData);
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public void onAdVideoPlaying(int current, int duration) {
        if (listener != null) {
            listener.onAdVideoPlaying(current, duration);
        }
    }

    @Override
    public void onAdPlayStateChanged(int playState) {
    }

    @Override
    public void onAdPlayProgress(int remainingDuration) {
    }

    @Override
    public void onAdPlayFailure(int code, String message) {
        if (listener != null) {
            listener.onAdPlayFailure(code, message);
        }
    }

    /** The user left before the reward, at the position (ms). */
    public void onSkip(int position) {
        if (listener != null) {
            listener.onAdVideoSkip();
        }
    }

    /** The page closed (once). */
    public void onClose() {
        if (!closed) {
            closed = true;
            if (listener != null) {
                listener.onAdClose();
            }
        }
    }
}
