/*
 * Java entry points to the native scanner library. The static block loads the library when the
 * class is first used, the native methods bind to it, and the public wrappers call those methods
 * with some trailing arguments fixed.
 */
package cn.misatix.data.pictool;

import android.content.Context;
import android.graphics.Bitmap;

public class PicToolGscannerHelp {
    static {
        try {
            System.loadLibrary("scanner");
        } catch (Exception e) {
        }
    }

    /**
     * Both load wrappers pass 2 as the native second argument and return the native result
     * unchanged.
     */
    public static int loadImageData(byte[] arr) {
        return loadImage4Data(arr, 2);
    }

    public static int loadImagePath(String path) {
        return loadImg4Path(path, 2);
    }

    /**
     * Passes 0 for both the bitmap width and the bitmap height.
     */
    public static int clipImage(int imageNum, int cutMode, int[] points) {
        return clipTheImg(imageNum, cutMode, points, 0, 0);
    }

    /**
     * Passes 0 as the native degrees argument.
     */
    public static int findImage(int imageNum, int retain, int[] startPoint) {
        return findFromLoad(imageNum, retain, startPoint, 0);
    }

    /**
     * Runs the same native filter as filterBitmap and reduces its result to a flag: any value of 0
     * or more gives true, and a negative value gives false.
     */
    public static boolean checkFilter(int imageNum, Bitmap bitmap, int filterMode) {
        return fliter2Bitmap(imageNum, bitmap, filterMode) >= 0;
    }

    public static int filterBitmap(int imageNum, Bitmap bitmap, int filterMode) {
        return fliter2Bitmap(imageNum, bitmap, filterMode);
    }

    /**
     * Both save wrappers pass true as the native boolean argument; saveImageBytes forwards its two
     * ints unchanged and in order.
     */
    public static int saveImagePath(int imageNum, String savePath, int filterMode) {
        return saveImg2Path(imageNum, savePath, filterMode, true);
    }

    public static byte[] saveImageBytes(int ima, int height) {
        return saveImg2NativeBytes(ima, height, true);
    }

    public static native int initGKScan(Context context, String path);

    public static native int createGKImgThread();

    public static native int destroyGKImageThread(int imageNum);

    public static native String getVersion();

    public static native int clipTheImg(int imAddress, int filterMode, int[] points, int bitMapWidth, int bitMapHeight);

    public static native int loadImage4Data(byte[] arr, int leng);

    public static native int loadImg4Path(String fliterMode, int leng);

    public static native int rotateAndScaleTheImg(int addr, int width, float scale);

    public static native int fliter2Bitmap(int addr, Bitmap bitmap, int filterMode);

    public static native byte[] saveImg2NativeBytes(int width, int height, boolean filterMode);

    public static native int saveImg2Path(int afterFliterImg, String savePath, int filterMode, boolean cutMode);

    // 扫描文件
    public static native int findFromFile(int addr, String path, int[] modes, int level);

    public static native int findFromLoad(int addr, int level, int[] path, int degrees);

    public static native int fliterLoadImg(int addr, int selectMode, int modes);

    public static native int findBetterFliterMode(int addr, int bitMapSize);

    // 图片回收
    public static native int recyclerImage(int addr);

}
