/*
 * Pairs a three-argument function with a one-argument function and delegates both apply and
 * further chaining to TriFunctions helpers.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.function.Function;

import org.apache.commons.lang3.function.TriFunction;

/**
 * @see TriFunctions#andThen
 */
public final class ComposedTriFunction implements TriFunction {
    public final TriFunction first;
    public final Function after;

    public ComposedTriFunction(TriFunction first, Function after) {
        super();
        this.first = first;
        this.after = after;
    }

    @Override
    public TriFunction andThen(Function after) {
        // Chaining again wraps this composed object itself, so repeated calls nest compositions.
        return TriFunctions.andThen(this, after);
    }

    @Override
    public final Object apply(Object t, Object u, Object v) {
        return TriFunctions.applyAndThen(first, after, t, u, v);
    }
}
