/*
 * Binds WelActivity's adContainer field to the ad_container view and clears it on unbind. The
 * one-argument constructor searches the window's decor view, and unbind throws
 * IllegalStateException if called a second time.
 */
package cn.zenravio.imagetotext.ocr.ui.other;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenravio.imagetotext.ocr.R;

public class WelActivity_ViewBinding implements Unbinder {
  private WelActivity target;

  @UiThread
  public WelActivity_ViewBinding(WelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelActivity_ViewBinding(WelActivity target, View source) {
    this.target = target;

    // Fails if the view is missing or is not a FrameLayout.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
  }
}
