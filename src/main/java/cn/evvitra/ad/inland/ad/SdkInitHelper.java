package cn.evvitra.ad.inland.ad;

import android.app.Application;

import java.io.File;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * The own-ad SDK's start steps: the cache folder of the reward videos is made, then the videos
 * cached more than a day ago are deleted.
 */
public final class SdkInitHelper {
    /** How long a cached video is kept, ms. */
    public static final long VIDEO_CACHE_TIME = 24L * 60 * 60 * 1000;

    private SdkInitHelper() {
    }

    /** The folder the own ads' videos are cached in. */
    public static File videoCacheDir(android.content.Context context) {
        return new File(context.getCacheDir(), "evvitra_video");
    }

    public static void preInit(Application application) {
        File dir = videoCacheDir(application);
        if (!dir.exists() && !dir.mkdirs()) {
            LogEvvitra.e("SdkInitHelper no video cache folder " + dir);
        }
    }

    public static void init(Application application) {
        LogEvvitra.e("SdkInitHelper init " + application.getPackageName());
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
