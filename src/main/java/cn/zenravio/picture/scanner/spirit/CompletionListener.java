/*
 * Single-method callback handed the non-null Task2 of a given result type.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

public interface CompletionListener<TResult> {
    void onComplete(@NonNull Task2<TResult> task2);
}
