/*
 * Works out a channel string from the installed APK by scanning the archive's entries for a name
 * containing META-INF/channel_ and keeping what follows that marker. When no entry matches, or the
 * remainder is empty, it falls back to the configured default channel. The result is cached in a
 * static field, so later calls return it without reopening the APK.
 */
package cn.daltaro.zldkj.zldadlibrary.http.httputil;

import android.content.Context;

import cn.daltaro.zldkj.zldadlibrary.ZldApiConfig;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AdChannelUtil {

    /**
     * Cached result shared by all callers; null means it has not been resolved yet.
     */
    public static String channel;

    public static String getChannel(Context context) {
        if (channel != null){
            return channel;
        }
        ZipFile zipfile = null;
        String apkPath = context.getApplicationInfo().sourceDir;
        try {
            zipfile = new ZipFile(apkPath);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.contains("META-INF/channel_")) {
                    // Example: entry META-INF/channel_abc yields abc; the loop stops at the first
                    // matching entry.
                    channel = entryName.replace("META-INF/channel_","");
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Fall back to the configured default channel when the APK carries none
        if (channel == null || channel.length() <= 0) {
            channel = ZldApiConfig.getInstance().getZldApiDefChannel();
        }
        return channel;
    }


}
