/*
 * Defines a source that delivers T values through a supplied Emitter.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
public interface ObservableSource2<T> {

    public void subscribe(@NonNull Emitter<T> emitter) throws Exception;
}
