/*
 * Pairs two failable consumers: each accepted value goes, with both stored consumers, to
 * FailableConsumers.acceptBoth, and andThen hands this pair and the next consumer to
 * FailableConsumers.andThen, so chaining keeps this pair as the first stage.
 */
package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.FailableConsumer;

public final class ComposedConsumer
        implements FailableConsumer {
    public final FailableConsumer first;
    public final FailableConsumer second;

    public ComposedConsumer(FailableConsumer delegate1, FailableConsumer delegate2) {
        this.first = delegate1;
        this.second = delegate2;
    }

    @Override
    public final void accept(Object paramT)
            throws Throwable {
        FailableConsumers.acceptBoth(this.first, this.second, paramT);
    }

    @Override
    public FailableConsumer andThen(FailableConsumer paramFailableConsumer) {
        return FailableConsumers.andThen(this, paramFailableConsumer);
    }

}
