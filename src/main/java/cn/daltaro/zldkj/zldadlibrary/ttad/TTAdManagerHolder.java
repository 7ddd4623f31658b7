package cn.daltaro.zldkj.zldadlibrary.ttad;

import android.content.Context;

import cn.daltaro.zldkj.zldadlibrary.ZldAdConfig;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * Holds the Pangle (穿山甲) SDK: initialised once with the app id and name of ZldAdConfig, with the
 * privacy switches off. Without an app id the SDK is not started and every load fails.
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        doInit(context);
    }

    public static boolean isInitSuccess() {
        return TTAdSdk.isInitSuccess();
    }

    /** Hands the user's personalised-ad choice to the SDK's mediation privacy settings. */
    public static void updatePersonalData(boolean personal) {
        if (TTAdSdk.getMediationManager() == null) {
            return;
        }
        TTAdSdk.getMediationManager().updatePrivacyConfig(new TTCustomController() {
            @Override
            public boolean isLimitPersonalAds() {
                return !personal;
            }
        });
    }

    private static void doInit(Context context) {
        if (sInit) {
            return;
        }
        ZldAdConfig config = ZldAdConfig.getInstance();
        TTAdSdk.init(context, buildConfig(config));
        TTAdSdk.start(new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
        sInit = true;
    }

    private static TTAdConfig buildConfig(ZldAdConfig config) {
        return new TTAdConfig.Builder()
                .appId(config.getTtAppId())
                .appName(config.getTtAppName())
                .debug(false)
                .customController(new TTCustomController() {
                })
                .build();
    }
}
