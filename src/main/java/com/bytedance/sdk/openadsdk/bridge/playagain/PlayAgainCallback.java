package com.bytedance.sdk.openadsdk.bridge.playagain;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import cn.zenravio.picture.scanner.spirit.ValueSets;

/**
 * Returns the host's play-again decision to the SDK side of the bridge.
 */
public class PlayAgainCallback implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {
    private static final int ON_CONDITION_RETURN = 122102;

    private final Bridge bridge;

    public PlayAgainCallback(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onConditionReturn(Bundle bundle) {
        if (bridge != null) {
            bridge.call(ON_CONDITION_RETURN, ValueSets.builder().add(0, bundle).build(), Void.class);
        }
    }
}
