package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import java.io.File;

/**
 * Document corner detection and perspective crop for the scanner screens. The app once did this
 * in a native library; this is a plain-Java version of the calls the screens make.
 * Corners are in picture pixels, in the order top-left, top-right, bottom-right, bottom-left.
 */
public class NativeImageProcessor {

    /**
     * Longest side the picture is reduced to before corners are searched.
     */
    public static final int DETECT_SIZE = 256;
    /**
     * Brightness difference from the border colour that marks a pixel as part of the document.
     */
    public static final int DETECT_THRESHOLD = 40;

    public static volatile NativeImageProcessor instance;

    public static NativeImageProcessor getInstance() {
        if (instance == null) {
            synchronized (NativeImageProcessor.class) {
                if (instance == null) {
                    instance = new NativeImageProcessor();
                }
            }
        }
        return instance;
    }

    /**
     * Corners of the document in encoded picture bytes; the whole picture when nothing stands out
     * from the border.
     */
    public Point[] scanPoints(byte[] imageData) {
        Bitmap bitmap = decode(imageData);
        if (bitmap == null) {
            return null;
        }
        Point[] points = detect(bitmap);
        bitmap.recycle();
        return points;
    }

    public Point[] detectCorners(byte[] imageData) {
        return scanPoints(imageData);
    }

    public Point[] detectPoints(byte[] imageData) {
        return scanPoints(imageData);
    }

    /**
     * Crops the quad out of the encoded picture, straightens it and writes it as JPEG.
     */
    public boolean cropToFile(byte[] imageData, Point[] points, String outPath) {
        Bitmap bitmap = decode(imageData);
        if (bitmap == null) {
            return false;
        }
        Bitmap out = warp(bitmap, points);
        boolean ok = BitmapSaver.save(out, new File(outPath), Bitmap.CompressFormat.JPEG, true);
        if (out != bitmap) {
            bitmap.recycle();
        }
        return ok;
    }

    /**
     * File form of cropToFile.
     */
    public boolean cropByPoints(String srcPath, Point[] points, String outPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) {
            return false;
        }
        Bitmap out = warp(bitmap, points);
        boolean ok = BitmapSaver.save(out, new File(outPath), Bitmap.CompressFormat.JPEG, true);
        if (out != bitmap) {
            bitmap.recycle();
        }
        return ok;
    }

    public static Bitmap decode(byte[] imageData) {
        if (imageData == null || imageData.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
    }

    public static Point[] fullPoints(int width, int height) {
        return new Point[]{new Point(0, 0), new Point(width, 0), new Point(width, height), new Point(0, height)};
    }

    /**
     * The border colour is the mean brightness of the outermost pixels; pixels that differ from it
     * by more than DETECT_THRESHOLD belong to the document, and its corners are the marked pixels
     * nearest to each picture corner (smallest and largest x+y and x-y).
     */
    public static Point[] detect(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scale = Math.min(1f, DETECT_SIZE * 1f / Math.max(width, height));
        int w = Math.max(1, Math.round(width * scale));
        int h = Math.max(1, Math.round(height * scale));
        Bitmap small = (w == width && h == height) ? bitmap : Bitmap.createScaledBitmap(bitmap, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        if (small != bitmap) {
            small.recycle();
        }
        int[] lum = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            lum[i] = (((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000;
        }
        long sum = 0;
        int count = 0;
        for (int x = 0; x < w; x++) {
            sum += lum[x] + lum[(h - 1) * w + x];
            count += 2;
        }
        for (int y = 0; y < h; y++) {
            sum += lum[y * w] + lum[y * w + w - 1];
            count += 2;
        }
        int border = (int) (sum / count);
        int minSum = Integer.MAX_VALUE, maxSum = Integer.MIN_VALUE, minDiff = Integer.MAX_VALUE, maxDiff = Integer.MIN_VALUE;
        Point tl = null, tr = null, br = null, bl = null;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (Math.abs(lum[y * w + x] - border) <= DETECT_THRESHOLD) {
                    continue;
                }
                int s = x + y;
                int d = x - y;
                if (s < minSum) {
                    minSum = s;
                    tl = new Point(x, y);
                }
                if (s > maxSum) {
                    maxSum = s;
                    br = new Point(x + 1, y + 1);
                }
                if (d > maxDiff) {
                    maxDiff = d;
                    tr = new Point(x + 1, y);
                }
                if (d < minDiff) {
                    minDiff = d;
                    bl = new Point(x, y + 1);
                }
            }
        }
        if (tl == null) {
            return fullPoints(width, height);
        }
        Point[] points = new Point[]{tl, tr, br, bl};
        for (Point p : points) {
            p.x = Math.min(width, Math.round(p.x / scale));
            p.y = Math.min(height, Math.round(p.y / scale));
        }
        return points;
    }

    /**
     * Maps the quad onto an upright rectangle as wide as its longer top/bottom edge and as high as
     * its longer left/right edge. Missing or incomplete points return the picture itself.
     */
    public static Bitmap warp(Bitmap bitmap, Point[] points) {
        if (points == null || points.length < 4 || points[0] == null || points[1] == null || points[2] == null || points[3] == null) {
            return bitmap;
        }
        int srcW = bitmap.getWidth();
        int srcH = bitmap.getHeight();
        int outW = (int) Math.max(dist(points[0], points[1]), dist(points[3], points[2]));
        int outH = (int) Math.max(dist(points[0], points[3]), dist(points[1], points[2]));
        if (outW < 1 || outH < 1) {
            return bitmap;
        }
        int[] src = new int[srcW * srcH];
        bitmap.getPixels(src, 0, srcW, 0, 0, srcW, srcH);
        int[] out = new int[outW * outH];
        for (int v = 0; v < outH; v++) {
            float fv = outH == 1 ? 0f : v / (float) (outH - 1);
            for (int u = 0; u < outW; u++) {
                float fu = outW == 1 ? 0f : u / (float) (outW - 1);
                float x = (1 - fu) * (1 - fv) * points[0].x + fu * (1 - fv) * points[1].x + fu * fv * points[2].x + (1 - fu) * fv * points[3].x;
                float y = (1 - fu) * (1 - fv) * points[0].y + fu * (1 - fv) * points[1].y + fu * fv * points[2].y + (1 - fu) * fv * points[3].y;
                int sx = Math.max(0, Math.min(srcW - 1, (int) x));
                int sy = Math.max(0, Math.min(srcH - 1, (int) y));
                out[v * outW + u] = src[sy * srcW + sx];
            }
        }
        return Bitmap.createBitmap(out, outW, outH, Bitmap.Config.ARGB_8888);
    }

    public static double dist(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }
}
