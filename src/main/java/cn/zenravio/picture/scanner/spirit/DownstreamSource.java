package cn.zenravio.picture.scanner.spirit;

/**
 * Push-style source: items of type T reach whatever subscriber is passed in.
 */
public interface DownstreamSource<T> {

    void subscribe(@NonNull2 final ReactiveSubscriber<? super T> activeSubscriber);
}
