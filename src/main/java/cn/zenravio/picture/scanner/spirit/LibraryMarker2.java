/*
 * Empty marker interface, limited by @RestrictTo to use within its library.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface LibraryMarker2 {
}
