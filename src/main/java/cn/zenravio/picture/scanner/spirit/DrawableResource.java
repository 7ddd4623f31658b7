package cn.zenravio.picture.scanner.spirit;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * A generic {@link Resource2} implementation that wraps a {@link
 * android.graphics.drawable.Drawable}.
 *
 * @param <T> the type of {@link android.graphics.drawable.Drawable} wrapped by this resource.
 */
public abstract class DrawableResource<T extends Drawable> implements Resource2<T>, Initializable {

  public final T drawable;

  public DrawableResource(T drawable) {
    // The wrapped drawable must be non-null and is fixed for the life of the resource.
    this.drawable = Preconditions.checkNotNull(drawable);
  }

  @Override
  public void initialize() {
    final T drawable = this.drawable;
    // Preparing the bitmap, or the GIF's first frame, up front lets the upload for drawing happen
    // before first display.
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }

  /**
   * Returns a new drawable from the wrapped drawable's {@link Drawable.ConstantState}, or the
   * wrapped drawable itself if it has no constant state.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public final T get() {
    // A drawable built from the constant state gives each caller its own mutable state. Without
    // constant state, every caller shares the same instance.
    final Drawable.ConstantState constantState = drawable.getConstantState();
    if (constantState == null) {
      return drawable;
    } else {
      return (T) constantState.newDrawable();
    }
  }
}
