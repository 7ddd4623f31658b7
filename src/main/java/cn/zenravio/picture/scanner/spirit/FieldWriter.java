/*
 * Serializes one bean property to JSON text. The constructor turns the property's annotation into
 * a feature bitmask, an optional format string and a writeNull flag, and builds the quoted name
 * ahead of time. At write time, writeFieldName emits the name, getPropertyValue reads the value
 * and writeValue decides how to write it. The first writeValue call caches a ValueWriter for the
 * class it sees, and later calls reuse it only for values of exactly that class. Writers order
 * themselves by their FieldMeta.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Member;
import java.util.Collection;

public final class FieldWriter implements Comparable<FieldWriter> {
    /**
     * Bitmask of the annotation's SerializerFeature values, or 0 without an annotation; writeValue
     * tests its null-handling bits.
     */
    public final int features;
    /**
     * Null unless the annotation gives a non-blank format; when set, writeValue hands every value
     * to writeWithFormat.
     */
    public final String format;
    public final FieldMeta fieldInfo;
    /**
     * True only when the annotation lists WriteMapNullValue.
     */
    public final boolean writeNull;
    /**
     * Filled by the first writeValue call that has no format, and kept afterwards.
     */
    public CachedSerializer cachedSerializer;
    /**
     * Holds the name as "name": with the quotes and colon included; for example, the name id gives
     * a 5-char array of quote, i, d, quote and colon.
     */
    public char[] quotedName;

    public FieldWriter(FieldMeta fieldInfo) {
        this.fieldInfo = fieldInfo;
        int features = 0;

        FieldAnnotation annotation = fieldInfo.getAnnotation();

        String format = null;
        boolean writeNull = false;
        if (annotation != null) {
            SerializerFeature[] features_ = annotation.serialzeFeatures();
            for (SerializerFeature feature : features_) {
                if (feature == SerializerFeature.WriteMapNullValue) {
                    writeNull = true;
                }
            }
            // Trimmed so that a blank format counts as absent.
            format = annotation.format().trim();

            if (format.length() == 0) {
                format = null;
            }

            features = SerializerFeature.of(annotation.serialzeFeatures());
        }

        this.writeNull = writeNull;
        this.format = format;
        this.features = features;

        // The length is the name plus three, one slot for each quote and one for the colon;
        // getChars fills from index 1.
        this.quotedName = new char[fieldInfo.name.length() + 3];
        String fieldName = fieldInfo.name;
        fieldName.getChars(0, fieldName.length(), this.quotedName, 1);
        this.quotedName[0] = '"';
        this.quotedName[this.quotedName.length - 2] = '"';
        this.quotedName[this.quotedName.length - 1] = ':';
    }

    @Override
    public int compareTo(FieldWriter o) {
        // Ordering delegates to FieldMeta, so sorting the writers sorts their properties.
        return fieldInfo.compareTo(o.fieldInfo);
    }

    public Object getPropertyValue(Object object) throws Exception {
        try {
            return fieldInfo.get(object);
        } catch (Exception e) {
            // The error names the getter method when the property has one, and the field
            // otherwise.
            Member member = fieldInfo.method == null
                    ? fieldInfo.field
                    : fieldInfo.method;
            String errorMsg = "get property error\u3002 " + member.getDeclaringClass().getName() + "."
                    + member.getName();

            throw new JSONException(errorMsg, e);
        }
    }

    public void writeFieldName(SerializationContext serializer) throws IOException {
        JsonTextWriter out = serializer.out;

        // The prebuilt chars are used only when names must be quoted with double quotes;
        // single-quoted and unquoted output both go through writeFieldName.
        if ((out.features & SerializerFeature.QuoteFieldNames.mask) != 0) {
            if ((out.features & SerializerFeature.UseSingleQuotes.mask) != 0) {
                out.writeFieldName(fieldInfo.name, true);
            } else {
                out.write(this.quotedName, 0, this.quotedName.length);
            }
        } else {
            out.writeFieldName(fieldInfo.name, true);
        }
    }

    public void writeValue(SerializationContext serializer, Object propertyValue)
            throws Exception {
        if (format != null) {
            serializer.writeWithFormat(propertyValue, format);
            return;
        }

        // The cache key is the value's runtime class, or the declared fieldClass when the first
        // value is null; for example, a first value of type Integer for a Number field caches
        // Integer.
        if (cachedSerializer == null) {
            Class<?> runtimeFieldClass;
            if (propertyValue == null) {
                runtimeFieldClass = fieldInfo.fieldClass;
            } else {
                runtimeFieldClass = propertyValue.getClass();
            }

            ValueWriter serializer2 = serializer.config
                    .getSerializer(runtimeFieldClass);

            cachedSerializer = new CachedSerializer(serializer2, runtimeFieldClass);
        }

        CachedSerializer cachedSerializer = this.cachedSerializer;

        // Null handling uses the cached class. With WriteNullNumberAsZero and a cached Integer, a
        // null is written as 0; WriteNullBooleanAsFalse matches only an exact Boolean; and
        // WriteNullListAsEmpty covers any Collection subtype. In every other case the cached
        // writer receives the null.
        if (propertyValue == null) {
            if ((this.features & SerializerFeature.WriteNullNumberAsZero.mask) != 0
                    && Number.class.isAssignableFrom(cachedSerializer.valueClass)) {
                serializer.out.write('0');
                return;
            }

            if ((this.features & SerializerFeature.WriteNullBooleanAsFalse.mask) != 0
                    && Boolean.class == cachedSerializer.valueClass) {
                serializer.out.write("false");
                return;
            }

            if ((this.features & SerializerFeature.WriteNullListAsEmpty.mask) != 0
                    && Collection.class.isAssignableFrom(cachedSerializer.valueClass)) {
                serializer.out.write("[]");
                return;
            }

            cachedSerializer.serializer.writeValue(serializer, null, fieldInfo.name, cachedSerializer.valueClass);
            return;
        }

        Class<?> valueClass = propertyValue.getClass();
        ValueWriter valueSerializer = null;
        // An exact class match reuses the cached writer. A value of any other class, even a
        // subclass, looks up a writer on each call without replacing the cache.
        if (valueClass == cachedSerializer.valueClass) {
            valueSerializer = cachedSerializer.serializer;
            valueSerializer.writeValue(serializer, propertyValue, fieldInfo.name, fieldInfo.fieldType);
            return;
        }

        valueSerializer = serializer.config.getSerializer(valueClass);

        valueSerializer.writeValue(serializer, propertyValue, fieldInfo.name, fieldInfo.fieldType);
    }

    public static class CachedSerializer {
        public ValueWriter serializer;
        public Class<?> valueClass;

        public CachedSerializer(ValueWriter serializer, Class<?> valueClass) {
            this.serializer = serializer;
            this.valueClass = valueClass;
        }
    }
}
