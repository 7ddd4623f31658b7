/*
 * Result handle that takes Task2 listeners and can be cancelled.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

public interface ListenableResult<TResult> {

    void addListener(@NonNull Task2<TResult> task);

    void cancel();
}
