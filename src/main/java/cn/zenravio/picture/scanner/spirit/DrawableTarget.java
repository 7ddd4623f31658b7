/*
 * Base for image targets that turn a loaded resource into a Drawable through the subclass's
 * createDrawable and show it in the ImageView.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public abstract class DrawableTarget<T> extends ImageTarget<T> {
    public DrawableTarget(ImageView view) {
        super(view);
    }

    @Override
    public void applyResource(@Nullable T resource) {
        ViewGroup.LayoutParams lp = ((ImageView) view).getLayoutParams();
        Drawable drawable = createDrawable(resource);
        // Only positive sizes pin the drawable's size, and MATCH_PARENT (-1) and WRAP_CONTENT (-2)
        // are negative. With lp.width 120 and lp.height -2, the drawable is set unwrapped.
        if (lp != null && lp.width > 0 && lp.height > 0) {
            drawable = new FixedSizeDrawable(drawable, lp.width, lp.height);
        }
        ((ImageView) view).setImageDrawable(drawable);
    }

    @Deprecated
    public DrawableTarget(ImageView view, boolean flag) {
        super(view, flag);
    }

    public abstract Drawable createDrawable(T resource);

}
