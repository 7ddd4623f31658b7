/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package cn.zenravio.picture.scanner.spirit;

public interface SpiritMarkerInterface {
}
