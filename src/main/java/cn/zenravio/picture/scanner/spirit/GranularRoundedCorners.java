/*
 * Bitmap transformation that rounds each corner of an image with its own radius by handing the
 * bitmap and the pool to BitmapTransformUtils.roundedCorners. The disk cache key, equals and
 * hashCode are all built from the same four radii, so instances with equal radii compare equal and
 * produce one cache key.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 四个角都可以单独设置圆角
 */
public final class GranularRoundedCorners extends ResizeBitmapTransformation {
    public static final String ID = "com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners";
    /**
     * Written first into the disk cache key, so the radius bytes that follow are tied to this
     * class's ID.
     */
    public static final byte[] ID_BYTES = ID.getBytes(CacheKey.CHARSET);

    public GranularRoundedCorners(float topLeft,
                                   float topRight,
                                   float bottomRight,
                                   float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    /** 左上角圆角角度  */
    public final float topLeft;
    /** 右上角圆角角度  */
    public final float topRight;
    /** 右下角圆角角度  */
    public final float bottomRight;
    /** 左下角圆角角度  */
    public final float bottomLeft;

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Four floats of four bytes each fill the 16-byte buffer in topLeft, topRight,
        // bottomRight, bottomLeft order; ByteBuffer writes big-endian by default, so the key bytes
        // do not depend on the device.
        byte[] radiusData = ByteBuffer.allocate(4 * 4)
                .putFloat(topLeft)
                .putFloat(topRight)
                .putFloat(bottomRight)
                .putFloat(bottomLeft).array();
        messageDigest.update(radiusData);
    }

    @Override
    public Bitmap resizeBitmap(
            @NonNull BitmapPool pool,
            @NonNull Bitmap toTransform,
            int outWidth,
            int outHeight) {
        // outWidth and outHeight are not passed on, so only the pool, the source bitmap and the
        // four radii reach the rounding step.
        return BitmapTransformUtils.roundedCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GranularRoundedCorners) {
            GranularRoundedCorners other = (GranularRoundedCorners) o;
            return topLeft == other.topLeft
                    && topRight == other.topRight
                    && bottomRight == other.bottomRight
                    && bottomLeft == other.bottomLeft;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Starts from a fixed seed and folds in each radius in the same order as the disk key, so
        // instances that equals treats as equal get equal hashes.
        int result = Util.combineHash(-2013597734, Util.floatHash(topLeft));
        result = Util.combineFloatHash(topRight, result);
        result = Util.combineFloatHash(bottomRight, result);
        return Util.combineFloatHash(bottomLeft, result);
    }
}
