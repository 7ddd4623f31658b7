/*
 * Declares a minimal store that maps Object keys to Object values, for implementations to fill.
 */
package cn.zenravio.picture.scanner.spirit;

public interface KeyValueStore
{

    Object get(Object key);

    void put(Object key, Object value);


    void remove(Object key);

    void clear();

}
