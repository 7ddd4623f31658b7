/*
 * Discards every double it is given, with no state, and is shared through INSTANCE; accept
 * delegates to FailableDoubleOps.ignore and andThen chains another consumer through
 * FailableDoubleOps.andThen.
 */
package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.FailableDoubleConsumer;

public final class DoubleSink
    implements FailableDoubleConsumer
{
    /** The singleton instance. */
    public static final DoubleSink INSTANCE = new DoubleSink();

    @Override
    public final void accept(double value)
    {
        FailableDoubleOps.ignore(value);
    }

    @Override
    public FailableDoubleConsumer andThen(FailableDoubleConsumer consumer)
    {
        return FailableDoubleOps.andThen(this, consumer);
    }
}
