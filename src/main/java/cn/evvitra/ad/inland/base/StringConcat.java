/*
 * Returns base followed by extra; a null argument appears as the text "null", as in any Java
 * string concatenation.
 */
package cn.evvitra.ad.inland.base;

public final class StringConcat {
    public static String concat(String base, String extra) {
        return base + extra;
    }
}
