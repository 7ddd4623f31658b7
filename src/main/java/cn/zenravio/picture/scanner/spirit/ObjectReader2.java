/*
 * Joins EncodableElement and ObjectSource, and adds readObject, which may throw IOException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

public interface ObjectReader2 extends EncodableElement, ObjectSource  {
    public EncodableElement readObject() throws IOException;
}
