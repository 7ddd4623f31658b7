/*
 * Appends an adapter's name and then a caller-given suffix to a shared StringBuilder, and returns
 * that same builder so calls can be chained.
 */
package cn.evvitra.ad.inland.core;

/**
 * 日志信息构建器
 * 用途：提供特定领域的日志构建方法，统一日志格式
 */
public final class AdLogMessageHelper {

    /**
     * 添加广告适配器信息到日志
     */
    public static StringBuilder appendAdInfo(
            final AdAdapter adapter,
            final StringBuilder builder,
            final String suffix) {
        return builder.append(adapter.getAdapterName())
                .append(suffix);
    }
}
