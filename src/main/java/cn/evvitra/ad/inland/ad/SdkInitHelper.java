package cn.evvitra.ad.inland.ad;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.evvitra.ad.inland.base.PrefsHelper;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import java.io.File;
import java.util.UUID;

/**
 * The own-ad SDK's start steps: its preferences are opened and the cache folder of the reward
 * videos is made, the device gets its ad uuid (once), then the videos cached more than a day ago
 * are deleted.
 */
public final class SdkInitHelper {
    /** How long a cached video is kept, ms. */
    public static final long VIDEO_CACHE_TIME = 24L * 60 * 60 * 1000;
    private static final String PREFS_NAME = "evvitra_custom_sdk";
    private static final String KEY_UUID = "evvitra_key_uuid";

    private SdkInitHelper() {
    }

    /** The folder the own ads' videos are cached in. */
    public static File videoCacheDir(android.content.Context context) {
        return new File(context.getCacheDir(), "evvitra_video");
    }

    public static void preInit(Application application) {
        PrefsHelper.getInstance();
        PrefsHelper.preferences = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        File dir = videoCacheDir(application);
        if (!dir.exists() && !dir.mkdirs()) {
            LogEvvitra.e("SdkInitHelper no video cache folder " + dir);
        }
    }

    public static void init(Application application) {
        LogEvvitra.e("SdkInitHelper init " + application.getPackageName());
        if (TextUtils.isEmpty(PrefsHelper.preferences.getString(KEY_UUID, ""))) {
            PrefsHelper.saveUuid(UUID.randomUUID().toString());
        }
    }

    public static void postInit(Application application) {
        File[] files = videoCacheDir(application).listFiles();
        if (files == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (File file : files) {
            if (now - file.lastModified() > VIDEO_CACHE_TIME && !file.delete()) {
                LogEvvitra.e("SdkInitHelper could not delete " + file);
            }
        }
    }
}
