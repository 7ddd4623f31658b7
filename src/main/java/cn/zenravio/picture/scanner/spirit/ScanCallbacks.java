/*
 * Joins ConversionFailure and ObjectWrapperAdapter2 into one callback type with no members of its
 * own.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ScanCallbacks extends ConversionFailure, ObjectWrapperAdapter2 {
}
