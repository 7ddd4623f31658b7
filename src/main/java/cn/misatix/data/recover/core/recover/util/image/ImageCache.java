package cn.misatix.data.recover.core.recover.util.image;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 缩略图内存缓存，大小按应用可用内存的百分比设定（Builder）
 */
public class ImageCache {
    private final LruCache<String, Bitmap> memoryCache;

    public ImageCache(Builder builder) {
        ActivityManager am = (ActivityManager) builder.context.getSystemService(Context.ACTIVITY_SERVICE);
        long budget = (long) am.getMemoryClass() * 1024 * 1024;
        int maxBytes = (int) Math.max(1024 * 1024, budget * builder.memoryCachePercent);
        memoryCache = new LruCache<String, Bitmap>(maxBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public Bitmap get(String key) {
        return memoryCache.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            memoryCache.put(key, bitmap);
        }
    }

    public static class Builder {
        public final Context context;
        public final String diskCacheDir;
        public float memoryCachePercent = 0.1f;
        public boolean diskCacheEnabled = true;

        public Builder(Context context, String diskCacheDir) {
            this.context = context.getApplicationContext();
            this.diskCacheDir = diskCacheDir;
        }

        /**
         * 取值 0.01~0.8
         */
        public void setMemoryCachePercent(float percent) {
            memoryCachePercent = Math.max(0.01f, Math.min(0.8f, percent));
        }

        public void setCachePercent(float percent) {
            setMemoryCachePercent(percent);
        }
    }
}
