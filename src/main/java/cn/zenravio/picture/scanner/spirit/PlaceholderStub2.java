/*
 * Declares an empty public class with no fields or methods.
 */
package cn.zenravio.picture.scanner.spirit;

public class PlaceholderStub2 {
}
