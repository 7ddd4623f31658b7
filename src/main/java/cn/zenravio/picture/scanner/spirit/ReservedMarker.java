/*
 * Declares an annotation type with no elements; with no retention annotation, it gets the default
 * CLASS retention.
 */
package cn.zenravio.picture.scanner.spirit;

public @interface ReservedMarker {
}
