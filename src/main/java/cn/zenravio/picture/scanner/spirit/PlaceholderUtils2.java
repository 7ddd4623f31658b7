/*
 * Declares an empty final class that has no members and cannot be subclassed.
 */
package cn.zenravio.picture.scanner.spirit;

public final class PlaceholderUtils2 {}
