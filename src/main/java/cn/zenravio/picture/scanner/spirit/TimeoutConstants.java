/*
 * Holds a single shared timeout of 2000 milliseconds, that is two seconds.
 */
package cn.zenravio.picture.scanner.spirit;

public class TimeoutConstants {
    public static final int TIMEOUT_MILLIS = 2000;
}
