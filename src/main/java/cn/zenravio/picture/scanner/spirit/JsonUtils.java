package cn.zenravio.picture.scanner.spirit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that read typed values from org.json data and return the caller's default instead
 * of throwing when input is missing or unreadable.
 */
public final class JsonUtils {

    /** 工具类不允许实例化 */
    public JsonUtils() {
        // The constructor is public but always throws, so every attempt to create an instance
        // fails at runtime.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Boolean布尔类型.
     */
    public static final byte TYPE_BOOLEAN = 0;
    /**
     * int32位整数int.
     */
    public static final byte TYPE_INT = 1;
    /**
     * int64位整数long.
     */
    public static final byte TYPE_LONG = 2;
    /**
     * 采用IEEE754格式double双精度浮点数，64位.
     */
    public static final byte TYPE_DOUBLE = 3;
    /**
     * 字符串String.
     */
    public static final byte TYPE_STRING = 4;
    /**
     * json object对象.
     */
    public static final byte TYPE_JSON_OBJECT = 5;
    /**
     * json array数组.
     */
    public static final byte TYPE_JSON_ARRAY = 6;

    /**
     * 从json字符串中根据key取相应的值.
     *
     * @param json             json字符串
     * @param key              键
     * @param defaultValue     error 返回默认值
     * @param type 数据类型
     * @return 根据type类型返回值
     */
    public static <T> T getValueFromString(final String json,
                                           final String key, final T defaultValue, final byte type) {
        // A null or empty json or key returns the default without parsing anything.
        if (json == null || json.length() == 0 || key == null
                || key.length() == 0) {
            return defaultValue;
        }
        try {
            // Malformed text, or text whose top level is not an object, throws JSONException here
            // and produces the default.
            JSONObject jsonObj = new JSONObject(json);
            return getValueFromObject(jsonObj, key, defaultValue, type);
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    /**
     * 从json对象中根据key取相应的值.
     *
     * @param jsonObj      json对象
     * @param key          键
     * @param defaultValue error 返回默认值
     * @param type         数据类型
     * @return 根据type类型返回值
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValueFromObject(final JSONObject jsonObj,
                                           final String key, final T defaultValue, final byte type) {
        // A null object or a null or empty key returns the default without touching the object.
        if (jsonObj == null || key == null || key.length() == 0) {
            return defaultValue;
        }
        try {
            // Starts as the default; every recognised type code below replaces it.
            Object o = defaultValue;
            // The type must be one of the TYPE_ constants. The getters throw JSONException on a
            // missing key or a value they cannot convert, and the catch turns that into the
            // default.
            if (type == TYPE_BOOLEAN) {
                o = Boolean.valueOf(jsonObj.getBoolean(key));
            } else if (type == TYPE_INT) {
                o = Integer.valueOf(jsonObj.getInt(key));
            } else if (type == TYPE_LONG) {
                o = Long.valueOf(jsonObj.getLong(key));
            } else if (type == TYPE_DOUBLE) {
                o = Double.valueOf(jsonObj.getDouble(key));
            } else if (type == TYPE_STRING) {
                o = jsonObj.getString(key);
            } else if (type == TYPE_JSON_OBJECT) {
                o = jsonObj.getJSONObject(key);
            } else if (type == TYPE_JSON_ARRAY) {
                o = jsonObj.getJSONArray(key);
            } else {
                // An unknown type code returns the default, not an error.
                return defaultValue;
            }
            // 强制转型可能会造成ClassCastException异常
            return (T) o;
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    /**
     * 格式化json字符串.
     * <p>
     * 空格数默认为4
     *
     * @param sJsonString json字符串
     * @return 格式化后的json字符串
     */
    public static String formatJson(final String sJsonString) {
        // Uses 4 spaces per indent level.
        return formatJsonIndent(sJsonString, 4);
    }

    /**
     * 格式化json字符串.
     *
     * @param sJsonString json字符串
     * @param indent      indent空格数
     * @return 格式化后的json字符串
     */
    public static String formatJsonIndent(final String sJsonString,
                                          final int indent) {
        try {
            // The first non-whitespace character decides: '{' parses an object, '[' parses an
            // array, and anything else returns the input unchanged. A null argument throws
            // NullPointerException, because only JSONException is caught.
            for (int i = 0, length = sJsonString.length(); i < length; i++) {
                char c = sJsonString.charAt(i);
                if (c == '{') {
                    // The whole string is parsed, including any leading whitespace skipped above.
                    JSONObject object = new JSONObject(sJsonString);
                    return object.toString(indent);
                } else if (c == '[') {
                    JSONArray ary = new JSONArray(sJsonString);
                    return ary.toString(indent);
                } else if (Character.isWhitespace(c)) {
                    continue;
                }
                // 如果既不是json object对象，也不是json array数组
                // 直接返回
                return sJsonString;
            }
        } catch (JSONException e) {
            // A parse failure prints the stack trace and falls through, returning the input
            // unchanged.
            e.printStackTrace();
        }
        // Also reached for an empty or all-whitespace string.
        return sJsonString;
    }

    /**
     * 从json字符串中根据key取boolean类型的值.
     * <p>
     * 默认值为false
     *
     * @param json 需要解析的json字符串
     * @param key  键
     * @return key对应的boolean值
     */
    public static boolean getBoolean(final String json, final String key) {
        return getBooleanWithDefault(json, key, false);
    }

    /**
     * 从json字符串中根据key取boolean类型的值.
     *
     * @param json         需要解析的json字符串
     * @param key          键
     * @param defaultValue 默认值
     * @return key对应的boolean值
     */
    public static boolean getBooleanWithDefault(final String json,
                                                final String key, final boolean defaultValue) {
        // The boxed default is never null, so unboxing cannot throw.
        return getValueFromString(json, key, defaultValue, TYPE_BOOLEAN)
                .booleanValue();
    }

    /**
     * 从json对象中根据key取boolean类型的值.
     * <p>
     * 默认值为false
     *
     * @param jsonObj 需要解析的json对象
     * @param key     键
     * @return key对应的boolean值
     */
    public static boolean getBooleanFromObject(final JSONObject jsonObj,
                                               final String key) {
        return getBooleanFromObjectWithDefault(jsonObj, key, false);
    }

    /**
     * 从json对象中根据key取boolean类型的值.
     *
     * @param jsonObj      需要解析的json对象
     * @param key          键
     * @param defaultValue 默认值
     * @return key对应的boolean值
     */
    public static boolean getBooleanFromObjectWithDefault(
            final JSONObject jsonObj, final String key,
            final boolean defaultValue) {
        return getValueFromObject(jsonObj, key, defaultValue, TYPE_BOOLEAN)
                .booleanValue();
    }

    /**
     * 从json字符串中根据key取double类型的值.
     * <p>
     * 默认值为-1
     *
     * @param json 需要解析的json字符串
     * @param key  键
     * @return key对应的double值
     */
    public static double getDouble(final String json, final String key) {
        // A missing key and a stored -1 give the same result, so callers cannot tell them apart.
        return getDoubleWithDefault(json, key, -1);
    }

    /**
     * 从json字符串中根据key取double类型的值.
     *
     * @param json         需要解析的json字符串
     * @param key          键
     * @param defaultValue 默认值
     * @return key对应的double值
     */
    public static double getDoubleWithDefault(final String json,
                                              final String key, final double defaultValue) {
        return getValueFromString(json, key, defaultValue, TYPE_DOUBLE)
                .doubleValue();
    }

    /**
     * 从json对象中根据key取double类型的值.
     * <p>
     * 默认值为-1
     *
     * @param jsonObj 需要解析的json对象
     * @param key     键
     * @return key对应的double值
     */
    public static double getDoubleFromObject(final JSONObject jsonObj,
                                             final String key) {
        return getDoubleFromObjectWithDefault(jsonObj, key, -1);
    }

    /**
     * 从json对象中根据key取double类型的值.
     *
     * @param jsonObj      需要解析的json对象
     * @param key          键
     * @param defaultValue 默认值
     * @return key对应的double值
     */
    public static double getDoubleFromObjectWithDefault(
            final JSONObject jsonObj, final String key,
            final double defaultValue) {
        return getValueFromObject(jsonObj, key, defaultValue, TYPE_DOUBLE)
                .doubleValue();
    }

    /**
     * 从json字符串中根据key取int类型的值.
     * <p>
     * 默认值为-1
     *
     * @param json 需要解析的json字符串
     * @param key  键
     * @return key对应的int值
     */
    public static int getInt(final String json, final String key) {
        // -1 doubles as both the "not found" value and a legal stored value.
        return getIntWithDefault(json, key, -1);
    }

    /**
     * 从json字符串中根据key取int类型的值.
     *
     * @param json         需要解析的json字符串
     * @param key          键
     * @param defaultValue 默认值
     * @return key对应的int值
     */
    public static int getIntWithDefault(final String json, final String key,
                                        final int defaultValue) {
        return getValueFromString(json, key, defaultValue, TYPE_INT)
                .intValue();
    }

    /**
     * 从json对象中根据key取int类型的值.
     * <p>
     * 默认值为-1
     *
     * @param jsonObj 需要解析的json对象
     * @param key     键
     * @return key对应的int值
     */
    public static int getIntFromObject(final JSONObject jsonObj,
                                       final String key) {
        return getIntFromObjectWithDefault(jsonObj, key, -1);
    }

    /**
     * 从json对象中根据key取int类型的值.
     *
     * @param jsonObj      需要解析的json对象
     * @param key          键
     * @param defaultValue 默认值
     * @return key对应的int值
     */
    public static int getIntFromObjectWithDefault(final JSONObject jsonObj,
                                                  final String key, final int defaultValue) {
        return getValueFromObject(jsonObj, key, defaultValue, TYPE_INT)
                .intValue();
    }

    /**
     * 从json字符串中根据key取json array类型的值.
     *
     * @param json         需要解析的json字符串
     * @param key          键
     * @param defaultValue error返回
     * @return key对应的json array对象
     */
    public static JSONArray getJsonArray(final String json, final String key,
                                         final JSONArray defaultValue) {
        // The default is returned as given, so a null default means a null result on any failure.
        return getValueFromString(json, key, defaultValue, TYPE_JSON_ARRAY);
    }

    /**
     * 从json对象中根据key取json array类型的值.
     *
     * @param jsonObj      需要解析的json对象
     * @param key          键
     * @param defaultValue error返回
     * @return key对应的json array对象
     */
    public static JSONArray getJsonArrayFromObject(final JSONObject jsonObj,
                                                   final String key, final JSONArray defaultValue) {
        return getValueFromObject(jsonObj, key, defaultValue, TYPE_JSON_ARRAY);
    }

    /**
     * 从json字符串中根据key取json object类型的值.
     *
     * @param json         需要解析的json字符串
     * @param key          键
     * @param defaultValue error返回
     * @return key对应的json object对象
     */
    public static JSONObject getJsonObject(final String json, final String key,
                                           final JSONObject defaultValue) {
        return getValueFromString(json, key, defaultValue, TYPE_JSON_OBJECT);
    }

    /**
     * 从json对象中根据key取json object类型的值.
     *
     * @param jsonObj      需要解析的json对象
     * @param key          键
     * @param defaultValue error返回
     * @return key对应的json object对象
     */
    public static JSONObject getJsonObjectFromObject(final JSONObject jsonObj,
                                                     final String key, final JSONObject defaultValue) {
        return getValueFromObject(jsonObj, key, defaultValue, TYPE_JSON_OBJECT);
    }

    /**
     * 从json字符串中根据key取long类型的值.
     * <p>
     * 默认值为-1
     *
     * @param json 需要解析的json字符串
     * @param key  键
     * @return key对应的long值
     */
    public static long getLong(final String json, final String key) {
        return getLongWithDefault(json, key, -1);
    }

    /**
     * 从json字符串中根据key取long类型的值.
     *
     * @param json         需要解析的json字符串
     * @param key          键
     * @param defaultValue 默认值
     * @return key对应的long值
     */
    public static long getLongWithDefault(final String json, final String key,
                                          final long defaultValue) {
        return getValueFromString(json, key, defaultValue, TYPE_LONG)
                .longValue();
    }

    /**
     * 从json对象中根据key取long类型的值.
     * <p>
     * 默认值为-1
     *
     * @param jsonObj 需要解析的json对象
     * @param key     键
     * @return key对应的long值
     */
    public static long getLongFromObject(final JSONObject jsonObj,
                                         final String key) {
        return getLongFromObjectWithDefault(jsonObj, key, -1);
    }

    /**
     * 从json对象中根据key取long类型的值.
     *
     * @param jsonObj      需要解析的json对象
     * @param key          键
     * @param defaultValue 默认值
     * @return key对应的long值
     */
    public static long getLongFromObjectWithDefault(final JSONObject jsonObj,
                                                    final String key, final long defaultValue) {
        return getValueFromObject(jsonObj, key, defaultValue, TYPE_LONG)
                .longValue();
    }

    /**
     * 从json字符串中根据key取String类型的值.
     * <p>
     * 默认值为""
     *
     * @param json json字符串
     * @param key  键
     * @return key对应的String值
     */
    public static String getString(final String json, final String key) {
        // An empty string stands for both "not found" and a stored empty string.
        return getStringWithDefault(json, key, "");
    }

    /**
     * 从json字符串中根据key取String类型的值.
     *
     * @param json         json字符串
     * @param key          键
     * @param defaultValue 默认值
     * @return key对应的String值
     */
    public static String getStringWithDefault(final String json,
                                              final String key, final String defaultValue) {
        return getValueFromString(json, key, defaultValue, TYPE_STRING);
    }

    /**
     * 从json对象中根据key取String类型的值.
     * <p>
     * 默认值为""
     *
     * @param jsonObj json对象
     * @param key     键
     * @return key对应的String值
     */
    public static String getStringFromObject(final JSONObject jsonObj,
                                             final String key) {
        return getStringFromObjectWithDefault(jsonObj, key, "");
    }

    /**
     * 从json对象中根据key取String类型的值.
     *
     * @param jsonObj      json对象
     * @param key          键
     * @param defaultValue 默认值
     * @return key对应的String值
     */
    public static String getStringFromObjectWithDefault(
            final JSONObject jsonObj, final String key,
            final String defaultValue) {
        return getValueFromObject(jsonObj, key, defaultValue, TYPE_STRING);
    }
}
