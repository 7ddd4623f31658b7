/*
 * Process-wide bitmap cache reached through getInstance, which creates one instance with
 * double-checked locking and backs it with an LruBitmapCache sized to one eighth of the heap limit
 * in KB.
 */
package cn.evvitra.ad.inland.base;

import android.graphics.Bitmap;

public final class BitmapCache {
    public static BitmapCache instance;
    public LruBitmapCache cache;

    public final void putBitmap(String key, Bitmap bitmap) {
        this.cache.put(key, bitmap);
    }

    public static BitmapCache getInstance() {
        if (instance == null) {
            synchronized (BitmapCache.class) {
                if (instance == null) {
                    instance = new BitmapCache();
                }
            }
        }
        return instance;
    }

    public final Bitmap getBitmap(String key) {
        // A null key returns null without touching the cache.
        return key == null ? null : (Bitmap) this.cache.get(key);
    }

    public BitmapCache() {
        // Example: a 256 MB heap limit gives 262144 KB, so cacheSize is 32768 KB; the unit matches
        // LruBitmapCache.sizeOf, which counts each bitmap in KB.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

        int cacheSize = maxMemory / 8;
        cache = new LruBitmapCache(cacheSize);
    }
}
