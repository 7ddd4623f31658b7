package cn.evvitra.ad.inland.core.splash;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * Callbacks of one ad request: load (with the winning price), render, exposure, click and close.
 */
public interface EvvitraSplashListener {
    void onAdLoadSuccess(double ecpm);

    void onAdLoadFailure(EvvitraAdError error);

    void onAdShowFailure(EvvitraAdError error);

    void onAdRenderFailure(EvvitraAdError error);

    void onAdExposure();

    void onAdClick();

    void onAdClose();

    void onAdRenderSuccess();

    void onAdSkip();
}
