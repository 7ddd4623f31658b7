/* Stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk), which is not served here: only the members the app calls. Nothing is fetched; every ad request answers no-fill. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TTAdManager {
    /** Pangle's no-fill code. */
    public static final int NO_AD = 20001;
    /** SDK not initialised. */
    public static final int NOT_INIT = 40000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    TTAdManager() {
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
            MAIN.post(() -> listener.onSplashLoadFail(new CSJAdError(code(), msg())));
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            MAIN.post(() -> listener.onError(code(), msg()));
        }

        @Override
        public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            MAIN.post(() -> listener.onError(code(), msg()));
        }

        @Override
        public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
            MAIN.post(() -> listener.onError(code(), msg()));
        }

        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            MAIN.post(() -> listener.onError(code(), msg()));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            MAIN.post(() -> listener.onError(code(), msg()));
        }
    }
}
