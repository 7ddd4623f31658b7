/*
 * Bitmap transformation that hands the bitmap, its pool and the target size to
 * BitmapTransformUtils.fitCenter and returns that result, with a fixed id string.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.graphics.Bitmap;

public class FitCenterTransformation extends BaseBitmapTransformation {
    public FitCenterTransformation(Context context) {
        super(context);
    }

    public FitCenterTransformation(BitmapPool2 bitmapPool) {
        super(bitmapPool);
    }

    @Override
    public Bitmap transform(BitmapPool2 bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        return BitmapTransformUtils.fitCenter(bitmap, bitmapPool, outWidth, outHeight);
    }

    @Override
    public String getId() {
        // Every instance returns this same constant, so the id never varies with the pool or
        // context given to the constructor.
        return "FitCenter.com.alimm.tanx.ui.image.glide.load.resource.bitmap";
    }
}
