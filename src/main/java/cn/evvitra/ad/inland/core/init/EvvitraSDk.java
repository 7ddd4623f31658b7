package cn.evvitra.ad.inland.core.init;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import android.os.Handler;
import android.os.Looper;

import cn.evvitra.ad.inland.base.util.init.EvvitraSdkConfig;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;

/**
 * Entry of the Evvitra (瑞狮) mediation: keeps the start settings. The mediation serves an ad only
 * from the ad sources (adapters of the outside ad SDKs) of a slot; none is available in this build,
 * so every request answers no-fill.
 */
public final class EvvitraSDk {
    private static Application application;
    private static EvvitraSdkConfig sdkConfig;
    private static boolean personalizedAdState = true;

    private EvvitraSDk() {
    }

    public static void init(Application app, EvvitraSdkConfig config) {
        application = app;
        sdkConfig = config;
    }

    public static boolean isInit() {
        return application != null && sdkConfig != null
                && !TextUtils.isEmpty(sdkConfig.getAppId()) && !TextUtils.isEmpty(sdkConfig.getAppKey());
    }

    public static Context getContext() {
        return application;
    }

    public static EvvitraSdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public static void setPersonalizedAdState(boolean state) {
        personalizedAdState = state;
    }

    public static boolean getPersonalizedAdState() {
        return personalizedAdState;
    }

    /** Error codes of a request that gets no ad. */
    public static final int ERROR_CONTEXT_IS_NULL = 10001;
    public static final int ERROR_SLOT_IS_NULL = 10003;
    public static final int ERROR_TAG_ID_IS_EMPTY = 10004;
    public static final int ERROR_SDK_NOT_INIT = 10005;
    public static final int ERROR_NOT_FILL = 10009;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Why a request gets no ad: a missing context or slot, an empty slot id, an SDK that was not
     * started with an app id and key, or (all of these in order) no ad source to fill the slot.
     */
    public static EvvitraAdError checkRequest(Context context, EvvitraSlotConfig slot) {
        if (context == null) {
            return new EvvitraAdError(ERROR_CONTEXT_IS_NULL, "context is null", "", "");
        }
        if (slot == null) {
            return new EvvitraAdError(ERROR_SLOT_IS_NULL, "slot config is null", "", "");
        }
        if (TextUtils.isEmpty(slot.getSlotID())) {
            return new EvvitraAdError(ERROR_TAG_ID_IS_EMPTY, "slot id is empty", "", "");
        }
        if (!isInit()) {
            return new EvvitraAdError(ERROR_SDK_NOT_INIT, "sdk is not initialised (app id / app key empty)", "", "");
        }
        return new EvvitraAdError(ERROR_NOT_FILL, "no ad source filled the slot", "", "");
    }

    /** Listener callbacks arrive on the main thread, after the call that asked for them. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }
}
