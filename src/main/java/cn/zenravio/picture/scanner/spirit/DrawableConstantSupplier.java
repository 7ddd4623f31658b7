/*
 * Wraps one non-null Drawable and returns a fresh Drawable on each get() by asking the stored
 * drawable's constant state for a new instance, cast unchecked to T.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public abstract class DrawableConstantSupplier<T extends Drawable> implements Wrapper<T> {

    public final T drawable;

    public DrawableConstantSupplier(T drawable) {
        Objects.requireNonNull(drawable, "Drawable must not be null!");
        this.drawable = drawable;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        return (T) drawable.getConstantState().newDrawable();
    }

}
