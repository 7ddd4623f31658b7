/*
 * Maps a Request carrying T to a non-null result of type R.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
public interface Transformer2<T, R> {

    @NonNull R apply(@NonNull Request<T> request);
}
