package cn.evvitra.ad.inland.core.reward;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * Callbacks of one ad request: load (with the winning price), render, exposure, click and close.
 */
public interface EvvitraRewardVideoListener {
    void onAdLoadSuccess(double ecpm);

    void onAdLoadFailure(EvvitraAdError error);

    void onAdShowFailure(EvvitraAdError error);

    void onAdRenderFailure(EvvitraAdError error);

    void onAdExposure();

    void onAdClick();

    void onAdClose();

    void onAdRenderSuccess();

    void onAdPlayFailure(EvvitraAdError error);

    void onVideoStart();

    void onVideoCompleted();

    void onAdVideoSkip();

    void onAdReward();
}
