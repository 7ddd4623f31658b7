/*
 * Forwards native-ad interaction calls to an AdInteractionListener. Ids 141101 and 141102 read a
 * View from slot 0 and wrap the Bridge in slot 1 in a new AdInteractionWrapper for onAdClicked or
 * onAdCreativeClick; 141103 wraps the Bridge in slot 0 for onAdShow. Each call with a listener
 * then runs handleDefault and returns null.
 */
package com.bytedance.sdk.openadsdk.bridge.nativead;

import android.view.View;

import cn.zenravio.picture.scanner.spirit.ValueSets;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.bridge.wrapper.AdInteractionWrapper;

public class NativeAdBridge implements Bridge {
    private final TTNativeAd.AdInteractionListener listener;
    private ValueSet valueSet;

    public NativeAdBridge(TTNativeAd.AdInteractionListener listener) {
        this.listener = listener;
        this.valueSet = ValueSets.DEFAULT;
    }


    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> cls) {
        // A null listener ends the call here, before any slot is read or handleDefault runs.
        if (listener == null) {
            return null;
        }
        switch (id) {
            case 141101: {
                View view = valueSet.objectValue(0, View.class);
                // Each event builds a new wrapper, so wrapper identity differs between events.
                AdInteractionWrapper adInteractionWrapper = new AdInteractionWrapper(
                        valueSet.objectValue(1, Bridge.class));
                listener.onAdClicked(view, adInteractionWrapper);
                break;
            }
            case 141102: {
                View view = valueSet.objectValue(0, View.class);
                AdInteractionWrapper adInteractionWrapper = new AdInteractionWrapper(
                        valueSet.objectValue(1, Bridge.class));
                listener.onAdCreativeClick(view, adInteractionWrapper);
            }
            break;
            case 141103: {

                // Unlike the two click events, the show event carries no View, so its Bridge sits
                // in slot 0 rather than slot 1.
                AdInteractionWrapper adInteractionWrapper = new AdInteractionWrapper(
                        valueSet.objectValue(0, Bridge.class));
                listener.onAdShow(adInteractionWrapper);
            }
            break;
            default:
                break;
        }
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
