/*
 * Callback for a rewarded video ad, covering video start, progress, completion and failure, along
 * with exposure, reward, and clicks with their click type.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

public interface RewardAdCallback {
    void onAdVideoStart();

    void onAdExposure();

    void onAdVideoPlayComplete();

    void onAdReward();

    void onAdClick(EvvitraADClickType clickType);

    void onAdVideoPlaying(int currentSec, int durationSec);

    void onAdPlayStateChanged(int playState);

    void onAdPlayProgress(int remainingDuration);

    void onAdPlayFailure(int code, String message);
}
