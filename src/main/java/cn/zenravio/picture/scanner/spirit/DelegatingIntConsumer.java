/*
 * Stateless consumer shared through INSTANCE: accept forwards each int to
 * IntConsumerSupport.consume, and andThen lets IntConsumerSupport.andThen chain this consumer with
 * after.
 */
package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.FailableIntConsumer;

/**
 * A {@link FailableIntConsumer} that hands each value to {@link IntConsumerSupport#consume(int)}.
 */
public final class DelegatingIntConsumer implements FailableIntConsumer {

    /**
     * One shared instance; the class has no instance fields, so sharing it carries no state.
     */
    public static final DelegatingIntConsumer INSTANCE = new DelegatingIntConsumer();

    @Override
    public final void accept(final int input) {
        IntConsumerSupport.consume(input);
    }

    @Override
    public FailableIntConsumer andThen(final FailableIntConsumer after) {
        return IntConsumerSupport.andThen(this, after);
    }

}
