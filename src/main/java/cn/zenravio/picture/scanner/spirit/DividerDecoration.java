/*
 * Paints a divider of fixed thickness at the top or bottom edge of a vertical span, using either a
 * drawable or a filled rectangle in a tint color. setHorizontalBounds must run before draw paints
 * anything, and draw then sets the vertical edges on each call. A non-zero tint resource is
 * resolved against the view on the next draw and takes priority over the other colors.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * 分隔线装饰类
 *
 */
public class DividerDecoration {
    @Nullable
    public  Drawable drawable;
    /**
     * Thickness of the line; for drawable dividers it is the drawable's intrinsic height at
     * construction.
     */
    public int size;
    public boolean topAligned = false;
    public boolean includeLast = true;

    /**
     * Holds the horizontal extent; it stays null until setHorizontalBounds runs, and draw returns
     * early while it is null.
     */
    public Rect bounds = null;
    public Paint paint = null;

    public int tintResId = 0;
    /**
     * Starts true so the first draw resolves tintResId; applyTheme sets it again so the next draw
     * picks up a theme change.
     */
    public boolean tintPending = true;
    public int tintColor = 0;

    public DividerDecoration(int size, boolean firstLineVisible, boolean lastLineVisible){
        this(size, firstLineVisible, lastLineVisible, 0);
    }

    public DividerDecoration(int size, boolean firstLineVisible, boolean lastLineVisible, int tintResId) {
        this.size = size;
        this.topAligned = firstLineVisible;
        this.includeLast = lastLineVisible;
        this.tintResId = tintResId;
    }

    public DividerDecoration(@NonNull Drawable divider, boolean firstLineVisible, boolean lastLineVisible){
        this(divider, firstLineVisible, lastLineVisible, 0);
    }

    /**
     * 分隔线高度取自 drawable 的固有高度
     */
    public DividerDecoration(@NonNull Drawable divider, boolean firstLineVisible, boolean lastLineVisible, int tintResId) {
        this.drawable = divider;
        this.size = drawable.getIntrinsicHeight();
        this.topAligned = firstLineVisible;
        this.includeLast = lastLineVisible;
        this.tintResId = tintResId;
    }

    /**
     * 在 top 或 bottom 处绘制分隔线，尚未设置横向范围时不绘制
     */
    public void draw(@NonNull View view, @NonNull Canvas c, int top, int bottom) {
        if (bounds == null) {
            return;
        }

        if (tintResId != 0 && tintPending) {
            tintPending = false;
            tintColor = ViewAttrHelper.resolveColor(view, tintResId);
            setTint(tintColor);
        }

        // Example with size 2: top 100 gives a line from 100 to 102, while bottom 140 gives 138 to
        // 140.
        if (topAligned) {
            bounds.top = top;
            bounds.bottom = top + size;
        } else {
            bounds.bottom = bottom;
            bounds.top = bottom - size;
        }

        if (drawable != null) {
            drawable.setBounds(bounds);
            drawable.draw(c);
        } else {
            // paint is set by now: with no tint resource, setHorizontalBounds applied a color, and
            // otherwise the tint block above did so on the first draw.
            c.drawRect(bounds, paint);
        }
    }

    public void applyTheme(@NonNull ThemeHolder holder, int themeId, @NonNull Resources.Theme theme, @Nullable ThemeAttrs attrs) {
        tintPending = true;

        // A tint resource wins, so theme colors apply only when tintResId is 0; attrId 0 selects
        // the fixed default color.
        if (attrs != null && tintResId == 0) {
            int attrId = attrs.attrId;
            int color = attrId == 0 ? attrs.defaultColor : TextViewStyleUtils.resolveThemeAttrValue(theme, attrId);
            setTint(color);
        }
    }

    public boolean isTopAligned() {
        return topAligned;
    }

    public boolean isIncludeLast() {
        return includeLast;
    }

    public void setTint(int color) {
        if (drawable != null) {
            DrawableCompat.setTint(drawable, color);
        } else {
            // Created on first use, then recolored in place.
            if (paint == null) {
                paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
            }
            paint.setColor(color);
        }
    }

    @Deprecated
    public void setHorizontalBounds(int left, int width, int color) {
        // The Rect is made once and only its left and right edges change here; draw sets top and
        // bottom.
        if (bounds == null) {
            bounds = new Rect(left, 0, left + width, 0);
        } else {
            bounds.left = left;
            bounds.right = left + width;
        }

        if (tintResId == 0) {
            setTint(color);
        }
    }

    public void setHorizontalBoundsWithOffset(int left, int width, int color, float density) {
        setHorizontalBounds(left, width, color);
    }
}
