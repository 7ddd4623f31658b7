/*
 * Declares one callback that turns a Task2<TResult> into a TContinuationResult and may throw any
 * Exception.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult continueWith(@NonNull Task2<TResult> task) throws Exception;
}
