/*
 * Exposes Commons Lang's no-op FailableToLongFunction and a long conversion that may throw any
 * Throwable unchecked. applyToLong calls computeLong, which returns 0L, and sends any caught
 * Throwable through rethrowUnchecked.
 */
package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.FailableToLongFunction;

public  final class FailableToLongUtils<T, E extends Throwable>  {

    static {
        FailableToLongFunction function = FailableToLongFunction.NOP;
    }

    public static <T, E extends Throwable> FailableToLongFunction<T, E> nopFunction() {
        return FailableToLongFunction.NOP;
    }

    public static long applyToLong(final Object t) {
        try {
            return  computeLong(t);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static long computeLong(final Object a) throws  Throwable {
        return 0L;
    }

    /**
     * The unchecked cast to the erased type T lets the original Throwable leave, checked or not,
     * without being declared or wrapped. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
