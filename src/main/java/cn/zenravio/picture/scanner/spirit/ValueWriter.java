/*
 * Single-method contract taking a SerializationContext, value, Object field name and reflect Type;
 * may throw IOException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.lang.reflect.Type;

public interface ValueWriter {

    void writeValue(SerializationContext writer, Object value, Object fieldName, Type fieldType)
            throws IOException;
}
