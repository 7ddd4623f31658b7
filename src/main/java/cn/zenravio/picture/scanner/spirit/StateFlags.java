/*
 * Two short state codes and an inclusive range check between them, so only 0 and 1 pass.
 */
package cn.zenravio.picture.scanner.spirit;

public class StateFlags {

    public static final short STATE_OFF = 0;
    public static final short STATE_ON = 1;

    public static boolean isValidState(short status) {
        return status >= STATE_OFF && status <= STATE_ON;
    }

}
