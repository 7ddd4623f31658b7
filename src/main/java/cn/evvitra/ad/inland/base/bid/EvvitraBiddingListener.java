package cn.evvitra.ad.inland.base.bid;

import android.view.View;

/**
 * What an ad source answers for one splash, feed, banner or interstitial request: its price when it
 * filled (onAdBiddingSuccess) or its own failure code and message, then the render, show and user
 * events of the ad it filled.
 */
public interface EvvitraBiddingListener {
    void onAdBiddingSuccess(double winECPM);

    void onAdBiddingFailure(int code, String message);

    void onAdRenderSuccess(View view);

    void onAdRenderFailure(int code, String message);

    void onAdExposure();

    void onAdSkip();

    void onAdClick();

    void onAdClose();

    void onAdShowFailure(int code, String message);
}
