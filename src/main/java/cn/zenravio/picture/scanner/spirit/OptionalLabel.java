/*
 * Exposes a label string that implementations may return as null.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.Nullable;

public interface OptionalLabel {

    @Nullable
    String getLabel();
}
