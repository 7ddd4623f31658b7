/*
 * Four short mode constants, numbered 0 to 3, used as named codes.
 */
package cn.zenravio.picture.scanner.spirit;

public class StateCodes {

    public static final short MODE_NONE   = 0;

    public static final short MODE_ONE    = 1;

    public static final short MODE_TWO  = 2;

    public static final short MODE_THREE  = 3;
}
