/*
 * Resizes a bitmap with center-inside scaling by passing the pool, the bitmap and the target size
 * to BitmapTransformUtils.centerInside. Every instance counts as the same transformation: equals
 * ignores state, hashCode is fixed and updateDigest always writes the same bytes.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A {@link ResizeBitmapTransformation} that delegates to
 * {@link BitmapTransformUtils#centerInside}.
 */
public class CenterInsideTransformation extends ResizeBitmapTransformation {
    public static final String ID = "com.bumptech.glide.load.resource.bitmap.CenterInside";
    /**
     * Encoded once with the inherited CHARSET, so every updateDigest call feeds identical bytes.
     */
    public static final byte[] idBytes = ID.getBytes(CHARSET);

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }

    @Override
    public Bitmap resizeBitmap(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return BitmapTransformUtils.centerInside(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterInsideTransformation;
    }

    @Override
    public int hashCode() {
        // A fixed constant, so every instance hashes alike, matching equals, which accepts any
        // CenterInsideTransformation.
        return -670243078;
    }
}
