package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

/**
 * Implementations append their JSON form to any Appendable, such as a StringBuilder or Writer.
 */
public interface JsonWritable {
    /**
     * Writes JSON string representation of this object to the given writer.
     * @param out The writer to write JSON to.
     * @throws IOException
     */
    void writeJSONString(Appendable out) throws IOException;
}
