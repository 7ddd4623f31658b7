/*
 * Declares how an operator wraps a downstream subscriber into a subscriber that receives upstream
 * values, and may throw.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
public interface Operator<Downstream, Upstream> {
    @NonNull
    DownstreamSubscriber<? super Upstream> apply(@NonNull DownstreamSubscriber<? super Downstream> observer) throws Exception;
}
