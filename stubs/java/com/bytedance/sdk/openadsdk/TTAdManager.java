/* Stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk), which is not served here: only the members the app calls. Nothing is fetched; every ad request answers no-fill. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdManager {
    /** Pangle's no-fill code. */
    public static final int NO_AD = 20001;
    /** SDK not initialised. */
    public static final int NOT_INIT = 40000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final List<String> REQUESTS = new ArrayList<>();

    TTAdManager() {
    }

    /** The ad requests made so far ("kind:codeId"), oldest first. */
    public static synchronized List<String> requests() {
        return new ArrayList<>(REQUESTS);
    }

    public static synchronized void clearRequests() {
        REQUESTS.clear();
    }

    private static synchronized void record(String kind, AdSlot slot) {
        REQUESTS.add(kind + ":" + (slot == null ? null : slot.getCodeId()));
    }

    public String getSDKVersion() {
        return "stand-in";
    }

    public TTAdNative createAdNative(Context context) {
        return new NoFillAdNative();
    }

    private static int code() {
        return TTAdSdk.isInitSuccess() ? NO_AD : NOT_INIT;
    }

    private static String msg() {
        return TTAdSdk.isInitSuccess() ? "没有广告" : "SDK未初始化";
    }

    /** Every request answers later on the main thread, with no ad. */
    private static final class NoFillAdNative implements TTAdNative {
        @Override
        public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
            record("splash", slot);
            MAIN.post(() -> listener.onSplashLoadFail(new CSJAdError(code(), msg())));
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            record("banner", slot);
            MAIN.post(() -> listener.onError(code(), msg()));
        }

        @Override
        public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            record("native", slot);
            MAIN.post(() -> listener.onError(code(), msg()));
        }

        @Override
        public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
            record("draw", slot);
            MAIN.post(() -> listener.onError(code(), msg()));
        }

        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            record("reward", slot);
            MAIN.post(() -> listener.onError(code(), msg()));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            record("fullscreen", slot);
            MAIN.post(() -> listener.onError(code(), msg()));
        }
    }
}
