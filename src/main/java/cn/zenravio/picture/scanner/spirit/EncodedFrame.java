/*
 * Bundles one encoded buffer with its codec buffer info and track index.
 */
package cn.zenravio.picture.scanner.spirit;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public class EncodedFrame {
    public ByteBuffer buffer;
    public MediaCodec.BufferInfo bufferInfo;
    public int trackIndex;
}
