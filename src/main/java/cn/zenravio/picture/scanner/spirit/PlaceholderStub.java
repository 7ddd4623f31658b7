/*
 * Declares a non-final class with no fields or methods, carrying no behavior.
 */
package cn.zenravio.picture.scanner.spirit;

public class PlaceholderStub {
}
