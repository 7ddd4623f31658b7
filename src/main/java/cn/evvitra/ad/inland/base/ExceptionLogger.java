/*
 * Logs the message joined directly with the exception's toString through LogEvvitra.e, then prints
 * the stack trace to standard error.
 */
package cn.evvitra.ad.inland.base;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class ExceptionLogger {
    public static void logException(String msg, Exception ex) {
        String message = msg + ex;
        LogEvvitra.e(message);
        ex.printStackTrace();
    }
}
