/*
 * Turns a GifDecoder into a Bitmap resource by taking its next frame and wrapping it with the held
 * BitmapPool.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;

public class GifFrameBitmapDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
    public final BitmapPool bitmapPool;

    public GifFrameBitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<Bitmap> decode(
            GifDecoder source, int width, int height) {
        // width and height are ignored; each call advances the decoder by one frame.
        return BitmapResource.obtain(source.getNextFrame(), bitmapPool);
    }

    @Override
    public String getId() {
        return "GifFrameResourceDecoder.com.alimm.tanx.ui.image.glide.load.resource.gif";
    }
}
