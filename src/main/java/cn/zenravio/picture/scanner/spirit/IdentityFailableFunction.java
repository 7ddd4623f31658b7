/*
 * Stateless identity function, exposed as one shared instance, that returns its input and
 * delegates both kinds of composition to FailableFunctions helpers.
 */
package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.FailableFunction;

/**
 * Constant identity function instance.
 */
public final class IdentityFailableFunction implements FailableFunction {
	
	public static final IdentityFailableFunction INSTANCE = new IdentityFailableFunction();
	
    @Override
    public FailableFunction andThen(FailableFunction after) {
        return FailableFunctions.andThen(this, after);
    }

    @Override
    public final Object apply(Object input) {
        return FailableFunctions.identityApply(input);
    }

    @Override
    public FailableFunction compose(FailableFunction before) {
        return FailableFunctions.compose(this, before);
    }
}
