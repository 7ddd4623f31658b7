/*
 * Contract for writing an object, with its declared field type, to a SerializeWriter.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.lang.reflect.Type;

public interface ObjectSerializer {
    void write(SerializeWriter writer, Object object, Type fieldType) throws IOException;
}
