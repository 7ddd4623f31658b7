/*
 * Converts byte data to and from wider int and short arrays in one, two and three dimensions, and
 * compares short arrays of those shapes element by element. Widening masks each byte with 0xFF so
 * values read as unsigned 0 to 255, while narrowing keeps only the low 8 bits, so a
 * widen-then-narrow round trip returns the original bytes.
 */
package cn.zenravio.picture.scanner.spirit;

import java.lang.reflect.Array;

public class ArrayConverter {

    public static byte[] shortsToBytes(short[] shorts) {
        byte[] bytes = new byte[shorts.length];
        for (int i = 0; i < shorts.length; i++) {
            // Narrowing keeps the low 8 bits, so 255 becomes -1 and 256 becomes 0.
            bytes[i] = (byte) shorts[i];
        }
        return bytes;
    }

    public static short[] bytesToShorts(byte[] bytes) {
        short[] shorts = new short[bytes.length];

        for (int i = 0; i < bytes.length; i++) {
            // The mask turns a signed byte into 0..255, so a byte of -1 becomes 255 rather than
            // -1.
            shorts[i] = (short) (bytes[i] & 0xFF);
        }

        return shorts;
    }

    public static byte[][] shorts2dToBytes2d(short[][] shorts) {
        // The output shape comes from the first row, so the input must be non-empty and
        // rectangular: a shorter later row throws ArrayIndexOutOfBoundsException, and extra
        // elements in a longer row are dropped.
        byte[][] bytes = (byte[][]) Array.newInstance(byte.class, shorts.length, shorts[0].length);
        for (int i = 0; i < shorts.length; i++) {
            for (int j = 0; j < shorts[0].length; j++) {
                bytes[i][j] = (byte) shorts[i][j];
            }
        }
        return bytes;
    }

    public static short[][] bytes2dToShorts2d(byte[][] bytes) {
        short[][] shorts = (short[][]) Array.newInstance(short.class, bytes.length, bytes[0].length);
        for (int i = 0; i < bytes.length; i++) {
            for (int j = 0; j < bytes[0].length; j++) {
                shorts[i][j] = (short) (bytes[i][j] & 0xFF);
            }
        }
        return shorts;
    }

    public static byte[][][] shorts3dToBytes3d(short[][][] shorts) {
        // Sizes come from shorts[0] and shorts[0][0], so the same non-empty, rectangular
        // requirement holds in all three dimensions.
        byte[][][] bytes = (byte[][][]) Array.newInstance(byte.class, shorts.length, shorts[0].length, shorts[0][0].length);
        for (int i = 0; i < shorts.length; i++) {
            for (int j = 0; j < shorts[0].length; j++) {
                for (int k = 0; k < shorts[0][0].length; k++) {
                    bytes[i][j][k] = (byte) shorts[i][j][k];
                }
            }
        }
        return bytes;
    }

    public static short[][][] bytes3dToShorts3d(byte[][][] bytes) {
        short[][][] shorts = (short[][][]) Array.newInstance(short.class, bytes.length, bytes[0].length, bytes[0][0].length);
        for (int i = 0; i < bytes.length; i++) {
            for (int j = 0; j < bytes[0].length; j++) {
                for (int k = 0; k < bytes[0][0].length; k++) {
                    shorts[i][j][k] = (short) (bytes[i][j][k] & 0xFF);
                }
            }
        }
        return shorts;
    }

    public static int[] bytesToInts(byte[] bytes) {
        int[] ints = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            ints[i] = (int) bytes[i] & 0xFF;
        }
        return ints;
    }

    public static byte[] intsToBytes(int[] ints) {
        byte[] bytes = new byte[ints.length];
        for (int i = 0; i < ints.length; i++) {
            bytes[i] = (byte) ints[i];
        }
        return bytes;
    }

    /**
     * Returns false at once on a length mismatch; otherwise every position is checked with no
     * early exit, and two empty arrays compare equal.
     */
    public static boolean shortsEqual(short[] first, short[] last) {
        if (first.length != last.length) {
            return false;
        }
        boolean res = true;
        for (int i = first.length - 1; i >= 0; i--) {
            res &= first[i] == last[i];
        }
        return res;
    }

    public static boolean shorts2dEqual(short[][] first, short[][] last) {
        if (first.length != last.length) {
            return false;
        }
        boolean res = true;
        for (int i = first.length - 1; i >= 0; i--) {
            // Rows are compared with shortsEqual, so rows of different length make the whole
            // result false even when the outer lengths match.
            res &= shortsEqual(first[i], last[i]);
        }
        return res;
    }

    public static boolean shorts3dEqual(short[][][] first, short[][][] last) {
        if (first.length != last.length) {
            return false;
        }
        boolean res = true;
        for (int i = first.length - 1; i >= 0; i--) {
            res &= shorts2dEqual(first[i], last[i]);
        }
        return res;
    }

}
