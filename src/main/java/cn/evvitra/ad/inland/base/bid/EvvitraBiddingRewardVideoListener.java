package cn.evvitra.ad.inland.base.bid;

/**
 * What an ad source answers for one reward-video request: its price or its failure, then the
 * render, show, play and reward events of the video it filled.
 */
public interface EvvitraBiddingRewardVideoListener {
    void onAdBiddingSuccess(double winECPM);

    void onAdBiddingFailure(int code, String message);

    void onAdRenderSuccess();

    void onAdRenderFailure(int code, String message);

    void onAdExposure();

    void onAdClick();

    void onAdClose();

    void onAdShowFailure(int code, String message);

    void onAdPlayFailure(int code, String message);

    void onAdVideoStart();

    void onAdVideoPlaying(int playPosition, int videoDuration);

    void onAdVideoSkip();

    void onAdVideoPlayComplete();

    void onAdReward();
}
