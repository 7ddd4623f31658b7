/*
 * Member-less interface; implementing it only adds a type instanceof can test.
 */
package cn.zenravio.picture.scanner.spirit;

public interface Marker3 {
}
