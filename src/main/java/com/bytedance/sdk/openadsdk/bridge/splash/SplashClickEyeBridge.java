/*
 * Routes splash click-eye events to a SplashClickEyeListener: id 113101 wraps the Bridge in
 * ValueSet slot 0 in a new BridgeAdWrapper for onSplashClickEyeReadyToShow, while 113102 and
 * 113103 call onSplashClickEyeClick and onSplashClickEyeClose with no arguments. Calls with a
 * listener then go to handleDefault and return null.
 */
package com.bytedance.sdk.openadsdk.bridge.splash;

import cn.zenravio.picture.scanner.spirit.ValueSets;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.bridge.wrapper.BridgeAdWrapper;

public class SplashClickEyeBridge implements Bridge {

    private final CSJSplashAd.SplashClickEyeListener listener;
    private ValueSet valueSet;

    public SplashClickEyeBridge(CSJSplashAd.SplashClickEyeListener listener) {
        this.listener = listener;
        this.valueSet = ValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> cls) {
        // A null listener short-circuits before the switch and the hook.
        if (listener == null) {
            return null;
        }
        switch (id) {
            case 113101:
                BridgeAdWrapper bridgeAdWrapper = new BridgeAdWrapper(valueSet.objectValue(0,
                        Bridge.class));
                listener.onSplashClickEyeReadyToShow(bridgeAdWrapper);
                break;
            case 113102:
                listener.onSplashClickEyeClick();
                break;
            case 113103:
                listener.onSplashClickEyeClose();
                break;
            default:
                break;
        }
        // Runs for all ids, including ones the switch ignores, with the same arguments call
        // received.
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
