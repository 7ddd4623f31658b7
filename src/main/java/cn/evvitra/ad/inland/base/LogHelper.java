/*
 * Joins prefix and message with no separator and logs the result through LogEvvitra.e.
 */
package cn.evvitra.ad.inland.base;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class LogHelper {
    public static void log(String prefix, String msg) {
        LogEvvitra.e(prefix + msg);
    }
}
