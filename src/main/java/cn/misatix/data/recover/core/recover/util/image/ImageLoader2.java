package cn.misatix.data.recover.core.recover.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageType;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在后台线程解码缩略图（完整图片文件，或缓存文件中 headIndex~tailIndex 的一段 JPEG），
 * 按目标尺寸取样后放入内存缓存再设置到 ImageView。视图被复用时以 tag 判断结果是否仍属于它。
 */
public class ImageLoader2 {
    private static final ExecutorService DECODER = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int reqWidth;
    private final int reqHeight;
    private int placeholder;
    private ImageCache cache;

    public ImageLoader2(Context context, int reqWidth, int reqHeight) {
        this.reqWidth = Math.max(1, reqWidth);
        this.reqHeight = Math.max(1, reqHeight);
    }

    public void setPlaceholder(int resId) {
        placeholder = resId;
    }

    public void setCache(FragmentManager fragmentManager, ImageCache.Builder builder) {
        cache = new ImageCache(builder);
    }

    public void setupCache(FragmentManager fragmentManager, ImageCache.Builder builder) {
        setCache(fragmentManager, builder);
    }

    public void init(FragmentManager fragmentManager, ImageCache.Builder builder) {
        setCache(fragmentManager, builder);
    }

    public void load(File file, ImageView imageView, ImageLoadHelper.LoadCallback callback) {
        String key = file.getAbsolutePath();
        start(key, imageView, callback, () -> decodeFile(file));
    }

    public void load(ImageInfo info, ImageView imageView, ImageLoadHelper.LoadCallback callback) {
        if (info.getImageType() != ImageType.IMAGECACHE) {
            load(new File(info.getImgPath()), imageView, callback);
            return;
        }
        String key = info.getImgPath() + "#" + info.getHeadIndex();
        start(key, imageView, callback, () -> decodeSegment(info));
    }

    public void loadImage(ImageInfo info, ImageView imageView, ImageLoadHelper.LoadCallback callback) {
        load(info, imageView, callback);
    }

    private interface Decoder {
        Bitmap decode() throws Exception;
    }

    private void start(String key, ImageView imageView, ImageLoadHelper.LoadCallback callback, Decoder decoder) {
        imageView.setTag(key);
        Bitmap cached = cache == null ? null : cache.get(key);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            if (callback != null) {
                callback.onLoaded(true);
            }
            return;
        }
        if (placeholder != 0) {
            imageView.setImageResource(placeholder);
        }
        DECODER.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decoder.decode();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            Bitmap result = bitmap;
            if (cache != null) {
                cache.put(key, result);
            }
            mainHandler.post(() -> {
                // The view may have been recycled for another item meanwhile.
                if (!key.equals(imageView.getTag())) {
                    return;
                }
                if (result != null) {
                    imageView.setImageBitmap(result);
                }
                if (callback != null) {
                    callback.onLoaded(result != null);
                }
            });
        });
    }

    private Bitmap decodeFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    private Bitmap decodeSegment(ImageInfo info) throws Exception {
        long length = info.getTailIndex() - info.getHeadIndex() + 2;
        if (length <= 0 || length > Integer.MAX_VALUE) {
            return null;
        }
        byte[] data = new byte[(int) length];
        try (RandomAccessFile file = new RandomAccessFile(info.getImgPath(), "r")) {
            file.seek(info.getHeadIndex());
            file.readFully(data);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private int sampleSize(int width, int height) {
        int sample = 1;
        while (width / (sample * 2) >= reqWidth && height / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        return sample;
    }
}
