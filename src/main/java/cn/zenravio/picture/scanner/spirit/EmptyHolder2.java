/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package cn.zenravio.picture.scanner.spirit;

public final class EmptyHolder2 {
}
