/*
 * A ColorFilter fixed to PorterDuff SRC_ATOP, so the given color is drawn only where the filtered
 * content is opaque and the content's alpha is kept.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;

/**
 * 仅显示底图和color的交集
 */
public class SrcAtopColorFilter extends PorterDuffColorFilter {

    /**
     * The color is a packed ARGB int; its own alpha sets how much of the content's color shows
     * through.
     */
    public SrcAtopColorFilter(@ColorInt int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
