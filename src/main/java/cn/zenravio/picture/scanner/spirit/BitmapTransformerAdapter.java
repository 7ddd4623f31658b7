/*
 * Both Transformation2 methods forward to the one final encoder, which is either built from a
 * Context or passed in ready-made; the adapter holds no other state.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Adapts a {@link BitmapTranscoder} to the {@link Transformation2} interface.
 */
public class BitmapTransformerAdapter implements Transformation2<Bitmap, TranscodedDrawable> {
    public final BitmapTranscoder encoder;

    public BitmapTransformerAdapter(Context context) {
        encoder = new BitmapTranscoder(context);
    }

    public BitmapTransformerAdapter(BitmapTranscoder encoder) {
        this.encoder = encoder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Wrapper<TranscodedDrawable> transcode(Wrapper<Bitmap> input) {
        // The cast through raw Wrapper only relabels the generic type, so the encoder's result
        // object is returned unchanged.
        return (Wrapper<TranscodedDrawable>) (Wrapper) encoder.transcode(input);
    }

    @Override
    public String getId() {
        return encoder.getId();
    }
}
