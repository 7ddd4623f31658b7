package cn.zenravio.picture.scanner.spirit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * JSON through one shared Gson: objects to text and back, with the Type helpers the callers use
 * for lists. Text that does not parse gives null.
 */
public class JsonParser {
    public static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Type type(Class<?> cls) {
        return TypeToken.get(cls).getType();
    }

    public static Type listType(Class<?> cls) {
        return TypeToken.getParameterized(List.class, cls).getType();
    }

    /**
     * A JSON object as a map (nested objects as maps, numbers as Double), or null.
     */
    public static Object parse(String json) {
        try {
            return GSON.fromJson(json, new TypeToken<Map<String, Object>>() {
            }.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
