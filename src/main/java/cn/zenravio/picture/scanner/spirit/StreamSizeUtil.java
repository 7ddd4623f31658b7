/*
 * Estimates byte counts: how many bytes an int takes in two encoded forms, and how much an
 * InputStream can supply, checking known stream types before a heap-based fallback.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

/**
 * 字节流尺寸计算工具
 */
public class StreamSizeUtil {
    // 字节流尺寸最大值
    public static final long maxMemory = Runtime.getRuntime().maxMemory();

    /**
     * 计算长度值编码后占用的字节数
     *
     * @param i 整型值
     * @return 编码后的字节数
     */
    public static int encodedLengthOfInt(int i) {
        // The comparison is signed, so negative values also return 1.
        if (i <= 0x7F) {
            return 1;
        }
        int number = 0;
        do {
            i >>>= 8;
            number++;
        } while (i != 0);
        int length = 1;
        // The loop runs once per byte counted above, so the result is that count plus one; e.g.
        // 300 needs two bytes and gives 3.
        for (int k = (number - 1) * 8; k >= 0; k -= 8) {
            length++;
        }
        return length;
    }

    /**
     * 计算整型值按7位分组编码后占用的字节数
     *
     * @param i 整型值
     * @return 编码后占用的字节数
     * @throws IOException
     */
    public static int encodedLengthOfVarint(int i) throws IOException {
        // Values below 0x1F, negatives included, take 1 byte; 0x1F to 0x7F take 2.
        if (i >= 0x1F) {
            if (i < 0x80) {
                return 2;
            } else {
                byte[] data = new byte[5];
                int pos = 4;
                do {
                    i >>= 7;
                    data[--pos] = (byte) (i & 0x7F | 0x80);
                } while (i > 0x7F);
                // pos drops once per 7-bit group above the lowest; e.g. 128 shifts to 1, leaving
                // pos 3, so 5 - 3 + 1 = 3.
                return 5 - pos + 1;
            }
        }
        return 1;
    }

    /**
     * 获取可用流字节数
     *
     * @param stream 字节流
     * @return 字节数
     */
    public static int availableBytes(InputStream stream) {
        if (stream instanceof SizedInputStream) {
            return ((SizedInputStream) stream).getRemaining();
        }
        if (stream instanceof ByteCountingStream) {
            return ((ByteCountingStream) stream).getLimit();
        }
        if (stream instanceof ByteArrayInputStream) {
            return ((ByteArrayInputStream) stream).available();
        }
        if (stream instanceof FileInputStream) {
            try {
                FileChannel channel = ((FileInputStream) stream).getChannel();
                // A size at or above Integer.MAX_VALUE, or an IOException, falls through to the
                // fallback.
                long size = channel != null ? channel.size() : 2147483647L;
                if (size < 2147483647L) return (int) size;
            } catch (IOException ex) {
            }
        }
        // The fallback caps the JVM's maximum heap size at Integer.MAX_VALUE.
        return maxMemory > 2147483647L ? Integer.MAX_VALUE : (int) maxMemory;
    }
}
