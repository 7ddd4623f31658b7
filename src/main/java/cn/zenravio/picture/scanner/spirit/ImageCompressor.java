package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shrinks a picture file to fit within a maximum width and height (keeping its shape), as a
 * bitmap or as a new file.
 */
public class ImageCompressor {
    public Context context;
    public float maxWidth = 612f;
    public float maxHeight = 816f;
    public int quality = 80;
    public String outputDir;
    public String fileName;
    public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    public ImageCompressor(Context context) {
        this.context = context;
    }

    /**
     * Decodes with a power-of-two sample size first, then scales exactly to fit.
     */
    public Bitmap compressToBitmap(File file) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        if (opts.outWidth <= 0 || opts.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (opts.outWidth / (sample * 2) >= maxWidth && opts.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        return bitmap;
    }

    /**
     * Writes the shrunk picture into outputDir (the cache folder when unset); on failure the
     * original file is returned.
     */
    public File compress(File file) {
        Bitmap bitmap = compressToBitmap(file);
        if (bitmap == null) {
            return file;
        }
        String dir = outputDir != null ? outputDir : context.getCacheDir().getAbsolutePath() + File.separator;
        new File(dir).mkdirs();
        String name = fileName != null ? fileName : "compress_" + System.currentTimeMillis();
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : (format == Bitmap.CompressFormat.WEBP ? ".webp" : ".jpg");
        File out = new File(dir, name + ext);
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(format, quality, os);
        } catch (Exception e) {
            e.printStackTrace();
            return file;
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    public static class Builder {
        public ImageCompressor compressor;

        public Builder(Context context) {
            compressor = new ImageCompressor(context);
        }

        public Builder setMaxWidth(float maxWidth) {
            compressor.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            compressor.maxHeight = maxHeight;
            return this;
        }

        public Builder maxWidth(float maxWidth) {
            return setMaxWidth(maxWidth);
        }

        public Builder maxHeight(float maxHeight) {
            return setMaxHeight(maxHeight);
        }

        public Builder quality(int quality) {
            compressor.quality = quality;
            return this;
        }

        public Builder outputDir(String outputDir) {
            compressor.outputDir = outputDir;
            return this;
        }

        public Builder fileName(String fileName) {
            compressor.fileName = fileName;
            return this;
        }

        public Builder format(Bitmap.CompressFormat format) {
            compressor.format = format;
            return this;
        }

        public ImageCompressor build() {
            return compressor;
        }
    }
}
