/*
 * Creates stream fetchers for ModelKey models and can route each model through a MemoryCache, so a
 * model already stored there is swapped for the instance stored first. The factory owns one
 * 500-entry cache and passes it to every loader it builds, so all those loaders share one set of
 * keys.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

import java.io.InputStream;

public class CachedStreamModelLoader implements StreamModelLoader2<ModelKey> {

    public final MemoryCache<ModelKey, ModelKey> memoryCache;

    public CachedStreamModelLoader() {
        this(null);
    }

    public CachedStreamModelLoader(MemoryCache<ModelKey, ModelKey> memoryCache) {
        this.memoryCache = memoryCache;
    }

    @Override
    public DataFetcher<InputStream> createFetcher(ModelKey model, int width, int height) {
        ModelKey key;
        // Width and height are ignored here: the cache is always read and written with 0, 0, so
        // one entry serves every requested size.
        if (memoryCache != null) {
            key = memoryCache.get(model, 0, 0);
            if (key == null) {
                memoryCache.put(model, 0, 0, model);
                key = model;
            }
        } else {
            key = model;
        }

        return new StreamFetcher(key);
    }

    public static class StreamLoaderFactory implements LoaderFactory<ModelKey, InputStream> {
        public final MemoryCache<ModelKey, ModelKey> modelCache = new MemoryCache<>(500);

        @Override
        public ModelLoader2<ModelKey, InputStream> buildLoader(Context context, RequestOptions requestOptions) {
            return new CachedStreamModelLoader(modelCache);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
