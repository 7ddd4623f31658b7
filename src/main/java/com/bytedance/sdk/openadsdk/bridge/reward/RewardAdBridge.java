/*
 * Relays reward-video ad events to a RewardAdInteractionListener. Ids 121101 to 121105 and 121108
 * map to argument-free callbacks; 121106 and 121107 unpack reward details from fixed ValueSet
 * slots before calling onRewardVerify or onRewardArrived. After dispatch every call with a
 * listener goes to handleDefault, and the result type is never used, so null is always returned.
 */
package com.bytedance.sdk.openadsdk.bridge.reward;

import android.os.Bundle;

import cn.zenravio.picture.scanner.spirit.ValueSets;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardAdBridge implements Bridge {
    private ValueSet valueSet;
    private final TTRewardVideoAd.RewardAdInteractionListener listener;

    public RewardAdBridge(TTRewardVideoAd.RewardAdInteractionListener listener) {
        this.listener = listener;
        this.valueSet = ValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> resultType) {
        // Without a listener nothing is read or dispatched, and handleDefault is skipped.
        if (listener == null) {
            return null;
        }
        switch (id) {
            case 121101:
                listener.onAdShow();
                break;
            case 121102:
                listener.onAdVideoBarClick();
                break;
            case 121103:
                listener.onAdClose();
                break;
            case 121104:
                listener.onVideoComplete();
                break;
            case 121105:
                listener.onVideoError();
                break;
            case 121106: {
                // Slot layout for verify: 0 verified flag, 1 amount, 2 reward name, 3 error code,
                // 4 error message; the indexes must match what the caller packed.
                boolean rewardVerify = valueSet.booleanValue(0);
                int rewardAmount = valueSet.intValue(1);
                String rewardName = valueSet.objectValue(2, String.class);
                int errorCode = valueSet.intValue(3);
                String errorMsg = valueSet.objectValue(4, String.class);
                listener.onRewardVerify(rewardVerify, rewardAmount, rewardName, errorCode, errorMsg);
                break;
            }
            case 121107: {
                boolean rewardVerify = valueSet.booleanValue(0);
                int rewardAmount = valueSet.intValue(1);
                // The arrived event shares slots 0 and 1 with verify but puts an extra-info Bundle
                // in slot 2 instead of a name.
                Bundle extraInfo = valueSet.objectValue(2, Bundle.class);
                listener.onRewardArrived(rewardVerify, rewardAmount, extraInfo);
                break;
            }
            case 121108:
                listener.onSkippedVideo();
                break;
            default:
                break;
        }
        handleDefault(id, valueSet, resultType);
        return null;
    }

    @Override
    public ValueSet values() {
        return this.valueSet;
    }

    // Extension hook, runs after every dispatched call.
    public void handleDefault(int id, ValueSet valueSet, Class cls) {
    }

}
