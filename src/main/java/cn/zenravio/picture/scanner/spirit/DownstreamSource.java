/*
 * One method attaches a ReactiveSubscriber that accepts T or a supertype of T.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
public interface DownstreamSource<T> {

    void subscribe(@NonNull final ReactiveSubscriber<? super T> activeSubscriber);
}
