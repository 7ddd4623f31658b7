/*
 * Runs a frame-by-frame bitmap loading loop for a FrameSource. start() calls loadNextFrame, which
 * advances the source and requests the new frame into a FrameTarget. When decoding ends, the
 * target posts itself to the handler, timed for that frame's display moment. onFrameReady then
 * swaps it in, tells the listener, queues the previous target for clearing and requests the next
 * frame. The running, loading and released flags gate this cycle, so only one request is in flight
 * at a time and stop() or release() end it after the current one.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.alimm.tanx.ui.image.glide.load.engine.DiskCacheStrategy;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.UUID;

public class FrameBitmapLoader {
    /**
     * Carries what 1 (frame ready) and 2 (clear target) messages. FrameMessageHandler is attached
     * only when the constructor builds this handler itself, so a handler passed in must dispatch
     * those two codes on its own.
     */
    public final Handler handler;
    public boolean running = false;
    /**
     * Set by release() and cleared by start(); while it is true, an arriving frame is cleared
     * instead of shown.
     */
    public boolean released;
    /**
     * True from the moment a frame is requested until onFrameReady handles it, which keeps
     * loadNextFrame from starting a second request.
     */
    public boolean loading = false;
    public final FrameListener listener;
    public RequestBuilder<FrameSource, FrameSource, Bitmap, Bitmap> requestBuilder;
    public final FrameSource frameSource;
    /**
     * Holds the target whose bitmap is on display; it is null before the first frame and after
     * release().
     */
    public FrameTarget currentTarget;

    public interface FrameListener {
        void onFrameReady(int i);
    }

    /**
     * Request signature that equals only a key with the same UUID; loadNextFrame makes a fresh
     * random one per frame, so no two frame requests share a key.
     */
    public static class UniqueKey implements Key {
        public final UUID uniqueId;

        public UniqueKey() {
            this(UUID.randomUUID());
        }

        public UniqueKey(UUID uniqueId) {
            this.uniqueId = uniqueId;
        }

        @Override
        public void updateDigest(MessageDigest messageDigest) throws UnsupportedEncodingException {
            throw new UnsupportedOperationException("Not implemented");
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj instanceof UniqueKey) {
                return ((UniqueKey) obj).uniqueId.equals(this.uniqueId);
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.uniqueId.hashCode();
        }
    }

    public FrameBitmapLoader(Context context, FrameListener listener, FrameSource frameSource, int width, int height) {
        this(listener, frameSource, null, createRequestBuilder(context, frameSource, width, height, RequestManagers.get(context).getBitmapPool()));
    }

    /**
     * Builds a request that uses the FrameSource itself as the model and decodes it with
     * GifFrameBitmapDecoder over the given pool. It skips the memory cache, uses no disk cache and
     * sizes the output to width by height.
     */
    public static RequestBuilder<FrameSource, FrameSource, Bitmap, Bitmap> createRequestBuilder(Context context, FrameSource source, int width, int height, BitmapPool pool) {
        GifFrameBitmapDecoder frameResourceDecoder = new GifFrameBitmapDecoder(pool);
        ModelLoaderFactory modelLoader = new ModelLoaderFactory();
        Holder diskCacheService = ThreadPools.get();
        return RequestManagers.with(context).using(modelLoader, FrameSource.class).load(source).as(Bitmap.class).sourceEncoder(diskCacheService).decoder(frameResourceDecoder).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).override(width, height);
    }

    public void release() {
        // Stopping first keeps onFrameReady from requesting another frame; a request already in
        // flight still reaches onFrameReady, which sees released and clears it.
        stop();
        if (this.currentTarget != null) {
            RequestManagers.clear(this.currentTarget);
            this.currentTarget = null;
        }
        this.released = true;
    }

    public Bitmap getCurrentBitmap() {
        return this.currentTarget != null ? this.currentTarget.getBitmap() : null;
    }

    public final void loadNextFrame() {
        if (this.running && !this.loading) {
            this.loading = true;
            // The delay is read before advance(), so it is the delay of the frame being left; a
            // 100 ms delay read at uptime 5000 schedules the next frame for 5100. Uptime is used
            // because sendMessageAtTime measures in that clock.
            long targetTime = SystemClock.uptimeMillis() + this.frameSource.getNextDelay();
            this.frameSource.advance();
            FrameTarget target = new FrameTarget(this.handler, this.frameSource.getCurrentFrameIndex(), targetTime);
            this.requestBuilder.signature(new UniqueKey()).into(target);
        }
    }

    public void onFrameReady(FrameTarget target) {
        if (this.released) {
            this.handler.obtainMessage(2, target).sendToTarget();
            this.loading = false;
            return;
        }
        FrameTarget previous = this.currentTarget;
        this.currentTarget = target;
        // The listener runs before the previous target is queued for clearing, and that clear runs
        // later as its own message, so the old bitmap is still intact during this callback.
        this.listener.onFrameReady(FrameTarget.getFrameIndex(target));
        if (previous != null) {
            this.handler.obtainMessage(2, previous).sendToTarget();
        }
        this.loading = false;
        // Continues the cycle; once stop() has cleared running, this call does nothing and the
        // loop ends.
        loadNextFrame();
    }

    public void applyTransformation(IdentifiedDecoder<Bitmap> transformation) {
        if (transformation == null) {
            throw new NullPointerException("Transformation must not be null");
        }
        // Only requests built after this call use the transformation.
        this.requestBuilder = this.requestBuilder.transform(transformation);
    }

    public void start() {
        if (this.running) {
            return;
        }
        this.running = true;
        // Clearing released lets a loader run again after release().
        this.released = false;
        loadNextFrame();
    }

    public void stop() {
        this.running = false;
    }

    public FrameBitmapLoader(FrameListener listener, FrameSource frameSource, Handler handler, RequestBuilder<FrameSource, FrameSource, Bitmap, Bitmap> requestBuilder) {
        this.handler = handler == null ? new Handler(Looper.getMainLooper(), new FrameMessageHandler()) : handler;
        this.listener = listener;
        this.frameSource = frameSource;
        this.requestBuilder = requestBuilder;
    }

    public class FrameMessageHandler implements Handler.Callback {
        public static final int MSG_LOAD_FRAME = 1;
        public static final int MSG_RECYCLE_FRAME = 2;

        public FrameMessageHandler() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                FrameTarget target = (FrameTarget) msg.obj;
                FrameBitmapLoader.this.onFrameReady(target);
                return true;
            } else if (msg.what != 2) {
                return false;
            } else {
                RequestManagers.clear((FrameTarget) msg.obj);
                // Returning false after the clear lets the Handler fall through to its own
                // handleMessage.
                return false;
            }
        }
    }

    public static class FrameTarget extends SimpleTarget<Bitmap> {
        public Bitmap bitmap;
        public final long frameTime;
        public final Handler handler;
        public final int frameIndex;

        public FrameTarget(Handler handler, int frameIndex, long frameTime) {
            this.handler = handler;
            this.frameIndex = frameIndex;
            this.frameTime = frameTime;
        }

        public Bitmap getBitmap() {
            return this.bitmap;
        }

        public static int getFrameIndex(FrameTarget target) {
            return target.frameIndex;
        }

        @Override
        public void onResourceReady(Bitmap resource, Condition<? super Bitmap> transition) {
            this.bitmap = resource;
            // Posting at frameTime means a frame decoded early is shown only once its delay has
            // passed, while a late one is delivered as soon as the queue reaches it.
            Message msg = this.handler.obtainMessage(1, this);
            this.handler.sendMessageAtTime(msg, this.frameTime);
        }
    }
}
