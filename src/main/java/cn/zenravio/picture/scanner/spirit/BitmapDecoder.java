/*
 * Turns a source of type T into a Bitmap of requested size and DecodeFormat, given a BitmapPool2;
 * getId names the decoder.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;

import com.alimm.tanx.ui.image.glide.load.DecodeFormat;

public interface BitmapDecoder<T> {

    String getId();

    /**
     * decode bitmap
     */
    Bitmap decode(T source, BitmapPool2 bitmapPool, int outWidth, int outHeight, DecodeFormat decodeFormat) throws Exception;
}
