/*
 * Maps an int to a non-null value, possibly throwing any Exception.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
public interface IntConverter<T> {
    @NonNull
    T apply(int i) throws Exception;
}
