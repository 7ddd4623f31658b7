/*
 * Static helpers around commons-lang3's FailableToDoubleFunction. nop() returns the library's NOP
 * constant. applyAsDouble passes its input to returnInput, which yields 0.0 for any input, and
 * rethrows any Throwable unchecked through rethrow.
 */
package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.FailableToDoubleFunction;

public final class FailableDoubleFunctions<T, E extends Throwable> {

    static {
        FailableToDoubleFunction function = FailableToDoubleFunction.NOP;
    }

    public static double applyAsDouble(Object input) {
        try {
            return returnInput(input);
        } catch (Throwable t) {
            // rethrow always throws, so this throw never completes; it only satisfies the
            // compiler's need for a return or throw.
            throw rethrow(t);
        }
    }

    public static <T, E extends Throwable> FailableToDoubleFunction<T, E> nop() {
        return FailableToDoubleFunction.NOP;
    }

    public static double returnInput(Object input) throws Throwable {
        return 0.0;
    }

    /**
     * Rethrows the given throwable without it having to be declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
