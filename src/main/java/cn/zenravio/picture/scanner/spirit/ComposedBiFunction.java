/*
 * A raw-typed FailableBiFunction that carries a two-argument function and a one-argument
 * follow-up. apply passes both of them, with the arguments, to
 * FailableBiFunctionSupport.applyComposed, and andThen hands this object and the next function to
 * FailableBiFunctionSupport.compose.
 */
package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableFunction;

public final class ComposedBiFunction implements FailableBiFunction {
    public final FailableBiFunction biFunction;
    public final FailableFunction function;

    public ComposedBiFunction(FailableBiFunction biFunction, FailableFunction function) {
        this.biFunction = biFunction;
        this.function = function;
    }

    @Override
    public FailableBiFunction andThen(FailableFunction function) {
        return FailableBiFunctionSupport.compose(this, function);
    }

    @Override
    public final Object apply(Object t, Object u) {
        return FailableBiFunctionSupport.applyComposed(biFunction, function, t, u);
    }
}
