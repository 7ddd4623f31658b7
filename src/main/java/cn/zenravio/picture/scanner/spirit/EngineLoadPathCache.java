/*
 * Caches values keyed by data, resource and transcode classes. putLoadPath stores null as the
 * shared emptyLoadPath, so isEmptyPath tells a cached absence apart from a key never stored, which
 * getLoadPath returns as null. Lookups reuse one spare MultiClassKey through cachedKey, while
 * stores build their own.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class EngineLoadPathCache {

    public static final com.bumptech.glide.load.engine.i<?, ?, ?> emptyLoadPath = new com.bumptech.glide.load.engine.i(Object.class, Object.class, Object.class,
            Collections.singletonList(new com.bumptech.glide.load.engine.e<>(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new ListPool<>(), null)), null);

    public final ArrayMap<MultiClassKey, com.bumptech.glide.load.engine.i<?, ?, ?>> loadPaths = new ArrayMap<>();

    public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();


    @Nullable
    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode> com.bumptech.glide.load.engine.i<Data, TResource, Transcode> getLoadPath(Class<Data> dataClass,
                                                                                                                              Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        com.bumptech.glide.load.engine.i<Data, TResource, Transcode> result;
        MultiClassKey key = buildKey(dataClass, resourceClass, transcodeClass);
        // Reads and writes both lock loadPaths because ArrayMap is not synchronized.
        synchronized (loadPaths) {
            result = (com.bumptech.glide.load.engine.i<Data, TResource, Transcode>) loadPaths.get(key);
        }
        // The key is offered back for reuse only after the map read ends.
        cachedKey.set(key);
        return result;
    }


    public final MultiClassKey buildKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) gives the spare key to one caller; a concurrent caller sees null and
        // makes a new key.
        MultiClassKey key = cachedKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.b(dataClass, resourceClass, transcodeClass);
        return key;
    }


    public boolean isEmptyPath(@Nullable com.bumptech.glide.load.engine.i<?, ?, ?> path) {
        return emptyLoadPath.equals(path);
    }


    public void putLoadPath(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                            @Nullable com.bumptech.glide.load.engine.i<?, ?, ?> path) {
        synchronized (loadPaths) {
            // A new key goes into the map, so the spare key later reused by lookups is never one
            // the map holds.
            loadPaths.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), path == null ? emptyLoadPath : path);
        }
    }
}
