package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Random;

/**
 * The source in, all data from this source will be read from the
 * pre-filled buffer starting at a random point.
 */

public class SineWaveBuffer {
    /**
     * The constructor allocates exactly one frame.
     */
    public static final int DEFAULT_FLAG = 1;

    public static final Random random = new Random();
    public final ByteBuffer buffer;

    public SineWaveBuffer(@NonNull AudioSettings group) {
        //noinspection ConstantConditions
        if (group == null) {
            throw new NullPointerException();
        }


        // The buffer uses native byte order, but the loop writes bytes one at a time with the low
        // byte first, whatever that order is.
        buffer = ByteBuffer.allocateDirect(group.bytesPerFrame() * 1)
                .order(ByteOrder.nativeOrder());

        // Pre-fill with a low-amplitude sine wave, two bytes per sample, low byte first
        double step = Math.PI / (group.bytesPerFrame() / 2.0);
        double sample = 0;
        while (buffer.hasRemaining()) {
            sample += 1;
            double val = Math.sin(sample * step) * 10;
            short s = (short) val;
            buffer.put((byte) s);
            buffer.put((byte) (s >> 8));
        }
        ((Buffer) buffer).rewind();
    }

    /**
     * data.remaining() must not exceed the capacity. If it does, nextInt gets a negative bound and
     * throws IllegalArgumentException, and an equal size takes the first branch because nextInt(0)
     * would throw too.
     */
    public void fillRandomSegment(@NonNull ByteBuffer data) {
        ((Buffer) buffer).clear();
        if (buffer.capacity() == data.remaining()) {
            ((Buffer) buffer).position(0);
        } else {
            ((Buffer) buffer).position(random.nextInt(buffer.capacity() - data.remaining()));
        }
        ((Buffer) buffer).limit(buffer.position() + data.remaining());
        // This put advances data's position by the copied length and leaves the shared buffer's
        // position at its limit.
        data.put(buffer);
    }
}
