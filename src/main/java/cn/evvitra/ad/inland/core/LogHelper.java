/*
 * Logs a tag directly followed by a numeric value through LogEvvitra.e.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class LogHelper {

    public static void logValue(String tag,double value) {
        LogEvvitra.e(tag+value);
    }

}
