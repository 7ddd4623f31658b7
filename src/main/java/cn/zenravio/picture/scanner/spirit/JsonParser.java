package cn.zenravio.picture.scanner.spirit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * JSON to objects and back with Gson; type(...) and listType(...) give the Type of a class and of a
 * list of it.
 */
public class JsonParser {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /** A JSON object as a Map, an array as a List (Gson's plain types). */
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
