package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.FailableLongToDoubleFunction;

/**
 * Utility class for {@link FailableLongToDoubleFunction}.
 *
 * @param <E> the kind of thrown exception or error.
 */
public final class FailableLongToDoubleUtils<E extends Throwable> {
    static {
        // The raw-typed local is assigned and then discarded. Its only effect is that class
        // initialisation touches FailableLongToDoubleFunction.
        FailableLongToDoubleFunction function = FailableLongToDoubleFunction.NOP;
    }

    /**
     * Applies {@link #applyNop(long)} and rethrows any exception unchecked.
     *
     * @param value1
     *            the first value.
     * @return the result.
     */
    public static double applyLongToDouble(final long value1) {
        try {
            // applyNop always returns 0.0, so this path returns 0.0 and the catch is reached only
            // if applyNop is changed to throw.
            return applyNop(value1);
        } catch (final Throwable t) {
            // rethrowUnchecked never returns. Writing "throw" here satisfies the compiler that the
            // method ends.
            throw rethrowUnchecked(t);
        }
    }

    @SuppressWarnings("unchecked")
    public static <E extends Throwable> FailableLongToDoubleFunction<E> nopFunction() {
        return FailableLongToDoubleFunction.NOP;
    }

    public static double applyNop(final long value1) throws Throwable {
        return 0.0;
    }

    // Throws the given throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable, checked or not,
        // propagates without wrapping.
        throw (T) thrown;
    }

}
