package cn.zenravio.picture.scanner.spirit;

import io.reactivex.Observable;
/**
 * Observable value that also carries a fixed key, set once at construction.
 */
public abstract class KeyedHolder<K, T> extends Observable<T> {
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
