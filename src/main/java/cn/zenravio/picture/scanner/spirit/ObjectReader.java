/*
 * Adds readObject, returning one EncodableElement or throwing IOException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

public interface ObjectReader extends EncodableElement, ObjectSource {
    EncodableElement readObject() throws IOException;
}
