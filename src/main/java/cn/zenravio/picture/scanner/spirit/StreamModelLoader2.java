package cn.zenravio.picture.scanner.spirit;

import java.io.InputStream;

/**
 * Model loader whose output is fixed to InputStream for models of type T.
 */
public interface StreamModelLoader2<T> extends ModelLoader2<T, InputStream> {
}
