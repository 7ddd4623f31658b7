/*
 * Declares a one-method contract that turns a non-null Completable into a non-null EventHandler.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
public interface Converter {
    @NonNull EventHandler convert(@NonNull Completable bridge);
}
