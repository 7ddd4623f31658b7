/*
 * Resolves the theme attribute handed to the inflation hook into a Drawable and passes it, with
 * the view and the attribute name, to the subclass's onDrawableApplied; subclasses implement only
 * that callback.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class DrawableInflateHandler implements ViewInflateHook {

    @Override
    public final void applyDrawable(@NonNull ThemeHolder context,
                                    @NonNull View view,
                                    @NonNull Resources.Theme theme,
                                    @NonNull String name,
                                    int attr) {
        // The name string fills the callback's attr parameter, not the integer attribute. Because
        // applyDrawable is final, every subclass receives the drawable already resolved through
        // the view's context and the given theme.
        onDrawableApplied(view, name, TextViewStyleUtils.resolveThemeDrawable(view.getContext(), theme, attr));
    }

    public abstract void onDrawableApplied(@NonNull View view, @NonNull String attr, Drawable drawable);
}
