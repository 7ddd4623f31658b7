/*
 * Receives per-index names, a byte size, a count and an output file.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.File;

public interface DataSink {
    void setNameAt(int index, String name);

    void setSizeBytes(long size);

    void setCount(int count);

    void setOutputFile(File file);
}
