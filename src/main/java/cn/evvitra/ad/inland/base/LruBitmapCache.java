package cn.evvitra.ad.inland.base;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class LruBitmapCache extends LruCache {
    public LruBitmapCache(int cacheSizeInKb) {
        super(cacheSizeInKb);
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        // 缓存容量以KB计，位图按其占用的KB数计算
        if (obj2 instanceof Bitmap) {
            // Sizes are in KB to match the capacity; a bitmap under 1 KB counts as 0.
            return ((Bitmap) obj2).getByteCount() / 1024;
        }
        return super.sizeOf(obj, obj2);
    }
}
