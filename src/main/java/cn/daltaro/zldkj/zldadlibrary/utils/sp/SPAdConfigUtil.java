/*
 * Reads and writes ad settings in the private SharedPreferences file sp_ad_config, using the
 * context from ZldADInitializer.getApp(), which must be non-null. get and set choose the typed
 * accessor from the runtime type of the value passed in. Only Boolean, Integer, Float, Long and
 * String are handled.
 */
package cn.daltaro.zldkj.zldadlibrary.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import cn.daltaro.zldkj.zldadlibrary.ZldADInitializer;

/**
 *@describe sp ad config 工具类.
 */
public class SPAdConfigUtil {

    public static final String XML_SP_AD_CONFIG = "sp_ad_config";

    /**
     * 广告下载app关闭.
     */
    public static final String KEY_AD_DOWNLOAD_APK_CLOSE = "key_ad_download_apk_close";

    /**
     * 开屏广告按钮的类型.
     */
    public static final String KEY_AD_SPLASH_BUTTON_TYPE = "key_ad_splash_button_type";
    /**
     * 是否是首次安装app.
     */
    public static final String KEY_APP_IS_FISRT_INSTALL = "key_app_is_fisrt_install";

    /**
     * 通过key获取对应的值，类型为obj的类型.
     * @param key 需要获取的key值.
     * @param obj 默认值，同时决定返回的类型.
     * @return Object
     */
    public static Object get(String key, Object obj) {
        // The preferences are looked up again on every call, so nothing is cached in this class.
        Context context = ZldADInitializer.getApp();
        SharedPreferences sp = context.getSharedPreferences(XML_SP_AD_CONFIG, Context.MODE_PRIVATE);
        Object result = null ;
        // The default picks the accessor, so get(KEY_AD_DOWNLOAD_APK_CLOSE, false) returns a
        // Boolean. A null or unsupported default, such as a Double, skips every branch and returns
        // null. SharedPreferences throws ClassCastException when the stored value has a different
        // type.
        if (obj instanceof Boolean) {
            result = sp.getBoolean(key,(Boolean)obj);
        } else if (obj instanceof Integer) {
            result = sp.getInt(key,(Integer)obj);
        } else if (obj instanceof Float) {
            result = sp.getFloat(key,(Float)obj);
        } else if (obj instanceof Long) {
            result = sp.getLong(key,(Long)obj);
        } else if (obj instanceof String) {
            result = sp.getString(key,(String)obj);
        }
        return result;
    }

    /**
     * 存储键值对数据.
     * @param key key
     * @param obj Object
     */
    public static void set(String key,Object obj) {
        Context context = ZldADInitializer.getApp();
        SharedPreferences sp = context.getSharedPreferences(XML_SP_AD_CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // A null or unsupported value matches no branch, so apply commits an empty edit and the
        // key keeps its old value.
        if (obj instanceof Boolean) {
            editor.putBoolean(key,(Boolean)obj);
        } else if (obj instanceof Integer) {
            editor.putInt(key,(Integer)obj);
        } else if (obj instanceof Float) {
            editor.putFloat(key,(Float)obj);
        } else if (obj instanceof Long) {
            editor.putLong(key,(Long)obj);
        } else if(obj instanceof String) {
            editor.putString(key,(String)obj);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following get sees the new value.
        editor.apply();
    }

}
