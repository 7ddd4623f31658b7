package cn.evvitra.ad.inland.base;

/** Starts a log line. */
public final class LogMessageBuilder {
    private LogMessageBuilder() {
    }

    public static StringBuilder begin(String text) {
        return new StringBuilder().append(text);
    }
}
