/*
 * Holds the key names for camera, scanner, gallery and translation settings and reads and writes
 * them in a private SharedPreferences file named by XML_SET_CONFIG_NAME. get picks the typed
 * accessor from the runtime type of its default and set from the type of its value, so a key must
 * be read with a default of the same type it was written with. SimplifySetConfigUtil wraps get
 * with a fixed default for each key it reads.
 */
package cn.misatix.data.http.core.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import cn.misatix.data.http.core.HttpCoreBaseLibInitializer;

/**
 * 配置工具类
 */
public class SPSetConfigUtil {
    /**
     * Changing this name points reads and writes at a different preferences file, so settings
     * saved under the old name are no longer read.
     */
    public static final String XML_SET_CONFIG_NAME = "sp_set_config_name";

    /**
     * 闪光灯
     */
    public static final String CAMERA_FLASHLIGHT = "camera_flashlight";
    /**
     * 网格线
     */
    public static final String CAMERA_GRIDLINES = "camera_gridlines";
    /**
     * 水平仪
     */
    public static final String CAMERA_LEVEL_VIAL = "camera_level_vial";
    /**
     * 自动裁剪
     */
    public static final String SCANNER_AUTO_CUT = "scanner_auto_cut";
    /**
     * 默认使用的滤镜
     */
    public static final String SCANNER_DEF_FILTERS = "scanner_def_filters";
    /**
     * 文档格式
     */
    public static final String SCANNER_DOC_FORMAT = "scanner_doc_format";
    /**
     * 图片格式
     */
    public static final String SCANNER_PIC_FORMAT = "scanner_pic_format";
    /**
     * 音频格式
     */
    public static final String SCANNER_AUDIO_FORMAT = "scanner_audio_format";
    /**
     * 视频格式
     */
    public static final String SCANNER_VIDEO_FORMAT = "scanner_video_format";

    /**
     * 图片图库
     */
    public static final String SCANNER_PIC_GALLERY = "scanner_pic_gallery";
    /**
     * 视频图库
     */
    public static final String SCANNER_VIDEO_GALLERY = "scanner_video_gallery";

    /**
     * 图片最小大小
     */
    public static final String SCANNER_PIC_MIN_SIZE = "scanner_pic_min_size";
    /**
     * 图片最大大小
     */
    public static final String SCANNER_PIC_MAX_SIZE = "scanner_pic_max_size";
    /**
     * 图库开始时间
     */
    public static final String SCANNER_PIC_STARTTIME = "scanner_pic_starttime";
    /**
     * 图库结束时间
     */
    public static final String SCANNER_PIC_ENDTIME = "scanner_pic_endtime";

    /**
     * 默认使用的语言
     */
    public static final String SCAN_LANGUAGE_INDEX = "scan_language_index";

    /**
     * 转换语言- 转换的语言
     */
    public static final String TRANS_TO_LANGUAGE_INDEX = "trans_to_language_index";
    /**
     * 转换语言 - 源语言
     */
    public static final String TRANS_FROM_LANGUAGE_INDEX = "trans_from_language_index";


    /**
     * 根据默认值的类型读取数据
     *
     * @param key          键
     * @param defaultValue 默认数据
     * @return 获取的值
     */
    public static Object get(String key, Object defaultValue) {
        // Each call looks up the file again through HttpCoreBaseLibInitializer.getInstance()
        // instead of keeping a reference.
        SharedPreferences sharedPreferences = HttpCoreBaseLibInitializer.getInstance().getSharedPreferences(XML_SET_CONFIG_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            // For example, get(CAMERA_FLASHLIGHT, 0) returns the stored int or 0; if the key was
            // written as another type, getInt throws ClassCastException.
            return sharedPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof String) {
            return sharedPreferences.getString(key, (String) defaultValue);
        } else {
            // Defaults of other types, and null, give null; a caller that casts this result to a
            // primitive would then fail on unboxing.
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
        SharedPreferences.Editor editor = HttpCoreBaseLibInitializer.getInstance().getSharedPreferences(XML_SET_CONFIG_NAME, Context.MODE_PRIVATE).edit();

        // Only these five boxed types are written; a Double, for example, is skipped and apply
        // commits an empty change.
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

        // apply updates the in-memory map immediately and writes to disk in the background, so a
        // get right after set returns the new value.
        editor.apply();
    }

}
