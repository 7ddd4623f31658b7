/*
 * Straightens, rotates and finds page corners in photos through an ImageEngine whose images and
 * buffers are int handles. Each static method creates a buffer and an image handle, runs one
 * engine operation, saves or converts the result, and frees both handles at the end. The warp
 * methods fall back to a plain copy when no usable quadrilateral is given. The detect methods turn
 * the engine's border result into Points via CornerUtils and CropPointCalculator.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.BitmapFactory;
import android.graphics.Point;

/**
 * 图片后处理引擎：矫正、旋转
 */
public class ScanCornerProcessor {

    /**
     * Quality passed to every saveImage call here; it is static and mutable, so a change applies
     * to all later saves.
     */
    public static int outputQuality = 80;
    public static final int WIDTH_PX = 2479;
    public static final int HEIGHT_PX = 3508;

    public static void warpAndSaveFile(ImageEngine lib, boolean isTwoSide, Point[] corners, String inputPath, String outputPath) {
        int fRGBAToWarp = lib.createImage();
        int fInputImage = lib.loadImage(inputPath);
        // Two-sided pages, a null array or fewer than four points skip warping and copy the input
        // unchanged.
        if (isTwoSide || corners == null || corners.length < 4) {
            FileUtils3.copyFile(inputPath, outputPath);
        } else {
            // Point i fills slots 2i and 2i+1, so four corners pack as x0,y0 through x3,y3. A
            // fifth point would need slot 8, so callers pass exactly four.
            int[] cornerArray = new int[8];
            for (int i = 0; i < corners.length; i++) {
                cornerArray[i * 2] = corners[i].x;
                cornerArray[i * 2 + 1] = corners[i].y;
            }
            lib.warp(fRGBAToWarp, fInputImage, cornerArray, HEIGHT_PX);
            lib.saveImage(fInputImage, outputPath, outputQuality);
        }
        // Both handles are freed after either branch, including the copy path that never used
        // them.
        lib.freeImage(fInputImage);
        lib.freeBuffer(fRGBAToWarp);
    }

    public static void warpAndSaveBytes(ImageEngine lib, boolean isTwoSide, Point[] corners, byte[] input, String outputPath) {
        int fRGBAToWarp = lib.createImage();
        int fInputImage = lib.decodeImage(input);
        if (isTwoSide || corners == null || corners.length < 4) {
            FileIo.writeFile(outputPath, input);
        } else {
            int[] cornerArray = new int[8];
            for (int i = 0; i < corners.length; i++) {
                cornerArray[i * 2] = corners[i].x;
                cornerArray[i * 2 + 1] = corners[i].y;
            }
            lib.warp(fRGBAToWarp, fInputImage, cornerArray, HEIGHT_PX);
            lib.saveImage(fInputImage, outputPath, outputQuality);
        }
        lib.freeImage(fInputImage);
        lib.freeBuffer(fRGBAToWarp);
    }

    public static void rotateAndSave(ImageEngine lib, int rotation, String inputPath, String outputPath) {
        int fRGBASrc = lib.createImage();
        int fInputImage = lib.loadImage(inputPath);
        lib.rotate(fRGBASrc, fInputImage, rotation);
        lib.saveImage(fInputImage, outputPath, outputQuality);
        lib.freeImage(fInputImage);
        lib.freeBuffer(fRGBASrc);
    }

    public static Point[] detectCorners(ImageEngine lib, byte[] sourceImageData) {
        int fRGBASrc = lib.createImage();
        int srcImage = lib.decodeImage(sourceImageData);
        int[] size = CornerUtils.readSize(sourceImageData);
        int[] corners = null;
        // A zero handle means decoding failed; corners then stays null and is passed to toPoints
        // as null.
        if (srcImage != 0) {
            int result = lib.detectBorder(fRGBASrc, srcImage);
            corners = CornerUtils.toCornerArray(size, result);
        }
        lib.freeImage(srcImage);
        lib.freeBuffer(fRGBASrc);
        return CropPointCalculator.toPoints(corners);
    }

    public static Point[] detectCornersFromPath(ImageEngine lib, String sourceImagePath) {
        int fRGBASrc = lib.createImage();
        int srcImage = lib.loadImage(sourceImagePath);
        int[] size = CornerUtils.readSizeFromFile(sourceImagePath);
        int[] corners = null;
        if (srcImage != 0) {
            int result = lib.detectBorder(fRGBASrc, srcImage);
            corners = CornerUtils.toCornerArray(size, result);
        }

        lib.freeImage(srcImage);
        lib.freeBuffer(fRGBASrc);
        return CropPointCalculator.toPoints(corners);
    }

    public final boolean isCornersAtBounds(Point[] p, String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        // inJustDecodeBounds reads only the width and height. The result is true when the points
        // are the image's own corners, clockwise from top-left: for a 1000x800 image, (0,0),
        // (1000,0), (1000,800), (0,800).
        return p[0].x == 0 && p[0].y == 0 && p[1].x == opts.outWidth && p[1].y == 0 && p[2].x == opts.outWidth && p[2].y == opts.outHeight && p[3].x == 0 && p[3].y == opts.outHeight;
    }
}
