package cn.zenravio.picture.scanner.spirit;

/**
 * Adds a size query on top of the KeyValueStore contract.
 */
public interface SizedObject extends KeyValueStore {

    /**
     * Returns the size of this object.
     */
    int getSize();
}
