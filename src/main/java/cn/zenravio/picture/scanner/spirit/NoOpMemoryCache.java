package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** An empty {@link MemoryCache} that keeps nothing and hands every put resource straight to the removal callback. */
public class NoOpMemoryCache implements MemoryCache {
    public MemoryCache.ResourceCallback callback;

    @Nullable
    @Override
    public Resource2<?> removeResource(@NonNull CacheKey key) {
        // Nothing is ever stored, so every removal misses.
        return null;
    }

    @Nullable
    @Override
    public Resource2<?> onResourceReady(
            @NonNull CacheKey key, @Nullable Resource2<?> resource) {
        // The listener must be set before the first non-null resource arrives, or this call fails.
        // The resource is released at once instead of being cached.
        if (resource != null) {
            callback.onResourceRemoved(resource);
        }
        return null;
    }

    @Override
    public void setResourceRemovedListener(@NonNull MemoryCache.ResourceCallback cb) {
        this.callback = cb;
    }

    @Override
    public void clearMemory() {
        // Do nothing, this is an empty cache.
    }

    @Override
    public void onTrimMemory(int level) {
        // Do nothing, this is an empty cache.
    }

    @Override
    public long getCurrentSize() {
        // Size and capacity are always zero, so trimming and clearing have nothing to do.
        return 0;
    }

    @Override
    public long getMaxSize() {
        return 0;
    }

    @Override
    public void setSizeMultiplier(float multiplier) {
        // do nothing.
    }
}
