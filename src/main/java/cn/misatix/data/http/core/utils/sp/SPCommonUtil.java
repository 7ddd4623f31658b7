package cn.misatix.data.http.core.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import cn.misatix.data.http.core.HttpCoreBaseLibInitializer;
import cn.misatix.data.http.core.bean.main.CommonListBean;

/**
 * The app's common settings store (SharedPreferences "sp_common_config"): flags of the app and
 * the server's common config list (config_key -> config_value, kept as text).
 * get() answers in the type of its default: a value stored as text is read as a number or flag
 * when the default is one (the server sends every config value as text).
 */
public class SPCommonUtil {

    public static final String XML_COMMON_NAME = "sp_common_config";

    private static SharedPreferences sp() {
        return HttpCoreBaseLibInitializer.getInstance().getSharedPreferences(XML_COMMON_NAME, Context.MODE_PRIVATE);
    }

    public static void set(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    public static Object get(String key, Object defaultObject) {
        Object value = sp().getAll().get(key);
        if (value == null) {
            return defaultObject;
        }
        try {
            if (defaultObject instanceof String) {
                return value instanceof String ? value : String.valueOf(value);
            } else if (defaultObject instanceof Integer) {
                return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString().trim());
            } else if (defaultObject instanceof Long) {
                return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString().trim());
            } else if (defaultObject instanceof Float) {
                return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(value.toString().trim());
            } else if (defaultObject instanceof Boolean) {
                if (value instanceof Boolean) {
                    return value;
                }
                String s = value.toString().trim();
                return "true".equalsIgnoreCase(s) || "1".equals(s);
            }
        } catch (NumberFormatException e) {
            return defaultObject;
        }
        return value;
    }

    public static boolean contains(String key) {
        return sp().contains(key);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /** Stores the server's common config list, one entry per config_key. */
    public static void setCommonList(List<CommonListBean> list) {
        if (list == null) {
            return;
        }
        SharedPreferences.Editor editor = sp().edit();
        for (CommonListBean bean : list) {
            if (bean != null && bean.getConfig_key() != null) {
                editor.putString(bean.getConfig_key(), bean.getConfig_value() == null ? "" : bean.getConfig_value());
            }
        }
        editor.apply();
    }
}
