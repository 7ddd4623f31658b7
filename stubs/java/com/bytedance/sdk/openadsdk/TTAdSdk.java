/* Stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk), which is not served here: only the members the app calls. Nothing is fetched; every ad request answers no-fill. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.IMediationManager;

public class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static volatile TTAdConfig config;
    private static volatile boolean started;
    private static final TTAdManager MANAGER = new TTAdManager();
    private static final IMediationManager MEDIATION = new IMediationManager();

    /** Keeps the config; the SDK counts as initialised once start succeeds with an app id. */
    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(InitCallback callback) {
        if (config == null || config.getAppId() == null || config.getAppId().isEmpty()) {
            started = false;
            if (callback != null) callback.fail(4000, "appId is empty");
            return;
        }
        started = true;
        if (callback != null) callback.success();
    }

    public static boolean isInitSuccess() {
        return started;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static IMediationManager getMediationManager() {
        return MEDIATION;
    }
}
