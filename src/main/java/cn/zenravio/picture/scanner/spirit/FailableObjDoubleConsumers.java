/*
 * Wraps the library's no-op FailableObjDoubleConsumer: nop returns the shared NOP, and accept runs
 * the empty acceptUnchecked and passes any Throwable out unchanged.
 */
package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.FailableObjDoubleConsumer;

public final class FailableObjDoubleConsumers<T, E extends Throwable> {

    static {
        FailableObjDoubleConsumer consumer = FailableObjDoubleConsumer.NOP;
    }

    public static void accept(final Object object, final double value) {
        try {
            acceptUnchecked(object, value);
        } catch (final Throwable t) {
            // rethrow throws on its own; its RuntimeException return type only lets this line be
            // written as a throw, so the compiler accepts that the method ends here.
            throw rethrow(t);
        }
    }

    public static void acceptUnchecked(final Object object, final double value) throws Throwable {

    }

    @SuppressWarnings("unchecked")
    public static <T, E extends Throwable> FailableObjDoubleConsumer<T, E> nop() {
        return FailableObjDoubleConsumer.NOP;
    }

    // Rethrows the throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException rethrow(final Throwable thrown) throws X {
        throw (X) thrown;
    }
}
