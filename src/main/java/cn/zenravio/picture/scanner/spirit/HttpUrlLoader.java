/*
 * Turns a GlideUrl model into load data backed by an HttpUrlFetcher. buildLoadData first swaps the
 * model for an equal instance already held in the optional ModelCache, then builds the fetcher
 * with the timeout read from the request options. The Factory hands the same cache instance to
 * every loader it builds, so they all share it.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public class HttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * Requests that do not set this option get the default of 2500.
     */
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<GlideUrl, GlideUrl>(500L);

        @Override
        @NonNull
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpUrlLoader(modelCache);
        }

        @Override
        public void teardown() {

        }
    }

    @Nullable
    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public HttpUrlLoader() {
        this(null);
    }

    public HttpUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // Reuse the cached url for this model, caching the model itself on a miss
        GlideUrl url = model;
        if (modelCache != null) {
            // Width and height are fixed at 0, so the cache entry depends only on the model, not
            // on the requested size.
            url = modelCache.get(model, 0, 0);
            if (url == null) {
                modelCache.put(model, 0, 0, model);
                url = model;
            }
        }
        int timeout = options.get(TIMEOUT);
        return new LoadData<InputStream>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Accepts every GlideUrl.
        return true;
    }
}
