/*
 * Applies an image filter either to a Bitmap or to an image file on disk. The file variants drive
 * a CompressEngine through a fixed handle lifecycle: create a thread handle, load the image,
 * filter it, save it back to the same path, release the image, then destroy the thread. Every
 * method returns at once when engine is null.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;

import com.fanghezi.gkscan.GscannerHelp;

public class ImageFilterHelper {
    public static final int FILTER_LEVEL_LOW = 1;
    public static final int FILTER_LEVEL_LOW_MID = 15;
    public static final int FILTER_LEVEL_MEDIUM = 16;
    public static final int FILTER_LEVEL_HIGH = 17;

    public static final int FILTER_LEVEL_MIN = 10;

    /**
     * Here engine only guards the call: the filtering runs through GscannerHelp on a thread handle
     * that is created and destroyed inside this call.
     */
    public static void filterBitmap(CompressEngine engine, Bitmap sourceBitmap, int filterType) {
        if (engine == null) {
            return;
        }
        int imageThread = GscannerHelp.createGKImgThread();
        GscannerHelp.fliter2Bitmap(imageThread, sourceBitmap, filterType);
        GscannerHelp.destroyGKImageThread(imageThread);
    }

    /**
     * 处理图片文件，并保存处理后的文件.
     * 保存质量为 90.
     *
     * @param engine
     * @param imagePath 处理图片的路径.
     * @param filterType 滤镜的类型.
     */
    public static void compressImageFile(CompressEngine engine, String imagePath, int filterType) {
        if (engine == null) {
            return;
        }
        int threadHandle = engine.createThread();

        int imageHandle = engine.loadImage(imagePath);
        engine.applyFilter(threadHandle, imageHandle, filterType);
        // Saves to the same path the image was loaded from, at a fixed quality of 90.
        engine.saveImage(imageHandle, imagePath, 90);

        engine.releaseImage(imageHandle);
        engine.destroyThread(threadHandle);
    }

    /**
     * Follows the same sequence as compressImageFile, but takes the save quality from the caller
     * instead of fixing it at 90.
     */
    public static void compressImageFileQuality(CompressEngine engine, String imagePath, int filterType,
                                                int quality) {
        if (engine == null) {
            return;
        }
        int threadHandle = engine.createThread();
        int imageHandle = engine.loadImage(imagePath);

        engine.applyFilter(threadHandle, imageHandle, filterType);
        engine.saveImage(imageHandle, imagePath, quality);
        engine.releaseImage(imageHandle);
        engine.destroyThread(threadHandle);
    }
}
