package cn.zenravio.picture.scanner.spirit;

/**
 * Marker annotation without members.
 */
public @interface ScanMarker {
}
