/*
 * Converts a Java value to a JSON string in two steps. First, unwrap passes the value through the
 * ordered processor chain registered in the static initializer. Then toJson renders the result by
 * its runtime class: primitive types go through org.json.alipay.b.c on their toString, and Lists
 * and Maps are wrapped in org.json.alipay types and stringified. Null input yields null.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class JsonConverter {
    public static List<JsonProcessor> processors = new ArrayList<JsonProcessor>();

    static {
        // Registration order is lookup priority in unwrap: the first processor that supports a
        // class and returns non-null wins.
        processors.add(new PassThroughConverter());
        processors.add(new DateProcessor());
        processors.add(new NumberProcessor());
        processors.add(new StringProcessor());
        processors.add(new ArrayProcessor());
        processors.add(new CollectionProcessor());
        processors.add(new BeanProcessor());
    }

    /**
     * 将java对象转换成json字符串.
     *
     * @param value javabean对象
     * @return 转换之后的json字符串
     */
    public static String toJson(Object value) {
        if (value == null) {
            return null;
        }
        Object passValue = unwrap(value);
        if (PrimitiveTypeChecker.isPrimitive(passValue.getClass())) {
            return org.json.alipay.b.c(passValue.toString());
        }
        if (Collection.class.isAssignableFrom(passValue.getClass())) {
            // Any Collection reaches this cast, so only List instances convert, and others throw
            // ClassCastException.
            List list = (List) passValue;
            org.json.alipay.a array = new org.json.alipay.a(list);
            return array.toString();
        } else if (Map.class.isAssignableFrom(passValue.getClass())) {
            Map map = (Map) passValue;
            org.json.alipay.b o = new org.json.alipay.b(map);
            return o.toString();
        } else {
            throw new IllegalArgumentException("Unsupported Class : " + passValue.getClass());
        }
    }

    /**
     * A null passThrough result falls through to the next processor, and running out of processors
     * throws IllegalArgumentException.
     */
    public static Object unwrap(Object bean) {
        if (bean == null) return null;

        for (JsonProcessor processor : processors) {
            if (processor.isSupportedType(bean.getClass())) {
                Object object = processor.passThrough(bean);
                if (object != null) {
                    return object;
                }
            }
        }
        throw new IllegalArgumentException("Unsupported Class : " + bean.getClass());
    }

}
