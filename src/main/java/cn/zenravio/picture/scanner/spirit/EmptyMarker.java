/*
 * Final class with no members, holding no state and doing nothing.
 */
package cn.zenravio.picture.scanner.spirit;

public final class EmptyMarker {
}
