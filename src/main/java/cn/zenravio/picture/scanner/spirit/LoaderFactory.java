/*
 * Contract that builds a ModelLoader2 from a Context and LoaderRegistry, plus a teardown hook.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

public interface LoaderFactory<T, Y> {
    ModelLoader2<T, Y> buildLoader(Context context, LoaderRegistry registry);

    void teardown();
}
