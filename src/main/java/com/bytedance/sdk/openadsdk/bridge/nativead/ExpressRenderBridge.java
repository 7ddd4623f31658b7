/*
 * Unpacks render-result calls for an express native ad: id 142101 reads a View and a width, height
 * and success flag from fixed ValueSet slots and forwards them to onRenderSuccess. Any call made
 * with a listener then reaches handleDefault and returns null.
 */
package com.bytedance.sdk.openadsdk.bridge.nativead;

import android.view.View;

import cn.zenravio.picture.scanner.spirit.ValueSets;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;

public class ExpressRenderBridge implements Bridge {
    private final TTNativeAd.ExpressRenderListener listener;

    private ValueSet valueSet;

    public ExpressRenderBridge(TTNativeAd.ExpressRenderListener listener) {
        this.listener = listener;
        valueSet = ValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> cls) {
        if (listener == null) {
            return null;
        }
        switch (id) {
            case 142101:
                // Slots are positional: 0 View, 1 width, 2 height, 3 success flag; reordering
                // these reads changes which value reaches the listener.
                View view = valueSet.objectValue(0, View.class);
                float width = valueSet.floatValue(1);
                float height = valueSet.floatValue(2);
                boolean success = valueSet.booleanValue(3);
                listener.onRenderSuccess(view, width, height, success);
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
