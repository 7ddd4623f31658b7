package cn.zenravio.picture.scanner.spirit;

import android.graphics.Point;

/**
 * Crop-corner arithmetic for the scanner: corners are kept in the order top-left, top-right,
 * bottom-right, bottom-left, in picture pixels.
 */
public class CropPointCalculator {

    /**
     * Maps four corners (flattened x,y pairs) of a width x height picture onto the same picture
     * turned clockwise by degree (0, 90, 180 or 270), then scales them. The corners are reordered
     * so the result still starts at the new top-left.
     */
    public static Point[] rotatePoints(int degree, float scale, int[] xy, int width, int height) {
        int turns = ((degree % 360) + 360) % 360 / 90;
        Point[] src = toPoints(xy);
        if (src == null) {
            return null;
        }
        Point[] out = new Point[4];
        for (int i = 0; i < 4; i++) {
            Point p = src[(i + 4 - turns) % 4];
            int x;
            int y;
            switch (turns) {
                case 1:
                    x = height - p.y;
                    y = p.x;
                    break;
                case 2:
                    x = width - p.x;
                    y = height - p.y;
                    break;
                case 3:
                    x = p.y;
                    y = width - p.x;
                    break;
                default:
                    x = p.x;
                    y = p.y;
                    break;
            }
            out[i] = new Point(Math.round(x * scale), Math.round(y * scale));
        }
        return out;
    }

    /**
     * Same mapping as rotatePoints, used by the edit screen after it turns its picture.
     */
    public static Point[] calculateCropPoints(int degree, float scale, int[] xy, int width, int height) {
        return rotatePoints(degree, scale, xy, width, height);
    }

    /**
     * Turns flattened x,y pairs into the four corner points; null or fewer than eight values give
     * null.
     */
    public static Point[] toPoints(int[] xy) {
        if (xy == null || xy.length < 8) {
            return null;
        }
        Point[] points = new Point[4];
        for (int i = 0; i < 4; i++) {
            points[i] = new Point(xy[i * 2], xy[i * 2 + 1]);
        }
        return points;
    }
}
