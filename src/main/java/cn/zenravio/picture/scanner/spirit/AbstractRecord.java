/*
 * Declares an empty abstract base type with no fields or methods.
 */
package cn.zenravio.picture.scanner.spirit;

public abstract class AbstractRecord {
}
