/*
 * Turns integer-coded bridge calls into draw-video listener events: call maps id 171101 to onClick
 * and 171102 to onClickRetry, ignoring the passed ValueSet, then hands the arguments to the
 * overridable handleDefault hook and returns null.
 */
package com.bytedance.sdk.openadsdk.bridge.draw;

import cn.zenravio.picture.scanner.spirit.ValueSets;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

public class DrawVideoBridge implements Bridge {

    private final TTDrawFeedAd.DrawVideoListener listener;
    private ValueSet valueSet;

    public DrawVideoBridge(TTDrawFeedAd.DrawVideoListener listener) {
        this.listener = listener;
        this.valueSet = ValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> cls) {
        // With no listener the call returns at once, so handleDefault is skipped too.
        if (listener == null) {
            return null;
        }
        switch (id) {

            case 171101: {
                listener.onClick();
            }
            break;
            case 171102: {
                listener.onClickRetry();
            }
            break;
            default:
                break;
        }
        // Unknown ids also land here.
        handleDefault(id, valueSet, cls);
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
