/*
 * A final class with no fields or methods, usable only as a type name.
 */
package cn.zenravio.picture.scanner.spirit;

public final class MarkerType {
}
