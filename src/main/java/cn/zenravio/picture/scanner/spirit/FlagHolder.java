/*
 * Holds one global, mutable static switch that starts out false.
 */
package cn.zenravio.picture.scanner.spirit;

public class FlagHolder {
    public static boolean enabled = false;
}
