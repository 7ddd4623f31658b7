package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * The listener of a reward-video request through the mediation: the load result, then the render,
 * show, play, skip, completion and reward of the video shown.
 */
public interface RewardVideoAdCallback extends RewardVideoDisplayListener {
    void onAdRenderSuccess();

    void onAdRenderFailure(EvvitraAdError error);

    void onAdExposure();

    void onAdClick();

    void onAdClose();

    void onAdShowFailure(EvvitraAdError error);

    void onAdPlayFailure(EvvitraAdError error);

    void onAdVideoStart();

    /** The video is playing (sent as it plays). */
    void onAdVideoPlaying();

    void onAdVideoSkip();

    void onAdVideoPlayComplete();

    void onAdReward();
}
