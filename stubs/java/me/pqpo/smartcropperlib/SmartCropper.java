// Stand-in for SmartCropper (me.pqpo.smartcropperlib), a document-crop library that is not served
// here. Only the two calls the scanner makes: find the document's corners and cut it out.
package me.pqpo.smartcropperlib;

import android.graphics.Bitmap;
import android.graphics.Point;

/**
 * Corners are in picture pixels, in the order top-left, top-right, bottom-right, bottom-left.
 */
public class SmartCropper {

    /**
     * The document is the set of pixels whose brightness differs by more than 40 from the mean of
     * the picture's outer edge; its corners are its extreme pixels along the two diagonals. A plain
     * picture gives the whole frame.
     */
    public static Point[] scan(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("bitmap is null");
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int step = Math.max(1, Math.max(w, h) / 200);
        long sum = 0;
        int n = 0;
        for (int x = 0; x < w; x += step) {
            sum += lum(bitmap.getPixel(x, 0)) + lum(bitmap.getPixel(x, h - 1));
            n += 2;
        }
        for (int y = 0; y < h; y += step) {
            sum += lum(bitmap.getPixel(0, y)) + lum(bitmap.getPixel(w - 1, y));
            n += 2;
        }
        int edge = (int) (sum / n);
        Point tl = null, tr = null, br = null, bl = null;
        int minS = Integer.MAX_VALUE, maxS = Integer.MIN_VALUE, minD = Integer.MAX_VALUE, maxD = Integer.MIN_VALUE;
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                if (Math.abs(lum(bitmap.getPixel(x, y)) - edge) <= 40) {
                    continue;
                }
                if (x + y < minS) { minS = x + y; tl = new Point(x, y); }
                if (x + y > maxS) { maxS = x + y; br = new Point(Math.min(w, x + step), Math.min(h, y + step)); }
                if (x - y > maxD) { maxD = x - y; tr = new Point(Math.min(w, x + step), y); }
                if (x - y < minD) { minD = x - y; bl = new Point(x, Math.min(h, y + step)); }
            }
        }
        if (tl == null) {
            return new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
        }
        return new Point[]{tl, tr, br, bl};
    }

    /**
     * Straightens the quad into a rectangle (bilinear map of the four corners, nearest pixel).
     */
    public static Bitmap crop(Bitmap bitmap, Point[] points) {
        if (bitmap == null || points == null || points.length < 4) {
            throw new IllegalArgumentException("bitmap and four points are needed");
        }
        int outW = (int) Math.max(Math.hypot(points[1].x - points[0].x, points[1].y - points[0].y),
                Math.hypot(points[2].x - points[3].x, points[2].y - points[3].y));
        int outH = (int) Math.max(Math.hypot(points[3].x - points[0].x, points[3].y - points[0].y),
                Math.hypot(points[2].x - points[1].x, points[2].y - points[1].y));
        outW = Math.max(1, outW);
        outH = Math.max(1, outH);
        int[] out = new int[outW * outH];
        for (int v = 0; v < outH; v++) {
            float fv = outH == 1 ? 0 : v / (float) (outH - 1);
            for (int u = 0; u < outW; u++) {
                float fu = outW == 1 ? 0 : u / (float) (outW - 1);
                float x = (1 - fu) * (1 - fv) * points[0].x + fu * (1 - fv) * points[1].x + fu * fv * points[2].x + (1 - fu) * fv * points[3].x;
                float y = (1 - fu) * (1 - fv) * points[0].y + fu * (1 - fv) * points[1].y + fu * fv * points[2].y + (1 - fu) * fv * points[3].y;
                int sx = Math.max(0, Math.min(bitmap.getWidth() - 1, (int) x));
                int sy = Math.max(0, Math.min(bitmap.getHeight() - 1, (int) y));
                out[v * outW + u] = bitmap.getPixel(sx, sy);
            }
        }
        return Bitmap.createBitmap(out, outW, outH, Bitmap.Config.ARGB_8888);
    }

    private static int lum(int c) {
        return (((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000;
    }
}
