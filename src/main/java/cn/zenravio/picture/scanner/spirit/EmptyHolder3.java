/*
 * Declares a final class with no fields, methods or behavior.
 */
package cn.zenravio.picture.scanner.spirit;

public final class EmptyHolder3 {
}
