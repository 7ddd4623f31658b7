/*
 * Singleton long consumer that passes each accepted value to LongConsumers.consume and builds
 * chained consumers through LongConsumers.andThen.
 */
package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.FailableLongConsumer;

public final class DefaultLongConsumer implements FailableLongConsumer {

    public static final DefaultLongConsumer INSTANCE = new DefaultLongConsumer();

    @Override
    public final void accept(final long object) {
        LongConsumers.consume(object);
    }

    @Override
    public FailableLongConsumer andThen(FailableLongConsumer after) {
        return LongConsumers.andThen(this, after);
    }
}
