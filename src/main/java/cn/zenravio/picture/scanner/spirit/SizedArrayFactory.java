package cn.zenravio.picture.scanner.spirit;

/**
 * T is the array type itself, since newArray returns a T.
 */
public interface SizedArrayFactory<T> {

    /**
     * Generate an array of the specified length
     *
     * @param length length
     * @return the specified array entity
     */
    T newArray(int length);


    /**
     * Returns the tag of this array type
     *
     * @return tag
     */
    String getTag();

    /**
     * Returns the size of this array
     *
     * @return size
     */
    int size();

    /**
     * Returns the corresponding array subscript
     *
     * @param element The object entity to look for
     * @return Find the corresponding index
     */
    int indexOf(T element);


}
