/*
 * Declares an empty marker interface with no methods for types to implement.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ScanMarker2 {
 
}
