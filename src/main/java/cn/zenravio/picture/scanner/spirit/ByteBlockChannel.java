/*
 * Declares a Digest2 that can be duplicated, rewound, read in short-length blocks, observed by
 * listeners and closed.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ByteBlockChannel extends Digest2 {

    ByteBlockChannel duplicate();

    ByteBlockChannel rewind();

    void setFlags(short flags);

    byte[] readBlock(short length);

    Digest2 getSource();

    void attachListener(BlockListener list);

    void close();
}
