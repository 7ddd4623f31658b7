package cn.zenravio.picture.scanner.spirit;

import java.lang.reflect.Type;

/**
 * As a Marker subtype, any resolver is accepted wherever a Marker is.
 */
public interface TypeResolver extends Marker {

    /**
     * Resolves the type to use for the given object and JSON field name.
     */
    Type resolveType(Object o, String jsonFieldName);
}
