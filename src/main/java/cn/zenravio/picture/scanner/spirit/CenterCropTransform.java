/*
 * Center-crop transformation whose resize step hands the pool, bitmap and target size to
 * BitmapTransformUtils.centerCrop. Its instances are interchangeable: equals matches any
 * CenterCropTransform, hashCode is a constant and updateDigest writes the same ID bytes, so any
 * two instances give identical digest input.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Bitmap transformation that center-crops the image to the requested size.
 */
public class CenterCropTransform extends ResizeBitmapTransformation {
    public static final String ID = "com.bumptech.glide.load.resource.bitmap.CenterCrop";
    /**
     * Encoded once when the class loads, so every updateDigest call reuses the same array.
     */
    public static final byte[] ID_BYTES = ID.getBytes(w83.b);

    @Override
    public Bitmap resizeBitmap(
            @NonNull vs pool, @NonNull Bitmap toTransform, int width, int height) {
        return BitmapTransformUtils.centerCrop(pool, toTransform, width, height);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropTransform;
    }

    @Override
    public int hashCode() {
        return -599754482;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
