package cn.zenravio.picture.scanner.spirit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON to and from objects with Gson. parse gives maps, lists, strings, numbers and booleans.
 */
public final class JsonParser {
    private static final Gson GSON = new Gson();

    private JsonParser() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static Object parse(String json) {
        return GSON.fromJson(json, Object.class);
    }

    public static Type type(Class<?> cls) {
        return TypeToken.get(cls).getType();
    }

    public static Type listType(Class<?> cls) {
        return TypeToken.getParameterized(List.class, cls).getType();
    }
}
