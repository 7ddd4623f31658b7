/*
 * Pools direct ByteBuffers: ObjectPool2 receives maxSize, and its factory allocates each new
 * buffer outside the Java heap with a capacity of size bytes.
 */
package cn.zenravio.picture.scanner.spirit;

import java.nio.ByteBuffer;

public class DirectByteBufferPool extends ObjectPool2<ByteBuffer> {
    public DirectByteBufferPool(final int size, int maxSize) {
        super(maxSize, new ObjectFactory<ByteBuffer>() {
            @Override
            public ByteBuffer create() {
                return ByteBuffer.allocateDirect(size);
            }
        });
    }
}
