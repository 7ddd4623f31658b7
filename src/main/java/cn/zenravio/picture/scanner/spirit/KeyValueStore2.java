/*
 * Declares one abstract operation that stores a value under a string key and may fail with
 * IOException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

public abstract class KeyValueStore2 {
    public abstract boolean putValue(String key, Object value) throws IOException;
}
