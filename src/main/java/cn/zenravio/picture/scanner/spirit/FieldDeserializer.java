/*
 * Binds one reflected property to JSON input: subclasses implement deserialize to read a value
 * from a JsonReader2, and the setter methods write values into the target object through the Field
 * or accessor Method held in fieldInfo. For an enum-typed property the constructor builds two
 * parallel arrays, name hashes sorted ascending and their constants, so getEnumByHash can turn a
 * hash back into a constant by binary search. Failures while writing through setValue come out as
 * a JSONException naming the property.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public abstract class FieldDeserializer {

    public final FieldInfo fieldInfo;
    public final Class<?> type;
    /**
     * Ascending name hashes of the enum constants; stays null when fieldInfo is null or the
     * property type is not an enum.
     */
    public long[] sortedHashes;
    /**
     * Parallel to sortedHashes: entry i is the constant whose name hashed to sortedHashes[i].
     */
    public Enum[] sortedConstants;

    public FieldDeserializer(final Class<?> clazz, final FieldInfo fieldInfo, int ordinal) {
        this.type = clazz;
        this.fieldInfo = fieldInfo;
        if (fieldInfo == null) return;
        Class<?> fieldClass = fieldInfo.fieldClass;
        if (fieldClass.isEnum()) {
            Enum[] constants = (Enum[]) fieldClass.getEnumConstants();
            long[] originalHashes = new long[constants.length];
            sortedHashes = new long[originalHashes.length];
            for (int i = 0; i < constants.length; ++i) {
                String name = constants[i].name();
                // FNV-1a 64-bit hash of the constant name
                long hash = -3750763034362895579L;
                for (int j = 0; j < name.length(); ++j) {
                    char ch = name.charAt(j);
                    hash ^= ch;
                    hash *= 1099511628211L;
                }
                // Kept in declaration order so each hash can be matched back to its constant once
                // sortedHashes has been sorted.
                originalHashes[i] = hash;
                sortedHashes[i] = hash;
            }
            Arrays.sort(sortedHashes);
            sortedConstants = new Enum[constants.length];
            // Each sorted hash takes the first constant in declaration order with that hash; if
            // two names collide, both slots receive that same first constant.
            for (int i = 0; i < sortedHashes.length; i++) {
                for (int j = 0; j < originalHashes.length; j++) {
                    if (sortedHashes[i] == originalHashes[j]) {
                        sortedConstants[i] = constants[j];
                        break;
                    }
                }
            }
        }
    }

    public abstract void deserialize(JsonReader2 lexer, Object object, Type objectType, Map<String, Object> fieldValues);

    /**
     * Binary-searches the sorted hashes. A negative index (hash absent) or a non-enum property
     * gives null. Example: with hashes sorted as [h1, h2, h3], looking up h2 returns the constant
     * stored at index 1.
     */
    public Enum getEnumByHash(long hashCode) {
        if (sortedConstants == null) {
            return null;
        }
        int index = Arrays.binarySearch(sortedHashes, hashCode);
        if (index < 0) {
            return null;
        }
        return sortedConstants[index];
    }

    /**
     * These primitive setters always write through fieldInfo.field, never through the accessor
     * method, and let IllegalAccessException escape unwrapped.
     */
    public void setDouble(Object object, double value) throws IllegalAccessException {
        fieldInfo.field.setDouble(object, value);
    }

    public void setFloat(Object object, float value) throws IllegalAccessException {
        fieldInfo.field.setFloat(object, value);
    }

    public void setInt(Object object, int value) throws IllegalAccessException {
        fieldInfo.field.setInt(object, value);
    }

    public void setLong(Object object, long value) throws IllegalAccessException {
        fieldInfo.field.setLong(object, value);
    }

    public void setValue(Object object, Object value) {
        // A null aimed at a primitive property is dropped, so the property keeps its current
        // value.
        if (value == null) {
            Class<?> fieldClass = this.fieldInfo.fieldClass;
            if (fieldClass.isPrimitive()) {
                return;
            }
        }
        FieldInfo fieldInfo = this.fieldInfo;
        Field field = fieldInfo.field;
        Method method = fieldInfo.method;
        try {
            if (fieldInfo.fieldAccess) {
                // With no setter, the existing container is read from the object and value is
                // merged into it with putAll or addAll; a null container means nothing is written.
                // Any property class that is not a Map is treated as a Collection.
                if (fieldInfo.getOnly) {
                    if (Map.class.isAssignableFrom(fieldInfo.fieldClass)) {
                        Map map = (Map) field.get(object);
                        if (map != null) {
                            map.putAll((Map) value);
                        }
                    } else {
                        Collection list = (Collection) field.get(object);
                        if (list != null) {
                            list.addAll((Collection) value);
                        }
                    }
                } else {
                    field.set(object, value);
                }
            } else if (fieldInfo.getOnly) {
                if (Map.class.isAssignableFrom(fieldInfo.fieldClass)) {
                    Map map = (Map) method.invoke(object);
                    if (map != null) {
                        map.putAll((Map) value);
                    }
                } else {
                    Collection collection = (Collection) method.invoke(object);
                    if (collection != null) {
                        collection.addAll((Collection) value);
                    }
                }
            } else {
                method.invoke(object, value);
            }
        } catch (Exception e) {
            throw new JSONException("set property error, " + this.fieldInfo.name, e);
        }
    }
}
