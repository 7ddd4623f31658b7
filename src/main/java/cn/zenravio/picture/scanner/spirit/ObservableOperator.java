/*
 * Turns an observer of Downstream values into an observer of Upstream values; apply may throw any
 * Exception.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
public interface ObservableOperator<Downstream, Upstream> {
    @NonNull
    DownstreamObserver2<? super Upstream> apply(
            @NonNull DownstreamObserver2<? super Downstream> transfer)
            throws Exception;
}
