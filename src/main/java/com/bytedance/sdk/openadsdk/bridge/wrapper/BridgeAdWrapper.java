package com.bytedance.sdk.openadsdk.bridge.wrapper;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * A splash ad handed over the bridge, seen through the CSJSplashAd interface. Calls go to the
 * bridged object by id.
 */
public class BridgeAdWrapper implements CSJSplashAd {
    private static final int GET_SPLASH_VIEW = 110001;
    private static final int SET_SPLASH_LISTENER = 110002;

    private final Bridge bridge;

    public BridgeAdWrapper(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public View getSplashView() {
        return bridge == null ? null : bridge.call(GET_SPLASH_VIEW, null, View.class);
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        if (bridge != null) {
            bridge.call(SET_SPLASH_LISTENER, cn.zenravio.picture.scanner.spirit.ValueSets.builder().add(0, listener).build(), Void.class);
        }
    }
}
