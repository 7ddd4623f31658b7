/*
 * Supplies a Transformer that ignores its input and sizes, returns null from transform, and is
 * shared through one stateless instance.
 */
package cn.zenravio.picture.scanner.spirit;

public class NullTransformer<T, Z> implements Transformer<T, Z> {
    @SuppressWarnings("rawtypes")
    public static final NullTransformer<?, ?> INSTANCE = new NullTransformer();

    /**
     * The raw INSTANCE is cast unchecked to the requested types; since the class has no fields and
     * never uses T or Z, one object serves every pair.
     */
    @SuppressWarnings("unchecked")
    public static <T, Z> NullTransformer<T, Z> getInstance() {
        return (NullTransformer<T, Z>) INSTANCE;
    }

    @Override
    public Wrapper<Z> transform(T toTransform, int outWidth, int outHeight) {
        return null;
    }

    @Override
    public String getId() {
        return "";
    }
}
