package cn.zenravio.picture.scanner.spirit;

/**
 * Wraps a downstream observer in one that accepts upstream items and may throw.
 */
public interface ObservableOperator<Downstream, Upstream> {
    @NonNull2
    DownstreamObserver2<? super Upstream> apply(
            @NonNull2 DownstreamObserver2<? super Downstream> transfer)
            throws Exception;
}
