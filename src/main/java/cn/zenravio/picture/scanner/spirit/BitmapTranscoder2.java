/*
 * Adapts a factory of Drawable transitions to any result type R that a subclass can turn into a
 * Bitmap. transcode asks the wrapped factory for a Drawable transition and wraps it. When that
 * wrapper's decode runs, it converts the data with toBitmap and wraps the bitmap in a
 * BitmapDrawable built with the target view's Resources. It then passes that drawable to the
 * wrapped transition and returns its result.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public abstract class BitmapTranscoder2<R> implements TransitionFactory<R> {
  public final TransitionFactory<Drawable> drawableTranscoder;

  public BitmapTranscoder2(TransitionFactory<Drawable> drawableTranscoder) {
    this.drawableTranscoder = drawableTranscoder;
  }

  public abstract Bitmap toBitmap(R bitmap);

  public final class TranscodedResource implements Transition<R> {
    public final Transition<Drawable> resource;

    public TranscodedResource(Transition<Drawable> resource) {
      this.resource = resource;
    }

    @Override
    public boolean decode(R data, Transition.ViewProvider viewProvider) {
      Resources resources = viewProvider.getView().getResources();
      return resource.decode(new BitmapDrawable(resources, toBitmap(data)), viewProvider);
    }
  }

  @Override
  public Transition<R> transcode(DataSource dataSource, boolean isFirstResource) {
    Transition<Drawable> transition =
        drawableTranscoder.transcode(dataSource, isFirstResource);
    return new TranscodedResource(transition);
  }
}
