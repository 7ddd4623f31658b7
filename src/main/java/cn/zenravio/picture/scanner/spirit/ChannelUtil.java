package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The distribution channel of this build, from the manifest meta-data UMENG_CHANNEL; "official"
 * when the manifest names none.
 */
public class ChannelUtil {
    public static final String DEFAULT_CHANNEL = "official";
    public static String channel;

    public static String getChannel(Context context) {
        if (channel != null) {
            return channel;
        }
        String value = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                Object v = meta.get("UMENG_CHANNEL");
                value = v == null ? null : String.valueOf(v);
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            value = null;
        }
        channel = value == null || value.isEmpty() ? DEFAULT_CHANNEL : value;
        return channel;
    }
}
