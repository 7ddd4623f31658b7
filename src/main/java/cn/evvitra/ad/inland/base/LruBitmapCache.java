/*
 * LruCache that counts bitmap entries by their size in KB, matching a capacity given in KB, so the
 * limit is a memory budget rather than an entry count.
 */
package cn.evvitra.ad.inland.base;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class LruBitmapCache extends LruCache {
    public LruBitmapCache(int cacheSizeInKb) {
        super(cacheSizeInKb);
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        // 缓存容量以KB计，位图按其占用的KB数计算
        if (value instanceof Bitmap) {
            // Integer division: a bitmap under 1024 bytes counts as 0 KB.
            return ((Bitmap) value).getByteCount() / 1024;
        }
        return super.sizeOf(key, value);
    }
}
