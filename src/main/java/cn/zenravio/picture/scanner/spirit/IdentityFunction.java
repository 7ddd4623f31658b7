/*
 * Singleton raw FailableFunction whose apply, andThen and compose each delegate to the matching
 * FailableFunctions helper.
 */
package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.FailableFunction;

public final class IdentityFunction
implements FailableFunction {
    /**
     * No constructor is declared, so other instances can still be created; INSTANCE is the shared
     * one.
     */
    public static final IdentityFunction INSTANCE = new IdentityFunction();
    @Override
    public FailableFunction andThen(final FailableFunction after) { return FailableFunctions.andThen(this, after); }
    @Override
    public final Object apply(final Object input) { return FailableFunctions.identity(input); }
    @Override
    public FailableFunction compose(final FailableFunction before) { return FailableFunctions.compose(this, before); }
}
