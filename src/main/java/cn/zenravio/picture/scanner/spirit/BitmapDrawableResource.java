/*
 * Wraps a BitmapDrawable so that recycle hands its bitmap to a BitmapPool2, and getSize reports
 * the bitmap's byte size as computed by BitmapUtils3.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.drawable.BitmapDrawable;

public class BitmapDrawableResource extends DrawableConstantSupplier<BitmapDrawable> {
    public final BitmapPool2 bitmapPool;

    public BitmapDrawableResource(BitmapDrawable drawable, BitmapPool2 bitmapPool) {
        super(drawable);
        this.bitmapPool = bitmapPool;
    }

    @Override
    public void recycle() {
        this.bitmapPool.put(this.drawable.getBitmap());
    }

    @Override
    public int getSize() {
        return BitmapUtils3.getBitmapByteSize(this.drawable.getBitmap());
    }
}
