package com.bytedance.sdk.openadsdk.bridge.wrapper;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * A native ad handed over the bridge, seen through the TTNativeAd interface.
 */
public class AdInteractionWrapper implements TTNativeAd {
    private static final int GET_TITLE = 140001;
    private static final int GET_DESCRIPTION = 140002;

    private final Bridge bridge;

    public AdInteractionWrapper(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public String getTitle() {
        return bridge == null ? null : bridge.call(GET_TITLE, null, String.class);
    }

    @Override
    public String getDescription() {
        return bridge == null ? null : bridge.call(GET_DESCRIPTION, null, String.class);
    }
}
