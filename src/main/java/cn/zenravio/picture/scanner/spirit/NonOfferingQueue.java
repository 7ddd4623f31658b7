package cn.zenravio.picture.scanner.spirit;

/**
 * {@link ValueQueue} implementations whose offer methods throw an UnsupportedOperationException.
 *
 * @param <T> the value type
 */
public abstract class NonOfferingQueue<T> implements ValueQueue<T> {

    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
