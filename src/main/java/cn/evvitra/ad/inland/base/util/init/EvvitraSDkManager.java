package cn.evvitra.ad.inland.base.util.init;

import android.app.Application;

import cn.evvitra.ad.inland.core.init.EvvitraSDk;

/**
 * The mediation's start settings as its parts read them: the Application and the app id, key and
 * log switch that EvvitraSDk.init was given (empty until then).
 */
public final class EvvitraSDkManager {
    private static final EvvitraSDkManager INSTANCE = new EvvitraSDkManager();

    private EvvitraSDkManager() {
    }

    public static EvvitraSDkManager getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return (Application) EvvitraSDk.getContext();
    }

    public String getAppId() {
        EvvitraSdkConfig config = EvvitraSDk.getSdkConfig();
        return config == null ? "" : config.getAppId();
    }

    public boolean isEnableLog() {
        EvvitraSdkConfig config = EvvitraSDk.getSdkConfig();
        return config != null && config.isEnableLog();
    }

    /** The SDK's debug mode is its log switch (the start settings have no other). */
    public boolean isSdkDebug() {
        return isEnableLog();
    }
}
