/*
 * Stateless byte helpers: little-endian conversion between an int and four bytes, joining byte
 * arrays, power-of-two tests, and printing arrays to standard output.
 */
package cn.zenravio.picture.scanner.spirit;

/// 字节操作工具集
public class ByteUtils2 {
    /**
     * Byte 0 supplies bits 0-7 and byte 3 bits 24-31; masking with 0xFF stops a negative byte from
     * sign-extending over the higher bits, so {0x01, 0x02, 0, 0} gives 513.
     */
    public int readIntLe(byte[] data) {
        int b0 = data[0] & 0xFF;
        int b1 = (data[1] & 0xFF) << 8;
        int b2 = (data[2] & 0xFF) << 16;
        int b3 = (data[3] & 0xFF) << 24;
        return b0 | b1 | b2 | b3;
    }

    /**
     * Same layout read from offset through offset + 3, so the array needs at least offset + 4
     * bytes.
     */
    public int readIntLeAt(byte[] data, int offset) {
        int b0 = data[offset++] & 0xFF;
        int b1 = (data[offset++] & 0xFF) << 8;
        int b2 = (data[offset++] & 0xFF) << 16;
        int b3 = (data[offset] & 0xFF) << 24;
        return b0 | b1 | b2 | b3;
    }

    public byte[] concatBytes(byte[][] data) {
        // The output length assumes every row is as long as data[0]; an empty outer array throws
        // on data[0].
        byte[] output = new byte[data.length * data[0].length];
        int pos = 0;
        for (int i = 0; i < data.length; i++) {
            System.arraycopy(data[i], 0, output, pos, data[i].length);
            pos += data[i].length;
        }
        return output;
    }

    /**
     * Returns the smallest j of at least 1 with 2^j >= n: for n = 5, i runs 2, 4, 8 while j runs
     * 1, 2, 3, giving 3; any n up to 2 gives 1.
     */
    public int ceilLog2(int n) {
        int i = 2;
        int j = 1;
        while (i < n) {
            i <<= 1;
            j++;
        }
        return j;
    }

    /**
     * Inverse of readIntLe: lowest byte first, so readIntLe(intToBytesLe(v)) equals v.
     */
    public byte[] intToBytesLe(int value) {
        return new byte[]{
                (byte) (value & 0xFF),
                (byte) ((value >> 8) & 0xFF),
                (byte) ((value >> 16) & 0xFF),
                (byte) ((value >> 24) & 0xFF)
        };
    }

    public void printBytes(String name, byte[] array) {
        System.out.println(name);
        int index = 0;
        for (int i = 0; i < array.length; i++) {
            System.out.println(index + "; " + (int) array[i]);
            index++;
        }
    }

    public void printMatrix(String name, byte[][] array) {
        System.out.println(name);
        int index = 0;
        for (int i = 0; i < array.length; i++)
            for (int j = 0; j < array[0].length; j++) {
                System.out.println(index + "; " + array[i][j]);
                index++;
            }
    }

    /**
     * Doubles i from 1 until it reaches n, so only exact powers match; n of 0 or below leaves i at
     * 1 and returns false, and n = 1 returns true.
     */
    public boolean isPowerOfTwo(int n) {
        int i = 1;
        while (i < n) {
            i <<= 1;
        }
        return n == i;
    }
}
