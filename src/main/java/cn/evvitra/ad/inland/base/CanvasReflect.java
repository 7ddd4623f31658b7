/*
 * Looks up Canvas.MATRIX_SAVE_FLAG and the save(int) method once, when the class is initialised,
 * so callers can use them through reflection.
 */
package cn.evvitra.ad.inland.base;

import android.graphics.Canvas;

import java.lang.reflect.Method;

public final class CanvasReflect {
    public static final int SAVE_FLAG;
    public static final Method saveMethod;

    // 反射获取Canvas的MATRIX_SAVE_FLAG和save(int)，失败时原样抛出
    static {
        try {
            SAVE_FLAG = (Integer) Canvas.class.getField("MATRIX_SAVE_FLAG").get(null);
            saveMethod = Canvas.class.getMethod("save", int.class);
        } catch (Throwable e) {
            // The declared RuntimeException return only satisfies the compiler, since sneakyThrow
            // always throws. A failure here aborts class initialisation, so later uses of
            // CanvasReflect also fail.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
