/*
 * Two integer state flags: zero means off, one means on.
 */
package cn.zenravio.picture.scanner.spirit;

public class StateConstants {
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
}
