/*
 * Declares an interface with no members, so implementing it adds no methods to a class.
 */
package cn.zenravio.picture.scanner.spirit;

public interface SpiritMarker {
}
