/*
 * Routes splash-ad lifecycle calls to a SplashAdListener. For show (111101), click (111102) and
 * close (111103) it wraps the Bridge in ValueSet slot 0 in a new BridgeAdWrapper and passes it on;
 * close also reads an int close type from slot 1. Afterwards each call with a listener runs
 * handleDefault and yields null.
 */
package com.bytedance.sdk.openadsdk.bridge.splash;

import cn.zenravio.picture.scanner.spirit.ValueSets;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.bridge.wrapper.BridgeAdWrapper;

public class SplashAdBridge implements Bridge {

    private final CSJSplashAd.SplashAdListener listener;
    private ValueSet valueSet;

    public SplashAdBridge(CSJSplashAd.SplashAdListener listener) {
        this.listener = listener;
        this.valueSet = ValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> cls) {
        // A null listener returns before any wrapper is built or handleDefault runs.
        if (listener == null) {
            return null;
        }
        switch (id) {
            case 111101:
                BridgeAdWrapper bridgeAdWrapper = new BridgeAdWrapper(valueSet.objectValue(0,
                        Bridge.class));
                listener.onSplashAdShow(bridgeAdWrapper);
                break;
            case 111102:
                BridgeAdWrapper bridgeAdWrapper1 = new BridgeAdWrapper(valueSet.objectValue(0,
                        Bridge.class));
                listener.onSplashAdClick(bridgeAdWrapper1);
                break;
            case 111103:
                BridgeAdWrapper bridgeAdWrapper2 = new BridgeAdWrapper(valueSet.objectValue(0,
                        Bridge.class));
                // Only the close event uses slot 1; show and click read slot 0 alone.
                int closeType = valueSet.intValue(1);
                listener.onSplashAdClose(bridgeAdWrapper2, closeType);
                break;
            default:
                break;
        }
        // Reached for unknown ids as well, with the original arguments.
        handleDefault(id,valueSet,cls);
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
