/*
 * Stores scan-path settings in a private SharedPreferences file named by XML_SCAN_FILE_PATH_NAME,
 * fetched through HttpCoreBaseLibInitializer.getInstance() on every call. get and set choose the
 * typed SharedPreferences accessor from the runtime type of the default or the value. The path
 * getters read a JSON string through get with an empty-string default and parse it with Gson into
 * a ScanFilePathBean or a list of strings.
 */
package cn.misatix.data.http.core.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import cn.misatix.data.http.core.HttpCoreBaseLibInitializer;
import cn.misatix.data.http.core.bean.other.ScanFilePathBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描路径配置工具类
 */
public class SPScanFilePathUtil {
    public static final String XML_SCAN_FILE_PATH_NAME = "sp_scan_file_path_name";

    public static final String SCAN_FILE_PATH_DATA = "scan_file_path_data";
    public static final String SCAN_QQ_CHILD_PATH = "scan_qq_child_path";
    public static final String SCAN_WX_CHILD_PATH = "scan_wx_child_path";

    /**
     * 根据默认值的类型读取数据
     *
     * @param key          键
     * @param defaultValue 默认数据
     * @return 获取的值
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sharedPreferences = HttpCoreBaseLibInitializer.getInstance().getSharedPreferences(XML_SCAN_FILE_PATH_NAME, Context.MODE_PRIVATE);
        // Each boxed type maps to one getter; a default of any other type, or null, returns null
        // without reading the stored value.
        if (defaultValue instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            // Callers must pass a Long default such as 0L, because an Integer default would take
            // the getInt branch instead.
            return sharedPreferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof String) {
            return sharedPreferences.getString(key, (String) defaultValue);
        } else {
            return null;
        }
    }


    /**
     * 根据值的类型保存数据，其他类型不保存
     *
     * @param key
     * @param value
     */
    public static void set(String key, Object value) {
        SharedPreferences.Editor editor = HttpCoreBaseLibInitializer.getInstance().getSharedPreferences(XML_SCAN_FILE_PATH_NAME, Context.MODE_PRIVATE).edit();

        // A value of an unhandled type, or null, matches no branch, so apply commits an empty edit
        // and nothing is stored.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        }

        // apply changes the in-memory copy at once and writes to disk in the background, so a
        // following get in the same process sees the new value.
        editor.apply();
    }


    /**
     * Returns its argument unchanged without reading or writing preferences.
     */
    public static ScanFilePathBean initData(ScanFilePathBean bean) {
        return bean;
    }


    /**
     * 获取扫描路径
     *
     * @return 扫描路径数据
     */
    public static ScanFilePathBean getScanFilePathData() {
        String scanFilePathDataJson = (String) get(SCAN_FILE_PATH_DATA, "");
        // With nothing stored the JSON is "", and Gson returns null for empty input, so callers
        // get null rather than an empty bean.
        return new Gson().fromJson(scanFilePathDataJson, ScanFilePathBean.class);
    }

    /**
     * 获取QQ扫描路径
     *
     * @return QQ扫描路径
     */
    public static List<String> getScanQQChildPath() {
        String scanFilePathDataJson = (String) get(SCAN_QQ_CHILD_PATH, "");
        // The anonymous TypeToken subclass keeps the generic ArrayList<String> type so Gson builds
        // a list of strings; an unset key yields null, as above.
        return new Gson().fromJson(scanFilePathDataJson, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    /**
     * 获取WX扫描路径
     *
     * @return WX扫描路径
     */
    public static List<String> getScanWxChildPath() {
        String scanFilePathDataJson = (String) get(SCAN_WX_CHILD_PATH, "");
        return new Gson().fromJson(scanFilePathDataJson, new TypeToken<ArrayList<String>>() {
        }.getType());
    }


}
