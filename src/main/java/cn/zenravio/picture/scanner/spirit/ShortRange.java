/*
 * Tests whether a short is 1 or 2, the inclusive bounds MIN and MAX.
 */
package cn.zenravio.picture.scanner.spirit;

public class ShortRange {

    public static final short MIN = 1;

    public static final short MAX = 2;

    public static boolean isInRange(short value) {
        return value >= MIN && value <= MAX;
    }
}
