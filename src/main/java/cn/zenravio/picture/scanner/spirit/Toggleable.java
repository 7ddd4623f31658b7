/*
 * Extends ToggleableBase with setEnabled, which takes the new state and returns a boolean; it is
 * restricted to library, library-group and subclass use.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.RestrictTo;

public interface Toggleable extends ToggleableBase {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setEnabled(boolean enabled);
}
