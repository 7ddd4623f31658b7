/*
 * Wraps one private SharedPreferences file with string get, put, contains and remove calls,
 * reached through a lazily created shared instance.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.content.SharedPreferences;

public class OssPrefs {

    public static OssPrefs instance = null;
    public SharedPreferences prefs;

    public OssPrefs(Context context) {
        prefs = context.getSharedPreferences("oss_android_sdk_sp", Context.MODE_PRIVATE);
    }

    public static OssPrefs getInstance(Context context) {
        // Double-checked creation: the first caller's context builds the instance, and contexts
        // passed on later calls are not used.
        if (instance == null) {
            synchronized (OssPrefs.class) {
                if (instance == null) {
                    instance = new OssPrefs(context);
                }
            }
        }
        return instance;
    }

    public boolean hasKey(String key) {
        return prefs.contains(key);
    }

    public String getValue(String key) {
        // A missing key reads as the empty-string default, so hasKey is needed to tell it from a
        // stored empty value.
        return prefs.getString(key, "");
    }

    public void removeKey(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        // commit writes before returning, so a read right after sees the change.
        editor.commit();
    }

    public void putValue(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }
}
