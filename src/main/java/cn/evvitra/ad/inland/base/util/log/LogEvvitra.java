package cn.evvitra.ad.inland.base.util.log;

import android.util.Log;

import cn.evvitra.ad.inland.core.init.EvvitraSDk;

/**
 * The mediation's log: written only when the SDK was started with logging on.
 */
public final class LogEvvitra {
    private static final String TAG = "Evvitra";

    private LogEvvitra() {
    }

    public static boolean isEnabled() {
        return EvvitraSDk.getSdkConfig() != null && EvvitraSDk.getSdkConfig().isEnableLog();
    }

    public static void e(String message) {
        if (isEnabled()) {
            Log.e(TAG, String.valueOf(message));
        }
    }

    public static void e(String tag, String message) {
        if (isEnabled()) {
            Log.e(TAG, tag + " " + message);
        }
    }
}
