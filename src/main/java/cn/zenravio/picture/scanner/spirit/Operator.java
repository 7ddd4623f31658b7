package cn.zenravio.picture.scanner.spirit;

/**
 * apply turns a subscriber of Downstream values into a subscriber of Upstream values, and it may
 * throw any Exception.
 */
public interface Operator<Downstream, Upstream> {
    @NonNull2
    DownstreamSubscriber<? super Upstream> apply(@NonNull2 DownstreamSubscriber<? super Downstream> observer) throws Exception;
}
