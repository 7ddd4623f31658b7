/*
 * Passes play-again requests to a RewardAdPlayAgainController: id 122101 reads an int condition
 * from slot 0 and wraps the Bridge in slot 1 in a PlayAgainCallback, then calls
 * getPlayAgainCondition with both. Any call with a non-null controller then reaches handleDefault
 * and returns null.
 */
package com.bytedance.sdk.openadsdk.bridge.reward;

import cn.zenravio.picture.scanner.spirit.ValueSets;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.bridge.playagain.PlayAgainCallback;

public class RewardPlayAgainBridge implements Bridge {
    private ValueSet valueSet;
    private final TTRewardVideoAd.RewardAdPlayAgainController listener;

    public RewardPlayAgainBridge(TTRewardVideoAd.RewardAdPlayAgainController listener) {
        this.listener = listener;
        this.valueSet = ValueSets.DEFAULT;
    }


    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> resultType) {
        // A null controller stops the call before handleDefault.
        if (listener == null) {
            return null;
        }
        switch (id) {
            case 122101: {
                int condition = valueSet.intValue(0);
                // The controller gets its reply object as this wrapper; the return value of call
                // carries nothing back.
                PlayAgainCallback playAgainCallback = new PlayAgainCallback(
                        valueSet.objectValue(1, Bridge.class));
                listener.getPlayAgainCondition(condition, playAgainCallback);
                break;
            }
            default:
                break;
        }
        handleDefault(id, valueSet, resultType);
        return null;
    }


    @Override
    public ValueSet values() {
        return valueSet;
    }

    // Extension hook, runs after every dispatched call.
    public void handleDefault(int id, ValueSet value, Class cls) {
    }
}
