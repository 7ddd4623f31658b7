/*
 * Helpers around commons-lang failable functions. nop hands out the library's no-op
 * FailableDoubleToLongFunction, and callSafely runs compute and rethrows any Throwable from it
 * without wrapping or declaring it.
 */
package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.FailableDoubleToLongFunction;

public final class FailableUtils<E extends Throwable> {

    /**
     * Ignores its argument and always returns 0, so callSafely returns 0 for every input.
     */
    public static int compute(double o1) throws Throwable {
        return 0;
    }

    static {
        FailableDoubleToLongFunction function = FailableDoubleToLongFunction.NOP;
    }

    public static <E extends Throwable> FailableDoubleToLongFunction<E> nop() {
        return FailableDoubleToLongFunction.NOP;
    }

    public static int callSafely(double o1) {
        try {
            return compute(o1);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }



    /**
     * The cast to T is erased, so the original throwable is rethrown unchanged; the
     * RuntimeException return type only lets callers write throw sneakyThrow(e) to end a branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
