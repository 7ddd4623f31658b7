/*
 * Turns a GIF input stream into a drawable resource. decode reads the whole stream into a byte
 * array, borrows a header parser and a frame decoder from their pools, parses the header and
 * decodes the first frame. It then wraps the header, the bytes and that frame in a GifDrawable.
 * The borrowed objects go back to their pools in a finally block whether decoding returns a
 * resource, returns null or throws. The shorter constructors use static default pools, whose
 * methods synchronize on the pool object.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * A {@link IdentifiedTransformation} that produces {@link GifDrawable}s from {@link InputStream}s.
 */
public class GifResourceDecoder implements IdentifiedTransformation<InputStream, GifDrawable> {
    public static final String TAG = "GifResourceDecoder";
    /**
     * Static, so every decoder built without explicit pools borrows from these same two queues.
     */
    public static final GifHeaderPool DEFAULT_PARSER_POOL = new GifHeaderPool();
    public static final GifDecoderPool DEFAULT_DECODER_POOL = new GifDecoderPool();
    public final Context context;
    public final GifHeaderPool parserPool;
    public final GifDecoderPool decoderPool;
    public final GifBitmapProvider frameLoader;
    public final BitmapPool2 bitmapPool;


    public GifResourceDecoder(Context context) {
        this(context, ImageLoader.get(context).getBitmapPool());
    }

    public GifResourceDecoder(Context context, BitmapPool2 bitmapPool) {
        this(context, bitmapPool, DEFAULT_PARSER_POOL, DEFAULT_DECODER_POOL);
    }

    public GifResourceDecoder(Context context, BitmapPool2 bitmapPool, GifHeaderPool parserPool, GifDecoderPool decoderPool) {
        // Keeps the application context rather than the one passed in; each GifDrawable receives
        // this stored context.
        this.context = context.getApplicationContext();
        this.bitmapPool = bitmapPool;
        this.decoderPool = decoderPool;
        // The same provider is given to each GifDecoder this instance causes to be created and to
        // every GifDrawable, so both take bitmaps from bitmapPool.
        this.frameLoader = new GifBitmapProvider(bitmapPool);
        this.parserPool = parserPool;
    }


    @Override
    public String getId() {
        return "";
    }

    /**
     * Copies the stream in 16384-byte chunks until read returns -1. An IOException is swallowed,
     * so the result holds whatever was read before the failure, possibly nothing. The stream is
     * not closed here.
     */
    public static byte[] readAll(InputStream inputStream) {
        final int bufferSize = 16384;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(bufferSize);
        try {
            byte[] data = new byte[bufferSize];
            int numRead;
            while ((numRead = inputStream.read(data)) != -1) {
                buffer.write(data, 0, numRead);
            }

            buffer.flush();
        } catch (IOException ignored) {
        }

        return buffer.toByteArray();
    }


    @Override
    public GifDrawableResource decode(InputStream source, int width, int height) {
        final byte[] data = readAll(source);
        // obtain binds the parser to data, and decodeInternal later gives the decoder the same
        // bytes.
        final GifHeaderParser parser = parserPool.obtain(data);
        final GifDecoder decoder = decoderPool.obtain(frameLoader);
        try {
            return decodeInternal(data, width, height, parser, decoder);
        } finally {
            // Recycling clears both objects, so nothing returned may rely on the parser or decoder
            // after this point.
            parserPool.recycle(parser);
            decoderPool.recycle(decoder);
        }
    }

    /**
     * Points the decoder at one header and byte array, advances one frame and returns that frame.
     * decode does not call this.
     */
    public final Bitmap decodeFrame(GifDecoder decoder, GifHeader frameHeader, byte[] data) {
        decoder.setData(frameHeader, data);
        decoder.advance();
        return decoder.getNextFrame();
    }

    public final GifDrawableResource decodeInternal(byte[] data, int width, int height, GifHeaderParser parser, GifDecoder decoder) {
        final GifHeader header = parser.parseHeader();
        // A header with no frames or a non-zero status yields null instead of a resource, so
        // callers must handle null.
        if (header.getNumFrames() <= 0 || header.getStatus() != 0) {
            return null;
        }

        decoder.setData(header, data);
        decoder.advance();
        final Bitmap firstFrame = decoder.getNextFrame();
        // When the first frame cannot be produced the result is also null.
        if (firstFrame == null) {
            return null;
        }
        UnitTransformation<Bitmap> unitTransformation = UnitTransformation.get();

        // The drawable keeps the header, the bytes and the first frame but not the decoder, which
        // is recycled once decode returns.
        GifDrawable gifDrawable = new GifDrawable(context, frameLoader,
                bitmapPool, unitTransformation, width, height, header, data, firstFrame);
        return new GifDrawableResource(gifDrawable);
    }

    /**
     * A queue of reusable decoders. The loader passed to obtain is used only when a new decoder
     * must be built, so a reused decoder keeps the loader it was created with.
     */
    public static class GifDecoderPool {
        public final Queue<GifDecoder> pool = BitmapUtils3.createQueue(0);

        /**
         * Returns a new {@link GifDecoder} if one is not already available.
         */
        public synchronized GifDecoder obtain(GifDecoder.BitmapProvider loader) {
            GifDecoder result = pool.poll();
            if (result == null) {
                result = new GifDecoder(loader);
            }
            return result;
        }

        /**
         * Clears state and makes the {@link GifDecoder} available for other uses.
         */
        public synchronized void recycle(GifDecoder decoder) {
            // Cleared before it is queued, so the next obtain receives a reset decoder.
            decoder.clear();
            pool.offer(decoder);
        }
    }

    public static class GifHeaderPool {
        public final Queue<GifHeaderParser> pool = BitmapUtils3.createQueue(0);

        /**
         * Returns a {@link GifHeaderParser} set to the given data, creating a new one if none is available.
         */
        public synchronized GifHeaderParser obtain(byte[] data) {
            // Unlike the decoder pool, every parser handed out, new or reused, is rebound to the
            // given bytes through setData.
            GifHeaderParser result = pool.poll();
            if (result == null) {
                result = new GifHeaderParser();
            }

            return result.setData(data);
        }


        public synchronized void recycle(GifHeaderParser parser) {
            // Cleared before it is queued, as in the decoder pool.
            parser.clear();
            pool.offer(parser);
        }
    }
}
