package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * An {@link ResourceTranscoder} that converts {@link android.graphics.drawable.BitmapDrawable}s
 * to {@link android.graphics.Bitmap}s and then uses the given {@link ResourceTranscoder}
 * to transcode the bitmap. {@link GifDrawable}s go to the gif transcoder; any other
 * drawable yields null.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

  public DrawableBytesTranscoder(
      @NonNull BitmapPool bitmapPool,
      @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
      @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @Nullable
  @Override
  public Resource2<byte[]> transcode(
      @NonNull Resource2<Drawable> toTranscode, @NonNull Options options) {
    // BitmapDrawable is checked first, so its bitmap goes to the bitmap transcoder. GifDrawable
    // goes to the gif transcoder, and any other drawable returns null rather than failing.
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      // The bitmap is wrapped with the pool so that recycling of the resource goes through
      // bitmapPool.
      return bitmapTranscoder.transcode(
          BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool),
          options);
    } else if (drawable instanceof GifDrawable) {
      return gifTranscoder.transcode(toGifResource(toTranscode), options);
    } else {
      return null;
    }
  }

  // Cast isn't safe, but we're explicitly checking the type of the underlying class before
  // casting.
  @SuppressWarnings("unchecked")
  @NonNull
  public static Resource2<GifDrawable> toGifResource(
      @NonNull Resource2<Drawable> toTranscode) {
    // Reuses the same resource object instead of copying it. This is only valid after the
    // instanceof GifDrawable check in transcode.
    return (Resource2<GifDrawable>) (Resource2) toTranscode;
  }
}
