/*
 * Callback contract: the implementation receives a non-null ResultCallback2 and may throw any
 * Exception.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
public interface ResultHandler <T>{
    void onResult(@NonNull ResultCallback2<T> callback) throws Exception;
}
