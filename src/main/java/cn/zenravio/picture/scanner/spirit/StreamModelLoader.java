/*
 * Turns a model and a target size into an InputStream fetcher. It derives a URL-based ModelKey and
 * delegates to the wrapped ModelLoader2. Subclasses supply getUrl and may override getOptions. An
 * optional MemoryCache stores the derived keys, so repeated loads skip building the URL.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.text.TextUtils;

import java.io.InputStream;

public abstract class StreamModelLoader<T> implements StreamModelLoader2<T> {
    public final ModelLoader2<ModelKey, InputStream> urlLoader;
    public final MemoryCache<T, ModelKey> modelCache;

    public StreamModelLoader(Context context) {
        this(context, null);
    }

    public StreamModelLoader(Context context, MemoryCache<T, ModelKey> modelCache) {
        // The Context form obtains a ModelKey-to-InputStream loader from LoaderFactory.
        this(LoaderFactory.buildStreamLoader(ModelKey.class, InputStream.class, context), modelCache);
    }

    public StreamModelLoader(ModelLoader2<ModelKey, InputStream> urlLoader) {
        this(urlLoader, null);
    }

    public StreamModelLoader(ModelLoader2<ModelKey, InputStream> urlLoader, MemoryCache<T, ModelKey> modelCache) {
        this.urlLoader = urlLoader;
        this.modelCache = modelCache;
    }

    @Override
    public DataFetcher<InputStream> load(T model, int width, int height) {
        ModelKey modelKey = null;
        if (modelCache != null) {
            modelKey = modelCache.get(model, width, height);
        }
        // On a cache miss, or with no cache, the key is built and stored under model, width and
        // height. An empty or null URL returns null and caches nothing.
        if (modelKey == null) {
            String url = getUrl(model, width, height);
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            modelKey = new ModelKey(url, getOptions(model, width, height));
            if (modelCache != null) {
                modelCache.put(model, width, height, modelKey);
            }
        }

        return urlLoader.load(modelKey, width, height);
    }

    public Options getOptions(T model, int width, int height) {
        return Options.DEFAULT;
    }

    public abstract String getUrl(T model, int width, int height);
}
