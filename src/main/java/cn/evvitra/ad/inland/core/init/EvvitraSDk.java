package cn.evvitra.ad.inland.core.init;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import android.os.Handler;
import android.os.Looper;

import cn.evvitra.ad.inland.base.util.init.EvvitraSdkConfig;
import cn.evvitra.ad.inland.core.LocalAppListTask;

/**
 * Entry of the Evvitra (瑞狮) mediation: keeps the start settings (app id and key, log switch,
 * personalised-ad state) and, at the start, lists the installed apps (LocalAppListTask) off the
 * main thread. Each ad request (EvvitraSplashAd, ...) then asks the backend for its slot's config
 * and runs the slot's ad sources (see AdManagerBase).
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
        if (app != null) {
            Thread scan = new Thread(new LocalAppListTask(), "evvitra-app-list");
            scan.setDaemon(true);
            scan.start();
        }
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

    /** Error code of a show with no loaded ad. */
    public static final int ERROR_NOT_FILL = 10009;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Listener callbacks arrive on the main thread, after the call that asked for them. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }
}
