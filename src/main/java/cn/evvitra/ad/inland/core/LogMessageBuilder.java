/*
 * Appends a source manager's log tag, a caller suffix, a separator and an inner method name, in
 * that order, to the given builder, and returns that same builder for chaining.
 */
package cn.evvitra.ad.inland.core;

/**
 * 拼接广告源日志的工具类
 */
public final class LogMessageBuilder {

    /**
     * 依次追加广告源的日志标签和给定的片段
     */
    public static StringBuilder appendAdSourceLog(AdSourceManager manager, StringBuilder coreLogBuilder, String callerSuffix, String separator, String innerMethodName) {
        String logTag = AdSourceManager.getLogTag(manager);
        coreLogBuilder.append(logTag);

        coreLogBuilder.append(callerSuffix);

        coreLogBuilder.append(separator);

        coreLogBuilder.append(innerMethodName);

        return coreLogBuilder;
    }
}
