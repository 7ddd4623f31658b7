/*
 * Appends a boolean to a caller-owned StringBuilder and logs the whole buffer. The builder itself
 * is changed, so repeated calls keep growing the same text.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/** 工具类：追加状态到StringBuilder并输出 */
public final class LogBuilderHelper {
    /**
     * 追加状态到StringBuilder并输出日志
     */
    public static void appendLog(StringBuilder logBuilder, boolean flag) {
        logBuilder.append(flag);
        LogEvvitra.e(logBuilder.toString());
    }
}
