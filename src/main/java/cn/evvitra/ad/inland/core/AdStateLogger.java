/*
 * Appends the manager's log info to the caller's builder, so the builder stays changed, then logs
 * the whole text through LogEvvitra.e.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 广告状态日志记录器
 * 用途：统一广告状态的日志输出
 */
public final class AdStateLogger {

    /**
     * 记录广告基础信息
     */
    public static void logAdInfo(AdSourceManager manager,
                                 StringBuilder builder) {
        builder.append(manager.getLogInfo());
        LogEvvitra.e( builder.toString());
    }

}
