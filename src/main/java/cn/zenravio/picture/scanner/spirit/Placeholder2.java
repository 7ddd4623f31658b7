/*
 * Declares an empty final class that holds no state and defines no behavior.
 */
package cn.zenravio.picture.scanner.spirit;

public final class Placeholder2 {
}
