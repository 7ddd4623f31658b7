package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the distribution channel from an empty marker entry named "META-INF/channel_<name>" inside
 * the installed APK, caching the result for the process; an APK without one is the default channel.
 */
public class ChannelUtil {
    public static final String DEFAULT_CHANNEL = "huawei";
    public static String channel;

    public static String getChannel(Context context) {
        if (channel != null) {
            return channel;
        }
        String apkPath = context.getApplicationInfo().sourceDir;
        if (apkPath != null) {
            try (ZipFile zipfile = new ZipFile(apkPath)) {
                Enumeration<? extends ZipEntry> entries = zipfile.entries();
                while (entries.hasMoreElements()) {
                    String entryName = entries.nextElement().getName();
                    if (entryName.contains("META-INF/channel_")) {
                        channel = entryName.replace("META-INF/channel_", "");
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (channel == null || channel.length() <= 0) {
            channel = DEFAULT_CHANNEL;
        }
        return channel;
    }
}
