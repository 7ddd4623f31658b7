package cn.zenravio.picture.scanner.spirit;

import java.io.File;

/**
 * An implementation of {@link ImageCache} that doesn't cache images
 */
public class NoOpImageCache implements ImageCache {
    @Override
    public File get(CacheKey resourceKey) {
        // Every lookup is a miss, so callers must always load the image themselves.
        return null;
    }

    @Override
    public void put(CacheKey resourceKey, ImageCache.CacheListener listener) {

    }

    @Override
    public void delete(CacheKey resourceKey) {

    }

    @Override
    public void clear() {

    }

    /**
     * A factory class that can build a {@link NoOpImageCache} instance
     */
    public static final class Factory implements ImageCache.CacheFactory {
        @Override
        public ImageCache build() {
            return new NoOpImageCache();
        }
    }
}
