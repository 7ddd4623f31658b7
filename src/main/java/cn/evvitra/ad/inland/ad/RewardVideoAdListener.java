/*
 * Callbacks for the named stages of a reward video ad's lifecycle.
 */
package cn.evvitra.ad.inland.ad;

public interface RewardVideoAdListener {

    void onAdReady(AdError2 adLoadResult);

    void onAdExposure();

    void onAdClick();

    void onAdVideoStart();

    void onAdVideoPlaying(int duration, int playTime, int progress);

    void onAdClose();

}
