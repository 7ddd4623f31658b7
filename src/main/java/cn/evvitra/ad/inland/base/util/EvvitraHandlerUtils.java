/*
 * Hands out one Handler bound to the main Looper, created in a nested holder class when that class
 * is first used.
 */
package cn.evvitra.ad.inland.base.util;

import android.os.Handler;
import android.os.Looper;

public class EvvitraHandlerUtils {

    public static class HandlerInstant {
        public static final Handler handler = new Handler(Looper.getMainLooper());
    }

    public static Handler instant() {
        return HandlerInstant.handler;
    }
}
