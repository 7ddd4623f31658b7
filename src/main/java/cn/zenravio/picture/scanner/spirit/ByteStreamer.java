/*
 * Declares a byte stream contract: available count, ranged writes, flushing, a description and
 * reads into a buffer.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * byte流操作器
 */
public interface ByteStreamer {

    /**
     * 保持可读
     */
    int available();

    /**
     * 写入缓存指定范围
     */
    void write(byte[] buffer, int off, int len);

    void flush();

    String describe();

    int readInto(byte[] buffer, int offset);

}
