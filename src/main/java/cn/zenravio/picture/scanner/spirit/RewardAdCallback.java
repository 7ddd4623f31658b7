/*
 * Extends the ad listener with a reward-request hook that receives the request bean, an amount,
 * extra data and a RewardCallback.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alimm.tanx.core.ad.bean.RewardRequestBean;

public interface RewardAdCallback extends AdListener {
    void onRewardRequest(RewardRequestBean rewardRequestBean, Integer rewardImitationAmount, String rewardExtraData, RewardCallback callback);
}
