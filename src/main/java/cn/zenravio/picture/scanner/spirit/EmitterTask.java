/*
 * Single-method callback that receives a SingleEmitter to deliver its result and may throw.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
public interface EmitterTask<T> {
    void subscribe(@NonNull SingleEmitter<T> emitter) throws Exception;
}
