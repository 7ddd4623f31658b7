/*
 * Logs a prefix followed by a boolean; for example, "ready=" and true log ready=true.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/** 工具类：拼接并输出状态日志 */
public final class LogFlagHelper {
    /**
     * 拼接日志前缀和状态值并输出
     */
    public static void logWithFlag(String logPrefix, boolean flag) {
        LogEvvitra.e(logPrefix + flag);
    }
}
