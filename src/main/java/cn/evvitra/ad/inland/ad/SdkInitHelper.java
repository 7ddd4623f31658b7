package cn.evvitra.ad.inland.ad;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.evvitra.ad.inland.base.BitmapCache;
import cn.evvitra.ad.inland.base.PrefsHelper;

import java.util.UUID;

/**
 * The own-ad SDK's start steps: open its preferences, give the device its ad uuid (once), make the
 * image cache.
 */
public final class SdkInitHelper {
    private static final String PREFS_NAME = "evvitra_custom_sdk";
    private static final String KEY_UUID = "evvitra_key_uuid";

    private SdkInitHelper() {
    }

    public static void preInit(Application application) {
        PrefsHelper.getInstance();
        PrefsHelper.preferences = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Application application) {
        if (TextUtils.isEmpty(PrefsHelper.preferences.getString(KEY_UUID, ""))) {
            PrefsHelper.saveUuid(UUID.randomUUID().toString());
        }
    }

    public static void postInit(Application application) {
        BitmapCache.getInstance();
    }
}
