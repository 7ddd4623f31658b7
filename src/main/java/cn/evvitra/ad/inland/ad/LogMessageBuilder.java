/*
 * Starts a StringBuilder holding the given text, for chained appends.
 */
package cn.evvitra.ad.inland.ad;

public final class LogMessageBuilder {
    public static StringBuilder createBuilder(String str) {
        return new StringBuilder().append(str);
    }
}
