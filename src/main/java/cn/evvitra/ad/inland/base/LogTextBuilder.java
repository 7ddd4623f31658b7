package cn.evvitra.ad.inland.base;

/** Starts a log line. */
public final class LogTextBuilder {
    private LogTextBuilder() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }
}
