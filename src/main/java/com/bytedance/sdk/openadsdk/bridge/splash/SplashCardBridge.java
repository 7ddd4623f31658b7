/*
 * Routes splash-card events to a SplashCardListener: ids 112102 and 112103 call onSplashCardClick
 * and onSplashCardClose without reading the ValueSet, and 121201 wraps the Bridge in slot 0 in a
 * BridgeAdWrapper for onSplashCardReadyToShow. Each call that has a listener then runs
 * handleDefault and returns null.
 */
package com.bytedance.sdk.openadsdk.bridge.splash;

import cn.zenravio.picture.scanner.spirit.ValueSets;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.bridge.wrapper.BridgeAdWrapper;

public class SplashCardBridge implements Bridge {

    private final CSJSplashAd.SplashCardListener listener;
    private ValueSet valueSet;

    public SplashCardBridge( CSJSplashAd.SplashCardListener listener) {
        this.listener = listener;
        this.valueSet = ValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> cls) {
        // No listener means an immediate null with no hook call.
        if (listener == null) {
            return null;
        }
        switch (id) {
            case 112102:
                listener.onSplashCardClick();
                break;
            case 112103:
                listener.onSplashCardClose();
                break;
            case 121201:
                // Only the ready-to-show event reads the ValueSet; a new wrapper is made each
                // time.
                BridgeAdWrapper bridgeAdWrapper = new BridgeAdWrapper(valueSet.objectValue(0,
                        Bridge.class));
                listener.onSplashCardReadyToShow(bridgeAdWrapper);
                break;
            default:
                break;
        }
        handleDefault(id,valueSet,cls);
        return null;
    }

    @Override
    public ValueSet values() {
        return this.valueSet;
    }


    // Extension hook, runs after every dispatched call.
    public void handleDefault(int id, ValueSet valueSet, Class cls) {}
}
