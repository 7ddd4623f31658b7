/*
 * Keeps a process-wide channel name in a static field; setChannel replaces it and getChannel
 * ignores its Context.
 */
package cn.misatix.data.http.core.utils;

import android.content.Context;

public class HttpDataChannelUtil {


    private static String channel = "huawei";
    public static String getChannel(Context context) {
        return channel;
    }

    public static void setChannel(String channel) {
        HttpDataChannelUtil.channel = channel;
    }

}
