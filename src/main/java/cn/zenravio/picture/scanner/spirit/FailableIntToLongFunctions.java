package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.FailableIntToLongFunction;

/**
 * Helpers around {@link FailableIntToLongFunction}.
 * @param <E> the expected type of the {@link Throwable} to be thrown if something goes wrong.
 */
public final class FailableIntToLongFunctions<E extends Throwable> {

    static {
        FailableIntToLongFunction function = FailableIntToLongFunction.NOP;
    }

    /**
     * Behaves like the NOP function.
     *
     * @param t The function argument.
     * @return always {@code 0L}.
     * @throws Throwable declared only.
     */
    public static long applyAsLong(final int t) throws Throwable {
        // Always returns 0 whatever t is; nothing here actually throws.
        return 0L;
    }

    /**
     * Same as {@link #applyAsLong(int)}, rethrowing anything thrown without declaring it.
     *
     * @param t The function argument.
     * @return The function result.
     */
    public static long applyAsLongUnchecked(final int t) {
        try {
            return applyAsLong(t);
        } catch (final Throwable th) {
            // rethrow never returns. The throw only tells the compiler this path cannot fall
            // through.
            throw rethrow(th);
        }
    }

    /**
     * Gets the NOP singleton.
     *
     * @param <E> the expected type of the {@link Throwable} to be thrown if something goes wrong.
     * @return the NOP singleton.
     */
    @SuppressWarnings("unchecked")
    public static <E extends Throwable> FailableIntToLongFunction<E> nop() {
        // Unchecked conversion: the same singleton is returned whatever E is.
        return FailableIntToLongFunction.NOP;
    }

    /**
     * Throws the given {@link Throwable} unchanged, without the compiler requiring it to be declared.
     *
     * @param <T> The Throwable type.
     * @param throwable The Throwable to rethrow.
     * @return Never returns.
     * @throws T the type of the provided {@link Throwable}
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        // claim that the typeErasure invocation throws a RuntimeException
        @SuppressWarnings("unchecked")
        final T throwable2 = (T) throwable;
        // T is inferred as RuntimeException at the call site, so a checked Throwable passes
        // without being declared. The cast has no effect at runtime because of erasure, so the
        // original exception is thrown unchanged.
        throw throwable2;
    }
}
