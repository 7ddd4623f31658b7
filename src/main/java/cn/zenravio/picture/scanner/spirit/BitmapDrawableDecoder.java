/*
 * Turns a decoder that produces Bitmap resources into one that produces BitmapDrawable resources.
 * decode runs the wrapped decoder with the same data, size and options. It then hands that result,
 * together with the stored Resources, to BitmapDrawableResourceFactory.obtain. handles forwards to
 * the wrapped decoder, so both decoders accept the same sources.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * A {@link ResourceDecoder} that wraps an {@link ResourceDecoder}
 * that decodes {@link Bitmap Bitmaps} so that the {@link Bitmap} can resolve into a
 * {@link BitmapDrawable} when requested.
 *
 */
public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> decoder;
    public final Resources resources;


    public BitmapDrawableDecoder(Context context, ResourceDecoder<DataType, Bitmap> decoder) {
        // The Resources are read from the context once, here, and kept for every later decode.
        this(context.getResources(), decoder);
    }

    /**
     * The pool argument is ignored; this only forwards to the two-argument constructor.
     */
    @Deprecated
    public BitmapDrawableDecoder(
            Resources resources, BitmapPool2 ignored, ResourceDecoder<DataType, Bitmap> decoder) {
        this(resources, decoder);
    }

    public BitmapDrawableDecoder(@NonNull Resources resources, @NonNull ResourceDecoder<DataType, Bitmap> decoder) {
        // Both arguments pass through Checks.checkNotNull when the object is built, before any
        // decode call.
        this.resources = Checks.checkNotNull(resources);
        this.decoder = Checks.checkNotNull(decoder);
    }

    @Override
    public Resource2<BitmapDrawable> decode(
            @NonNull DataType data, int width, int height, @NonNull Options options)
            throws IOException {
        Resource2<Bitmap> bitmapResource = decoder.decode(data, width, height, options);
        return BitmapDrawableResourceFactory.obtain(resources, bitmapResource);
    }

    @Override
    public boolean handles(@NonNull DataType source, @NonNull Options options)
            throws IOException {
        return decoder.handles(source, options);
    }
}
