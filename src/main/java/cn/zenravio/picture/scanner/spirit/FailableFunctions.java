package cn.zenravio.picture.scanner.spirit;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableFunction;

/**
 * Static helpers for composing {@link FailableFunction} instances.
 */
public final class FailableFunctions<T, R, E extends Throwable> {
    static {
        FailableFunction function = FailableFunction.NOP;
    }

    public static Object identityValue(final Object t) throws Throwable {
        return t;
    }

    public static Object nullValue(final Object t) throws Throwable {
        return null;
    }

    /**
     * Applies {@code afterFunction} to {@code computeValue} and then {@code beforeFunction}
     * to that result, rethrowing any failure unchecked.
     */
    public static Object composeUnchecked(final FailableFunction beforeFunction, final FailableFunction afterFunction,
                                          final Object computeValue) {
        try {
            // Passes beforeFunction into the slot that is applied last, so the result is
            // beforeFunction(afterFunction(value)).
            return applyCompose(beforeFunction, afterFunction, computeValue);
        } catch (final Throwable t) {
            // Any failure, checked or not, leaves unwrapped; the throw keyword only tells the
            // compiler that this branch ends.
            throw rethrowFailure(t);
        }
    }

    /**
     * Applies the second function first: applyCompose(f, g, x) returns f(g(x)).
     */
    public static Object applyCompose(final FailableFunction computeFunction, FailableFunction beforeFunction, final Object computeValue) throws Throwable {
        final Object t = beforeFunction.apply(computeValue);
        return computeFunction.apply(t);
    }

    /**
     * Returns a function that applies {@code afterFunction} to its input and then
     * {@code beforeFunction} to the result.
     *
     * @throws NullPointerException if afterFunction is null
     * @see #andThen(FailableFunction, FailableFunction)
     */
    public static FailableFunction compose(final FailableFunction beforeFunction, final FailableFunction afterFunction) {
        // Only afterFunction is checked here. A null beforeFunction fails with
        // NullPointerException when the returned function is first applied.
        Objects.requireNonNull(afterFunction);
        return t -> applyCompose(beforeFunction, afterFunction, t);
    }

    /**
     * Generic erasure makes the cast unchecked, so a checked Throwable escapes without a throws
     * clause. This method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowFailure(Throwable failure) throws T {
        throw (T) failure;
    }

    public static Object andThenUnchecked(FailableFunction beforeFunction, FailableFunction afterFunction, final Object combinedValue) {
        try {
            return applyAndThen(beforeFunction, afterFunction, combinedValue);
        } catch (final Throwable t) {
            throw rethrowFailure(t);
        }
    }

    /**
     * Returns a {@link FailableFunction} that always returns its argument.
     *
     * @param  <T>  the argument and result type.
     * @return a {@link FailableFunction} with the specified behavior.
     */
    public static <T, E extends Throwable> FailableFunction<T, T, E> identityFunction() {
        return t -> t;
    }

    public static Object applyAndThen(FailableFunction beforeFunction, FailableFunction afterFunction, final Object combinedValue)
            throws Throwable {
        // The order is the reverse of applyCompose: before first, then after, so applyAndThen(f,
        // g, x) returns g(f(x)).
        return afterFunction.apply(beforeFunction.apply(combinedValue));
    }

    /**
     * Returns a function that applies {@code beforeFunction} to its input and then
     * {@code afterFunction} to the result.
     *
     * @throws NullPointerException if afterFunction is null
     */
    public static FailableFunction andThen(final FailableFunction beforeFunction, final FailableFunction afterFunction) {
        // As in compose, a null beforeFunction is only detected on the first apply.
        Objects.requireNonNull(afterFunction);
        return t -> afterFunction.apply(beforeFunction.apply(t));
    }

    /**
     * identityValue declares Throwable but only returns its argument, so this wrapper just
     * satisfies the signature.
     */
    public static Object identityUnchecked(Object t) {
        try {
            return identityValue(t);
        } catch (final Throwable failure) {
            throw rethrowFailure(failure);
        }
    }

    /**
     * Returns a {@link FailableFunction} that always returns null.
     *
     * @param  <T> the argument type.
     * @param  <R>   the result type.
     * @param  <E> the type of exceptions thrown by the function.
     * @return a {@link FailableFunction} with the specified behavior.
     */
    @SuppressWarnings("unchecked")
    public static <T, R, E extends Throwable> FailableFunction<T, R, E> nopFunction() {
        // The unchecked cast hands out the one shared NOP instance for every type argument.
        return FailableFunction.NOP;
    }

    public static Object nullUnchecked(Object t) {
        try {
            return nullValue(t);
        } catch (final Throwable failure) {
            throw rethrowFailure(failure);
        }
    }
}
