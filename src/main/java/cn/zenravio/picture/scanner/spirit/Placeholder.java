/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package cn.zenravio.picture.scanner.spirit;

public class Placeholder {
}
