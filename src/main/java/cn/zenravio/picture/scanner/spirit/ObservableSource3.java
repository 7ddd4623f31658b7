package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
/**
 * Single-method source; observers of T or any supertype of T may subscribe.
 */
public interface ObservableSource3<T> {

    /**
     * Subscribes the given Observer to this ObservableSource instance.
     * @param observer the Observer, not null
     */
    void subscribe(@NonNull DownstreamObserver2<? super T> observer);
}
