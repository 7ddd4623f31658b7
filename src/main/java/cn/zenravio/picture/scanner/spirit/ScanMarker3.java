/*
 * Declares a marker annotation with no elements, and androidx @Keep asks code shrinking to keep
 * it.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.Keep;

@Keep
public @interface ScanMarker3 {

}
