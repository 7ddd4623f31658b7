/*
 * Declares one hook that applies a color and a Resources.Theme to an item View, given its
 * ThemeHolder.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

public interface ThemeApplier {

    public void applyTheme(
            @NonNull View itemView,
            @NonNull ThemeHolder themeHolder,
            int color,
            @NonNull Resources.Theme theme);
}
