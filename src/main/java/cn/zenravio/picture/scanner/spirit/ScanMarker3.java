package cn.zenravio.picture.scanner.spirit;

/**
 * Marker annotation with no members.
 */
@Keep
public @interface ScanMarker3 {

}
