package cn.evvitra.ad.inland.ad;

/**
 * Starts a log line.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String text) {
        return new StringBuilder().append(text);
    }
}
