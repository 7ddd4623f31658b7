package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 日志+状态辅助类
 */
public final class LogStateHelper {

    /**
     * 在已有的 StringBuilder 末尾追加 WaterfallAdSource 的完成状态并输出日志。
     *
     * @param round 当前 WaterfallAdSource
     * @param sb    已初始化好前置内容的 StringBuilder
     */
    public static void logRoundState(WaterfallAdSource round, StringBuilder sb) {
        // Appends the isFinished value, so sb should end with a label for it.
        sb.append(round.isFinished());
        LogEvvitra.e(sb.toString());
    }
}
