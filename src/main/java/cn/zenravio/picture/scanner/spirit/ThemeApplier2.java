package cn.zenravio.picture.scanner.spirit;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

/**
 * Applies a theme together with an optional attribute map for a {@link ThemeHolder}.
 */
public interface ThemeApplier2 {

    /**
     * aliasedThemeAttributes may be null, while the holder and the theme are always required.
     */
    void applyTheme(@NonNull ThemeHolder provider, int themeElementsResId, @NonNull Resources.Theme theme,
                    @Nullable SimpleArrayMap<String, Integer> aliasedThemeAttributes);
}
