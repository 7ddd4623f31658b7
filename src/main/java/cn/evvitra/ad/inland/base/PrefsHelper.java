/*
 * Persists a UUID and the date of the last app-list save in a static SharedPreferences, under the
 * keys defined below. getInstance lazily creates one shared instance, but both writers are static
 * and only need the preferences field; while it is null they write nothing.
 */
package cn.evvitra.ad.inland.base;

import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.evvitra.ad.inland.base.util.date.EvvitraDateUtils;

public final class PrefsHelper {
    public static volatile PrefsHelper instance = null;

    public static SharedPreferences preferences;

    public static PrefsHelper getInstance() {
        // The volatile field and the second null check inside the lock make racing threads get the
        // same instance.
        if (instance == null) {
            synchronized (PrefsHelper.class) {
                if (instance == null) {
                    instance = new PrefsHelper();
                }
            }
        }
        return instance;
    }

    private static final String EVVITRA_KEY_APP_LIST_DATE = "evvitra_key_app_list_date";

    private static final String EVVITRA_KEY_UUID = "evvitra_key_uuid";

    public static void saveUuid(String uuid) {
        if (preferences != null) {
            // A null or empty uuid is ignored, so the stored value is kept.
            if (!TextUtils.isEmpty(uuid)) {
                preferences.edit().putString(EVVITRA_KEY_UUID, uuid).apply();
            }
        }
    }

    /**
     * Stores today's day string from EvvitraDateUtils.dateFormatDay. apply() writes asynchronously,
     * so the value may not be on disk yet when this returns.
     */
    public static void saveAppListDate() {
        if (preferences != null) {
            String appListDate = EvvitraDateUtils.dateFormatDay();
            preferences.edit().putString(EVVITRA_KEY_APP_LIST_DATE, appListDate).apply();
        }
    }
}
