/*
 * Declares a pair of accessors, one returning the Multiple type and one the Single type.
 */
package cn.zenravio.picture.scanner.spirit;

public interface DualFactory<Multiple, Single> {
    Multiple getMultiple();
    Single getSingle();

}
