package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.File;

/**
 * Document filters of the edit screen, in plain Java (the app once used a native library):
 * mode 1 sharpens, mode 16 turns the page into clean black and white.
 */
public class ImageEnhancer {
    public static final int MODE_SHARPEN = 1;
    public static final int MODE_BLACK_WHITE = 16;

    public static volatile ImageEnhancer instance;

    public static ImageEnhancer getInstance() {
        if (instance == null) {
            synchronized (ImageEnhancer.class) {
                if (instance == null) {
                    instance = new ImageEnhancer();
                }
            }
        }
        return instance;
    }

    /**
     * Filters the picture file in place, saved as JPEG at the given quality.
     */
    public boolean enhanceFile(String path, int mode, int quality) {
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null) {
            return false;
        }
        Bitmap out = enhanceBitmap(src, mode);
        boolean ok;
        try (java.io.FileOutputStream os = new java.io.FileOutputStream(new File(path))) {
            ok = out.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } catch (Exception e) {
            e.printStackTrace();
            ok = false;
        }
        if (out != src) {
            out.recycle();
        }
        src.recycle();
        return ok;
    }

    /**
     * A new filtered bitmap; other modes return a copy of the input.
     */
    public Bitmap enhanceBitmap(Bitmap bitmap, int mode) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int[] out;
        if (mode == MODE_SHARPEN) {
            out = sharpen(px, w, h);
        } else if (mode == MODE_BLACK_WHITE) {
            out = blackWhite(px, w, h);
        } else {
            out = px;
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * 3x3 sharpening kernel (centre 5, edges -1) on each colour channel.
     */
    public static int[] sharpen(int[] px, int w, int h) {
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                    out[y * w + x] = c;
                    continue;
                }
                int up = px[(y - 1) * w + x], down = px[(y + 1) * w + x], left = px[y * w + x - 1], right = px[y * w + x + 1];
                int r = clamp(5 * ((c >> 16) & 0xff) - ((up >> 16) & 0xff) - ((down >> 16) & 0xff) - ((left >> 16) & 0xff) - ((right >> 16) & 0xff));
                int g = clamp(5 * ((c >> 8) & 0xff) - ((up >> 8) & 0xff) - ((down >> 8) & 0xff) - ((left >> 8) & 0xff) - ((right >> 8) & 0xff));
                int b = clamp(5 * (c & 0xff) - (up & 0xff) - (down & 0xff) - (left & 0xff) - (right & 0xff));
                out[y * w + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return out;
    }

    /**
     * Adaptive threshold: a pixel turns black when it is more than 10 darker than the mean of the
     * square around it (side about 1/16 of the shorter edge), white otherwise.
     */
    public static int[] blackWhite(int[] px, int w, int h) {
        int[] lum = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            lum[i] = (((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000;
        }
        long[] integral = new long[(w + 1) * (h + 1)];
        for (int y = 1; y <= h; y++) {
            long row = 0;
            for (int x = 1; x <= w; x++) {
                row += lum[(y - 1) * w + (x - 1)];
                integral[y * (w + 1) + x] = integral[(y - 1) * (w + 1) + x] + row;
            }
        }
        int half = Math.max(1, Math.min(w, h) / 32);
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            int y0 = Math.max(0, y - half), y1 = Math.min(h, y + half + 1);
            for (int x = 0; x < w; x++) {
                int x0 = Math.max(0, x - half), x1 = Math.min(w, x + half + 1);
                long sum = integral[y1 * (w + 1) + x1] - integral[y0 * (w + 1) + x1] - integral[y1 * (w + 1) + x0] + integral[y0 * (w + 1) + x0];
                long mean = sum / ((long) (x1 - x0) * (y1 - y0));
                out[y * w + x] = lum[y * w + x] < mean - 10 ? Color.BLACK : Color.WHITE;
            }
        }
        return out;
    }

    public static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }
}
