/*
 * Empty marker interface, restricted by RestrictTo to use within its own library.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryMarker {
}
