/*
 * Holds two shared constants: an int cap of 300,000 and a default string flag "1".
 */
package cn.zenravio.picture.scanner.spirit;

public class AppConstants {
    public static final int    MAX_COUNT            = 300_000;
    public static final String DEFAULT_FLAG = "1";

}
