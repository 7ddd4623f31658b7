/*
 * Collects one tab's appearance settings through chained setters and turns them into a ThemeAttrs
 * in build. The Context constructor converts the default paddings, icon margins and indicator
 * offset from dp to pixels, and the copy constructor clones another builder's settings. build may
 * resolve icon resource IDs into drawables and store them back on the builder. It then wraps the
 * drawables in a TabIcon and copies the remaining fields onto the result.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.R;

public class TabBuilder {

    /**
     * 0 means no icon resource. build resolves a nonzero ID only when animated is false.
     */
    @DrawableRes
    public int normalIconRes = 0;

    @DrawableRes
    public int selectedIconRes = 0;

    @Nullable
    public Drawable normalDrawable;

    @Nullable
    public Drawable selectedDrawable;

    /**
     * 为 true 时只使用 normal 图标，不使用 selected 图标
     */
    public boolean tintOnly = false;

    public boolean ripple = true;

    /**
     * In build, false turns the icon resource IDs into drawables, while true passes them on only
     * as IDs.
     */
    public boolean animated = true;


    @AttrRes
    public int normalColorAttr = R.attr.qmui_skin_support_tab_normal_color;

    @ColorInt
    public int normalColor = 0;

    @AttrRes
    public int selectedColorAttr = R.attr.qmui_skin_support_tab_selected_color;

    @ColorInt
    public int selectedColor = 0;

    public int tabMode = 1;

    /**
     * 默认为 {@link Gravity#CENTER}
     */
    public int gravity = Gravity.CENTER;

    public int paddingLeft;

    public int paddingRight;

    public Typeface normalTypeface;

    public Typeface selectedTypeface;

    public CharSequence text;

    /**
     * Unless setIconSize is called, -1 reaches TabIcon.setBounds as the width and height.
     */
    public int iconWidth = -1;
    public int iconHeight = -1;
    public float textScale = 1f;

    public int bottomIconSpace = 0;

    public int contentStyle = 2;

    public int iconMarginRight;

    public int iconMarginLeft;

    public int indicatorOffset;

    /**
     * Defaults are a 2 dp indicator offset, 12 dp padding on each side and 3 dp icon margins on
     * each side, each converted with DisplayHelper.dpToPx for this context's display.
     */
    public TabBuilder(Context context) {
        indicatorOffset = DisplayHelper.dpToPx(context, 2);
        paddingRight = paddingLeft = DisplayHelper.dpToPx(context, 12);
        iconMarginRight = iconMarginLeft = DisplayHelper.dpToPx(context, 3);
    }

    /**
     * Drawables and typefaces are shared by reference. animated is not copied and keeps its field
     * default.
     */
    public TabBuilder(TabBuilder builder) {
        normalIconRes = builder.normalIconRes;
        selectedIconRes = builder.selectedIconRes;
        normalDrawable = builder.normalDrawable;
        selectedDrawable = builder.selectedDrawable;
        tintOnly = builder.tintOnly;
        paddingLeft = builder.paddingLeft;
        paddingRight = builder.paddingRight;
        normalColorAttr = builder.normalColorAttr;
        selectedColorAttr = builder.selectedColorAttr;
        normalColor = builder.normalColor;
        selectedColor = builder.selectedColor;
        tabMode = builder.tabMode;
        gravity = builder.gravity;
        this.text = builder.text;
        bottomIconSpace = builder.bottomIconSpace;
        contentStyle = builder.contentStyle;
        iconMarginLeft = builder.iconMarginLeft;
        iconMarginRight = builder.iconMarginRight;
        normalTypeface = builder.normalTypeface;
        selectedTypeface = builder.selectedTypeface;
        iconWidth = builder.iconWidth;
        iconHeight = builder.iconHeight;
        textScale = builder.textScale;
        indicatorOffset = builder.indicatorOffset;
        ripple = builder.ripple;
    }

    public TabBuilder setRipple(boolean ripple) {
        this.ripple = ripple;
        return this;
    }

    /**
     * @param normalColor   normalColorAttr = 0
     * @param selectedColor selectedColorAttr = 0
     */
    public TabBuilder setNormalColors(@ColorInt int normalColor, @ColorInt int selectedColor) {
        this.normalColorAttr = 0;
        this.selectedColorAttr = 0;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        return this;
    }

    /**
     * Leaves normalColor and selectedColor unchanged. Only setNormalColors, setNormalColor and
     * setSelectedColor reset the attrs to 0.
     */
    public TabBuilder setColorAttrs(@AttrRes int normalColorAttr, @AttrRes int selectedColorAttr) {
        this.normalColorAttr = normalColorAttr;
        this.selectedColorAttr = selectedColorAttr;
        return this;
    }

    public TabBuilder setTintOnly(boolean tintOnly) {
        this.tintOnly = tintOnly;
        return this;
    }

    public TabBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public TabBuilder setTabMode(int tabMode) {
        this.tabMode = tabMode;
        return this;
    }

    public TabBuilder setIndicatorOffset(int indicatorOffset) {
        this.indicatorOffset = indicatorOffset;
        return this;
    }

    /**
     * @param normalColor normalColorAttr = 0
     */
    public TabBuilder setNormalColor(@ColorInt int normalColor) {
        this.normalColorAttr = 0;
        this.normalColor = normalColor;
        return this;
    }

    public TabBuilder setNormalColorAttr(@AttrRes int normalColorAttr) {
        this.normalColorAttr = normalColorAttr;
        return this;
    }

    public TabBuilder setNormalDrawable(Drawable normalDrawable) {
        this.normalDrawable = normalDrawable;
        return this;
    }

    public TabBuilder setNormalIconRes(int normalIconRes) {
        this.normalIconRes = normalIconRes;
        return this;
    }

    public TabBuilder setIconSize(int width, int height) {
        this.iconWidth = width;
        this.iconHeight = height;
        return this;
    }

    /**
     * @param selectedColor selectedColorAttr = 0
     */
    public TabBuilder setSelectedColor(@ColorInt int selectedColor) {
        this.selectedColorAttr = 0;
        this.selectedColor = selectedColor;
        return this;
    }

    public TabBuilder setSelectedColorAttr(@AttrRes int selectedColorAttr) {
        this.selectedColorAttr = selectedColorAttr;
        return this;
    }

    public TabBuilder setSelectedDrawable(Drawable selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
        return this;
    }

    public TabBuilder setSelectedIconRes(int selectedIconRes) {
        this.selectedIconRes = selectedIconRes;
        return this;
    }

    public TabBuilder setTextScale(float textScale) {
        this.textScale = textScale;
        return this;
    }

    public TabBuilder setBottomIconSpace(int bottomIconSpace) {
        this.bottomIconSpace = bottomIconSpace;
        return this;
    }

    /**
     * contentStyle replaces the field of the same name; space becomes the left icon margin and
     * space2 the right.
     */
    public TabBuilder setSpacing(int contentStyle, int space, int space2) {
        this.contentStyle = contentStyle;
        iconMarginLeft = space;
        iconMarginRight = space2;
        return this;
    }

    public TabBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public TabBuilder setPadding(int paddingLeft, int paddingRight) {
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        return this;
    }

    public TabBuilder setTypefaces(Typeface normalTypeface, Typeface selectedTypeface) {
        this.normalTypeface = normalTypeface;
        this.selectedTypeface = selectedTypeface;
        return this;
    }

    public TabBuilder setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    /**
     * Has side effects: with animated false, the resolved drawables overwrite normalDrawable and
     * selectedDrawable on this builder, so they persist into later builds and copies.
     */
    public ThemeAttrs build(Context context) {

        ThemeAttrs theme = new ThemeAttrs(text);

        // When animated is true, the IDs are not resolved here and reach ThemeAttrs only through
        // normalIconRes and selectedIconRes below.
        if (!animated) {
            if (normalIconRes != 0) {
                normalDrawable = TextViewStyleUtils.resolveDrawable(context, normalIconRes);
            }

            if (selectedIconRes != 0) {
                selectedDrawable = TextViewStyleUtils.resolveDrawable(context, selectedIconRes);
            }
        }

        // No TabIcon is made without a normal drawable, even if a selected one is set.
        if (normalDrawable != null) {
            // Both drawables are used only when tintOnly is false and selectedDrawable exists.
            // Otherwise the icon gets just the normal drawable plus the tintOnly flag, so tintOnly
            // true with both set still drops selectedDrawable.
            if (!tintOnly && selectedDrawable != null) {
                theme.tabIcon = new TabIcon(normalDrawable, selectedDrawable, false);
            } else {
                theme.tabIcon = new TabIcon(normalDrawable, null, tintOnly);
            }
            // Bounds come straight from the fields, giving (0, 0, -1, -1) if setIconSize was never
            // called.
            theme.tabIcon.setBounds(0, 0, iconWidth, iconHeight);
        }
        theme.animated = animated;

        // The raw IDs are copied even when they were already resolved above.
        theme.normalIconRes = normalIconRes;
        theme.selectedIconRes = selectedIconRes;
        theme.iconWidth = iconWidth;
        theme.iconHeight = iconHeight;
        theme.textScale = textScale;
        theme.gravity = gravity;
        theme.tabMode = tabMode;
        theme.paddingLeft = paddingLeft;
        theme.paddingRight = paddingRight;
        theme.normalTypeface = normalTypeface;
        theme.selectedTypeface = selectedTypeface;
        theme.normalColorAttr = normalColorAttr;
        theme.selectedColorAttr = selectedColorAttr;
        theme.normalColor = normalColor;
        theme.selectedColor = selectedColor;
        theme.bottomIconSpace = bottomIconSpace;
        theme.contentStyle = contentStyle;
        theme.iconMarginLeft = iconMarginLeft;
        theme.iconMarginRight = iconMarginRight;
        theme.indicatorOffset = indicatorOffset;
        return theme;
    }
}
