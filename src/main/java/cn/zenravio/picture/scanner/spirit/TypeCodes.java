/*
 * Holds fifteen short constants, each equal to the number in its name: 0 to 4, 11 to 16 and 20 to
 * 23. As static final primitives set from literals, they are compile-time constants, so any reader
 * of them gets the value inlined at compile time.
 */
package cn.zenravio.picture.scanner.spirit;

public class TypeCodes {
    public static final short CODE_0 = 0;
    public static final short CODE_1 = 1;
    public static final short CODE_2 = 2;
    public static final short CODE_3 = 3;
    public static final short CODE_4 = 4;
    public static final short CODE_11 = 11;
    public static final short CODE_12 = 12;
    public static final short CODE_13 = 13;
    public static final short CODE_14 = 14;
    public static final short CODE_15 = 15;
    public static final short CODE_16 = 16;
    public static final short CODE_20 = 20;
    public static final short CODE_21 = 21;
    public static final short CODE_22 = 22;
    public static final short CODE_23 = 23;
}
