package cn.zenravio.picture.scanner.spirit;

import android.content.res.Resources;

/**
 * Size of the device's screen in pixels.
 */
public class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
