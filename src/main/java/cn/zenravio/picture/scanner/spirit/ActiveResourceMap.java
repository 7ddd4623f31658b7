/*
 * Tracks resources of type g in two HashMaps keyed by Charsets, split by a boolean flag: mapFor
 * picks cacheableResources for true and activeResources for false. activate and deactivate take
 * the flag from resource.q(), while get2 takes it from the caller. A lookup therefore finds an
 * entry only when the caller passes the same flag the resource reported when it was activated.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.engine.g;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ActiveResourceMap {
    public final Map<Charsets, g<?>> activeResources = new HashMap<>();

    public g<?> get2(Charsets key, boolean isMemoryCacheable) {
        return mapFor(isMemoryCacheable).get(key);
    }

    /**
     * Returns an unmodifiable view of the active resources.
     */
    @VisibleForTesting
    public Map<Charsets, g<?>> getActiveResources() {
        // Covers activeResources only; entries stored in cacheableResources do not appear in this
        // view.
        return Collections.unmodifiableMap(activeResources);
    }

    public final Map<Charsets, g<?>> cacheableResources = new HashMap<>();

    public final Map<Charsets, g<?>> mapFor(boolean isCacheable) {
        return isCacheable ? cacheableResources : activeResources;
    }

    public void activate(Charsets key, g<?> resource) {
        Map<Charsets, g<?>> resourceMap = mapFor(resource.q());
        resourceMap.put(key, resource);
    }

    public void deactivate(Charsets key, g<?> resource) {
        Map<Charsets, g<?>> resourceMap = mapFor(resource.q());
        // Remove only if the resource passed is the same as the map's storage.
        if (resource.equals(resourceMap.get(key))) {
            // If the key now maps to a different resource, that entry stays in place.
            resourceMap.remove(key);
        }
    }
}
