/*
 * Shows image load states on the wrapped ImageView: placeholder, cleared, failed and error
 * drawables are set on the view directly. A ready resource goes to the transition's animate, and
 * the subclass's setResource is called when there is no transition or animate returns false.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageTarget<Z> extends ViewTarget<ImageView, Z> implements Transition2.ViewAdapter {
  public ImageTarget(ImageView view) {
    super(view);
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {
    view.setImageDrawable(placeholder);
  }

  @Override
  public Drawable getCurrentDrawable() {
    return view.getDrawable();
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {
    view.setImageDrawable(placeholder);
  }

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    view.setImageDrawable(errorDrawable);
  }

  @Override
  public void onResourceReady(Z resource, Transition2<? super Z>  transition) {
    // Let the transition draw the resource; fall back to setting it directly.
    if (transition == null || !transition.animate(resource, this)) {
      setResource(resource);
    }
  }

  /**
   * Called for ready resources that no transition displayed.
   */
  public abstract void setResource(Z resource);

  @Override
  public void onLoadError(Exception e, Drawable errorDrawable) {
    view.setImageDrawable(errorDrawable);
  }
}
