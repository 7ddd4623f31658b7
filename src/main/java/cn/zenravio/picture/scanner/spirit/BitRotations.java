/*
 * Thin static wrappers over Integer's rotation and boxing methods; rotation distances use only
 * their low five bits.
 */
package cn.zenravio.picture.scanner.spirit;

public class BitRotations {
    public static int rotateLeft(int value, int shift) {
        return Integer.rotateLeft(value, shift);
    }

    public static int rotateRight(int value, int shift) {
        return Integer.rotateRight(value, shift);
    }

    public static Integer toInteger(int value) {
        return Integer.valueOf(value);
    }
}
