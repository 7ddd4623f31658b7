package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.FailableIntToDoubleFunction;

/**
 * Helpers around {@link FailableIntToDoubleFunction}.
 *
 * @param  <E> The kind of thrown exception or error.
 */
public final class FailableIntDoubles<E extends Throwable> {
    static {
        FailableIntToDoubleFunction function = FailableIntToDoubleFunction.NOP;
    }

    /**
     * Computes a double for the given value, rethrowing any failure as unchecked.
     *
     * @param i the input value.
     */
    public static double applyUnchecked(final int i) {
        // Any Throwable from computeValue, checked or not, reaches the caller unchanged and
        // unwrapped.
        try {
            return computeValue(i);
        } catch (final Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Gets the NOP singleton.
     *
     * @param  <E> The kind of thrown exception or error.
     * @return The NOP singleton.
     */
    @SuppressWarnings("unchecked")
    public static <E extends Throwable> FailableIntToDoubleFunction<E> noOpFunction() {
        return FailableIntToDoubleFunction.NOP;
    }


    /**
     * Always returns 0, although the signature lets it throw any Throwable.
     */
    public static double computeValue(int i) throws Throwable {
        return 0;
    }

    /**
     * Rethrows a {@link Throwable} as unchecked by pretending that the checked exception is actually an unchecked one.
     *
     * @param <T> the type of the (deemed) unchecked Exception
     * @param throwable the throwable to rethrow.
     * @throws T the {@code throwable}, passed through unchecked.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable throwable) throws T {
        // Generics are erased, so the cast does no check at run time and the original throwable
        // propagates as-is. The RuntimeException return type only lets callers write "throw
        // rethrowUnchecked(t)".
        throw (T) throwable; // rely on vacuous cast
    }
}
