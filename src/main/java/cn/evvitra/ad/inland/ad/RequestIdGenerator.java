/*
 * Produces request ID strings. The random suffix is not zero-padded, so the ID length varies.
 */
package cn.evvitra.ad.inland.ad;

import java.util.Random;

public final class RequestIdGenerator {

    /**
     * 生成ID
     * 格式：当前时间戳 + 0~9999的随机数
     *
     */
    public static String generateRequestId() {
        return System.currentTimeMillis() + "" + new Random().nextInt(10000);
    }
}
