/*
 * Holds five consecutive short constants, 0x14 through 0x18, named CODE_A to CODE_E.
 */
package cn.zenravio.picture.scanner.spirit;

public class ShortCodes {
    public static final short CODE_A=0x14;
    public static final short CODE_B=0x15;
    public static final short CODE_C=0x16;
    public static final short CODE_D=0x17;
    public static final short CODE_E=0x18;
}
