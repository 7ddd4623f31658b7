/*
 * Declares an empty interface, so implementing it adds no methods and works only as a type tag.
 */
package cn.zenravio.picture.scanner.spirit;

public interface Marker4 {
}
