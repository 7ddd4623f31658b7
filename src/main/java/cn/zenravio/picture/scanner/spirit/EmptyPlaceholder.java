/*
 * A final class with no fields or methods; it cannot be subclassed.
 */
package cn.zenravio.picture.scanner.spirit;

public final class EmptyPlaceholder {
}
