package cn.zenravio.picture.scanner.spirit;

/**
 * Observable3 value that also carries a fixed key, set once at construction.
 */
public abstract class KeyedHolder<K, T> extends Observable3<T> {
    public final K key;

    /**
     * The key is expected to be non-null and never changes afterwards.
     */
    public KeyedHolder(@NonNullMarker K key) {
        this.key = key;
    }

    @NonNullMarker
    public K getKey() {
        return key;
    }
}
