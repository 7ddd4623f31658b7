/*
 * Shows a new drawable through the view adapter by cross-fading it over the drawable the view
 * already holds, lasting duration milliseconds. When the view holds nothing, the drawable goes to
 * the wrapped transition instead. Returns true only when the cross-fade was installed.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class CrossFadeTransition<T extends Drawable> implements Transition2<T> {
    public final Transition2<T> delegate;
    public final int duration;

    public CrossFadeTransition(Transition2<T> transition, int duration) {
        this.delegate = transition;
        this.duration = duration;
    }

    @Override
    public boolean transition(T drawable, Transition2.ViewAdapter viewAdapter) {
        Drawable previous = viewAdapter.getCurrentDrawable();
        if (previous != null) {
            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previous, drawable});
            // With cross-fade enabled, the previous layer fades out while the new one fades in,
            // instead of the new layer only fading in on top.
            transitionDrawable.setCrossFadeEnabled(true);
            transitionDrawable.startTransition(this.duration);
            viewAdapter.setDrawable(transitionDrawable);
            return true;
        }
        // No drawable shown yet: let the wrapped transition handle it
        this.delegate.transition(drawable, viewAdapter);
        return false;
    }
}
