/*
 * One shared instance treats each accepted object as a Throwable and throws it again through
 * Failable.rethrow.
 */
package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableConsumer;

// 转抛失败消费者
public final class RethrowingConsumer implements FailableConsumer {

    public static final RethrowingConsumer INSTANCE = new RethrowingConsumer();

    @Override
    public final void accept(final Object t) {
        // The cast fails with ClassCastException for any non-null argument that is not a
        // Throwable.
        Failable.rethrow((Throwable) t);
    }
    @Override
    public FailableConsumer andThen(final FailableConsumer after) {
        return FailableConsumers.chain(this, after);
    }




}
