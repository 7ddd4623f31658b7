/*
 * Declares an empty abstract class, usable only through subclasses that add any state.
 */
package cn.zenravio.picture.scanner.spirit;

public abstract class InvocationResult {
}
