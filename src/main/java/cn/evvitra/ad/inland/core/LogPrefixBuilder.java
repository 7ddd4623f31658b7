/*
 * Starts a log line with the round's tag followed by a caller-given separator, and returns the
 * same builder for chaining.
 */
package cn.evvitra.ad.inland.core;

/**
 * 日志前缀构建辅助类。
 */
public final class LogPrefixBuilder {

    /**
     * 向 StringBuilder 追加 WaterfallAdSource.getTag(round) 与给定字符串。
     */
    public static StringBuilder appendRoundState(WaterfallAdSource round, StringBuilder sb, String statePrefix) {
        sb.append(WaterfallAdSource.getTag(round));
        sb.append(statePrefix);
        return sb;
    }
}
