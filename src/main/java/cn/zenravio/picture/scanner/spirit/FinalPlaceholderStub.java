/*
 * Declares a final class with no members, so it carries no behavior.
 */
package cn.zenravio.picture.scanner.spirit;

final public class FinalPlaceholderStub {
}
