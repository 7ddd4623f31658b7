/*
 * Groups fixed integer sizes and limits written in hex; in decimal they are 60, 5, 12, 32, 32, 32,
 * 32, 64, 1056, 1088 and 41000.
 */
package cn.zenravio.picture.scanner.spirit;

public class MediaConstants {
    public static final int TIMEOUT_SECONDS = 0x3C;
    public static final int RETRY_COUNT = 0x5;

    public static final int BUFFER_HEADER_SIZE = 0xC;
    public static final int BLOCK_SIZE_A = 0x20;
    public static final int BLOCK_SIZE_B = 0x20;

    public static final int BLOCK_SIZE_C = 0x20;
    public static final int BLOCK_SIZE_D = 0x20;
    public static final int FRAME_SIZE = 0x40;
    public static final int STREAM_BUFFER_SIZE = 0x420;
    public static final int MAX_BUFFER_SIZE = 0x440;
    public static final int SAMPLE_RATE = 0xA028;

}
