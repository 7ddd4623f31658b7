package cn.evvitra.ad.inland.base;

import android.content.res.Resources;

/**
 * The screen's size in pixels, from the system's display metrics.
 */
public final class EvvitraScreenUtil {
    private EvvitraScreenUtil() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
