/*
 * Adds chunked writes and reads over a buffer range given by offset and length.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ByteStreamChannel extends ChannelBase {
   int writeChunk(byte[] buffer, int offset, int length);

   int readChunk(byte[] buffer, int offset, int length);
}
