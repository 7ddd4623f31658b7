/*
 * Builds a GradientDrawable whose fill and border can follow the view's state through
 * ColorStateLists, with corners read from QMUIRoundButton attributes. fromAttributes reads the
 * style and then applies colors through setBackgroundColor and setBorder, which use
 * GradientDrawable's ColorStateList methods on Lollipop and later and a single color picked for
 * the current state on older versions. The lists kept in the fields drive isStateful and
 * onStateChange, which re-pick colors when the state changes, while radiusAdjustBounds lets
 * onBoundsChange reset the corner radius on every bounds change.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.qmuiteam.qmui.R;

/**
 * 这是一个 GradientDrawable 来着色背景，它允许背景颜色的ColorStateList设置.api 21以下，此GradientDrawable可以像标准的setColor（int）一样使用;在API 21及更高版本中，将使用原始GradientDrawable.setColor（ColorStateList）。
 *它还允许使用相同的属性设置边框属性。
 *它还可以在其边界改变时调整其角半径，以精确地到达半径为高度一半的顶部和底部，以模拟“完全圆角”，而不知道总高度。
 */
public class RoundButtonDrawable extends GradientDrawable {
    /**
     * Is used on API < [Build.VERSION_CODES.LOLLIPOP] since {@link #setColor(ColorStateList)} is not supported
     */
    public ColorStateList backgroundColor;
    /**
     * Is used on API < [Build.VERSION_CODES.LOLLIPOP] since [.setStroke] is not supported
     */
    public ColorStateList borderColor;
    /**
     * When true, onBoundsChange overwrites any corner radius with half the shorter side of the
     * bounds.
     */
    public boolean radiusAdjustBounds = true;
    /**
     * Kept so setBorderColor and onStateChange can reapply the stroke with the same width.
     */
    public int borderWidth = 0;

    /**
     * Missing attributes fall back to 0 or false; every value is read before the TypedArray is
     * recycled, because it must not be used after that.
     */
    public static RoundButtonDrawable fromAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QMUIRoundButton, defStyleAttr, 0);
        ColorStateList bg = ta.getColorStateList(R.styleable.QMUIRoundButton_qmui_backgroundColor);
        ColorStateList border = ta.getColorStateList(R.styleable.QMUIRoundButton_qmui_borderColor);
        int borderWidth = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_borderWidth, 0);
        boolean useRadiusAdjustBounds = ta.getBoolean(R.styleable.QMUIRoundButton_qmui_isRadiusAdjustBounds, false);
        int radius = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radius, 0);
        int radiusTopLeft = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopLeft, 0);
        int radiusTopRight = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopRight, 0);
        int radiusBottomLeft = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomLeft, 0);
        int radiusBottomRight = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomRight, 0);
        ta.recycle();

        RoundButtonDrawable drawable = new RoundButtonDrawable();
        drawable.setBackgroundColor(bg);
        drawable.setBorder(borderWidth, border);
        // Per-corner radii win over the single radius: GradientDrawable takes eight floats as x/y
        // pairs for top-left, top-right, bottom-right, bottom-left, and auto-adjusting is turned
        // off so onBoundsChange won't replace them.
        if (radiusTopLeft > 0 || radiusTopRight > 0 || radiusBottomLeft > 0 || radiusBottomRight > 0) {
            drawable.setCornerRadii(new float[]{
                    radiusTopLeft, radiusTopLeft,
                    radiusTopRight, radiusTopRight,
                    radiusBottomRight, radiusBottomRight,
                    radiusBottomLeft, radiusBottomLeft
            });
            useRadiusAdjustBounds = false;
        } else {
            // Auto-adjusting survives only when no fixed radius is given; e.g. radius 8 keeps
            // corners at 8 even if the attribute is true, while radius 0 with the attribute true
            // lets the bounds set the radius.
            useRadiusAdjustBounds = radius <= 0 && useRadiusAdjustBounds;
            drawable.setCornerRadius(radius);
        }
        drawable.setRadiusAdjustBounds(useRadiusAdjustBounds);
        return drawable;
    }

    public final boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * {@link #setColor(ColorStateList)} is not supported on API <= [Build.VERSION_CODES.KITKAT], so use GradientDrawable.setColor(int) instead.
     * On API >= [Build.VERSION_CODES.LOLLIPOP], use original GradientDrawable.setColor(ColorStateList).
     *
     */
    public void setBackgroundColor(@Nullable ColorStateList color) {
        // On Lollipop and later the list goes to GradientDrawable and the backgroundColor field is
        // not assigned, so onStateChange recolors the fill only when that field was set here on an
        // older version.
        if (isLollipopOrLater()) {
            super.setColor(color);
        } else {
            backgroundColor = color;
            // A null list gives a transparent fill; otherwise the color for the current state is
            // applied now and refreshed by onStateChange.
            setColor(null != backgroundColor ? backgroundColor.getColorForState(getState(), Color.TRANSPARENT) : Color.TRANSPARENT);
        }
    }

    public void setRadiusAdjustBounds(boolean radiusAdjustBounds) {
        this.radiusAdjustBounds = radiusAdjustBounds;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderColor(@Nullable ColorStateList borderColor) {
        setBorder(borderWidth, borderColor);
    }

    /**
     * {@link #setStroke(int, ColorStateList)} is not supported on API <= [Build.VERSION_CODES.KITKAT], so use GradientDrawable.setStroke(int, int) instead.
     * On API >= [Build.VERSION_CODES.LOLLIPOP], use original GradientDrawable.setStroke(int, ColorStateList).
     *
     */
    public void setBorder(int width, @Nullable ColorStateList color) {
        borderWidth = width;
        borderColor = color;
        // Width and list are stored on every version, so onStateChange re-picks the stroke color
        // on state changes even on Lollipop and later.
        if (isLollipopOrLater()) {
            super.setStroke(width, color);
        } else {
            setStroke(width, null != color ? color.getColorForState(getState(), Color.TRANSPARENT) : Color.TRANSPARENT);
        }
    }

    @Override
    public boolean isStateful() {
        // Reporting stateful when either stored list varies by state is what lets a view pass its
        // state changes on to onStateChange.
        return (null != backgroundColor && backgroundColor.isStateful())
                || (null != borderColor && borderColor.isStateful())
                || super.isStateful();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (radiusAdjustBounds) {
            // Integer division: bounds of 300x101 give a radius of 50, turning the shorter side
            // into semicircular ends.
            setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2);
        }
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        // Returns true when the superclass changed or either list is present, which requests a
        // redraw; a state with no matching color falls back to transparent.
        boolean updated = super.onStateChange(stateSet);
        if (null != backgroundColor) {
            setColor(backgroundColor.getColorForState(stateSet, Color.TRANSPARENT));
            updated = true;
        }
        if (null != borderColor) {
            setStroke(borderWidth, borderColor.getColorForState(stateSet, Color.TRANSPARENT));
            updated = true;
        }
        return updated;
    }
}
