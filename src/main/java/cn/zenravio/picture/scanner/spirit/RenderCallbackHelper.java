/*
 * Static entry points that accept a DynamicRenderView render callback, with or without a Context;
 * their bodies are empty, so no argument is stored or invoked.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

import com.jd.ad.sdk.bl.dynamicrender.DynamicRenderView;

public final class RenderCallbackHelper {
    public static void registerCallback(DynamicRenderView.IDynamicRenderCallback callback) {
    }

    public static void registerCallbackWithContext(DynamicRenderView.IDynamicRenderCallback callback, Context context) {
    }
}
