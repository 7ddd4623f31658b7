/*
 * Adapts a subclass's bitmap resize step to the image-loading transform contract, resolving
 * original-size requests and reusing the incoming resource when the bitmap is unchanged.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public abstract class ResizeBitmapTransformation implements Transformation<Bitmap> {
    public abstract Bitmap resizeBitmap(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);

    @NonNull
    @Override
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        Bitmap input = resource.get();
        // Integer.MIN_VALUE, the original-size value named in the message, becomes the input's own
        // size; e.g. an 800x600 input with MIN_VALUE x 300 requested is resized to 800x300.
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = input.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = input.getHeight();
        }
        Bitmap result = resizeBitmap(bitmapPool, input, outWidth, outHeight);
        final Resource<Bitmap> newBitmapResource;
        // An unchanged bitmap keeps the caller's resource; a new bitmap is wrapped together with
        // the pool so it can be recycled.
        if (input.equals(result)) {
            newBitmapResource = resource;
        } else {
            newBitmapResource = BitmapResource.obtain(result, bitmapPool);
        }
        return newBitmapResource;
    }
}
