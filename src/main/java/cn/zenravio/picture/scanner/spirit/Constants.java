/*
 * Declares a final class with no fields or methods.
 */
package cn.zenravio.picture.scanner.spirit;

public final class Constants {
}
