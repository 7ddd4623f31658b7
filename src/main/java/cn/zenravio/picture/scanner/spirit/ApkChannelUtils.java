package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

/**
 * Reads channel data from the comment of the installed APK, located through
 * ApplicationInfo.sourceDir.
 */
public final class ApkChannelUtils {

    /**
     * Get the value of the extra meta by key in the comment of the APK file of the application.
     *
     * @param context context
     * @param key     The meta key.
     * @return the String meta value, null if not found.
     */
    @Nullable
    public static String readMetaValue(@NonNull Context context, @NonNull String key) {
        // Null here means no source path or no readable comment; a missing key also returns null.
        Map<String, String> map = getCommentMap(context);
        if (map == null) {
            return null;
        }
        return map.get(key);
    }

    /**
     * 获取 {@link ApplicationInfo#sourceDir}
     */
    @Nullable
    public static String getSourceDir(@NonNull Context context) {
        // Any Throwable from the lookup is swallowed, so callers only ever see null on failure.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return null;
            }
            return applicationInfo.sourceDir;
        } catch (Throwable ignore) {
        }
        return null;
    }

    /**
     * 获取 channel，不存在则返回 null
     */
    @Nullable
    public static String getChannel(@NonNull Context context) {
        return getChannelOrDefault(context, null);
    }

    /**
     * 获取 channel，不存在则返回默认值
     */
    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defChannel) {
        // The default is used only when no info can be read; if info exists but has no channel,
        // its null channel is returned.
        ApkChannelInfo info = getApkCommentInfo(context);
        if (info == null) {
            return defChannel;
        }
        return info.getChannel();
    }

    @Nullable
    public static ApkChannelInfo getApkCommentInfo(@NonNull Context context) {
        // An empty or null path skips the file read altogether.
        String sourceDir = getSourceDir(context);
        if (TextUtils.isEmpty(sourceDir)) {
            return null;
        }
        // Reads the APK file on each call; results are not cached.
        return ApkCommentReader.readChannelInfo(new File(sourceDir));
    }

    @Nullable
    public static Map<String, String> getCommentMap(@NonNull Context context) {
        String sourceDir = getSourceDir(context);
        if (TextUtils.isEmpty(sourceDir)) {
            return null;
        }
        // Parses the whole comment as key/value pairs on every call.
        return ApkCommentReader.readCommentMap(new File(sourceDir));
    }
}
