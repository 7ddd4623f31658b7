/*
 * Wraps a Bitmap in a drawable that counts how many caches and displays hold it. It recycles the
 * bitmap once both counts are zero or below, but only if the bitmap has been shown at least once.
 * setCached and setDisplayed change a count under the object lock and then call recycleIfUnused.
 * That method takes the same lock and rechecks every condition before recycling.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * 带有显示计数和缓存计数的Bitmap管理器
 */
public class CountingBitmapDrawable extends BitmapDrawable {

    public static final String TAG = "CountingBitmapDrawable";

    /**
     * The counts are not clamped, so an unmatched release drives them negative, and that still
     * satisfies the <= 0 test.
     */
    public int cacheRefCount = 0; // 缓存引用计数
    public int displayRefCount = 0; // 显示引用计数
    public boolean hasBeenDisplayed; // 是否曾经显示过

    /**
     * 带有显示计数和缓存计数的Bitmap管理器，有两层计数，一个是显示时叠加计数，另外一个是缓存时叠加计数，减计数发生在
     * Bitmap离开显示和缓存时，当显示计数和缓存计数都不大于0且曾经显示过，则彻底回收该Bitmap
     * @param res The resources object used to compute scaling.
     * @param bitmap The bitmap to wrap.
     */
    public CountingBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    /**
     * 当无显示意义以及无缓存意义的情况下，销毁Bitmap
     */
    public final synchronized void recycleIfUnused() {
        // 引用计数不大于0，且曾经被显示过，且Bitmap还没有被回收
        if (cacheRefCount <= 0 && displayRefCount <= 0 && hasBeenDisplayed && hasValidBitmap()) {
            // A bitmap that was cached but never displayed is never recycled here. For example,
            // setDisplayed(true) followed by setDisplayed(false), with no cache references,
            // recycles it.
            getBitmap().recycle();
        }
    }

    /**
     * 获取到的Bitmap是否合法
     * @return true合法，否则，不合法
     */
    public final synchronized boolean hasValidBitmap() {
        Bitmap bitmap = getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }

    /**
     * 设置Bitmap是否在缓存
     * @param cached true缓存，false不缓存
     */
    public void setCached(boolean cached) {
        synchronized(this) {
            if (cached) {
                cacheRefCount++;
            } else {
                cacheRefCount--;
            }
        }
        // Runs outside the counter block; recycleIfUnused takes the lock again and rereads the
        // counts.
        recycleIfUnused();
    }

    /**
     * 设置Bitmap是否被显示
     * @param displayed true显示，false不显示
     */
    public void setDisplayed(boolean displayed) {
        synchronized(this) {
            if (displayed) {
                displayRefCount++;
                hasBeenDisplayed = true;
            } else {
                displayRefCount--;
            }
        }
        recycleIfUnused();
    }
}
