/*
 * Hands every body back unchanged as the same reference and ignores the given Type; which types
 * count as supported is left entirely to TypeSupport.isSupported.
 */
package cn.zenravio.picture.scanner.spirit;

import java.lang.reflect.Type;

public final class PassThroughConverter implements ValueConverter, TypedValueConverter {
    @Override
    public final boolean isSupportedType(Class<?> type) {
        return TypeSupport.isSupported(type);
    }

    @Override
    public final Object passThrough(Object body) {
        return body;
    }

    @Override
    public final Object passThroughWithType(Object body, Type type) {
        return body;
    }
}
