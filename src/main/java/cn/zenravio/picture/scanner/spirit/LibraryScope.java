/*
 * Empty marker interface whose RestrictTo annotation limits its use to the same library.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryScope {
}
