package cn.daltaro.zldkj.zldadlibrary.listener;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

/**
 * Reward video callbacks. onADLoad hands over the loaded ad of the platform that filled it (the
 * other argument is null); onReward is the moment a reward is earned.
 */
public interface RewardVideoADListener {
    void onADLoad(int adType, TTRewardVideoAd ttRewardVideoAd, RewardVideoAD rewardVideoAD);

    void onAdShow();

    void onAdClicked();

    void onReward();

    void onVideoComplete();

    void onADClosed();

    void onCached();

    void onAdError();
}
