package cn.evvitra.ad.inland.base;

/**
 * Starts a log line: a StringBuilder that already holds the given prefix.
 */
public final class LogTextBuilder {
    private LogTextBuilder() {
    }

    public static StringBuilder begin(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }
}
