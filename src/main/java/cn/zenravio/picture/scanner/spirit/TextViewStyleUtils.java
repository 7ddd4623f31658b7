/*
 * Applies text style attributes from a theme-supplied style to a TextView and turns theme
 * attributes into ints, colors, pixel sizes, drawables, floats and strings. Most resolvers go
 * through Theme.resolveAttribute with references resolved, reuse one static TypedValue created on
 * first use, and return 0 or null when the attribute is not found. The color and drawable
 * resolvers, and resolveThemeAttrValue, follow a value that is itself an attribute reference by
 * recursing with its data as the next attribute id.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.R;

public class TextViewStyleUtils {

    public static void applyTextCommonStyle(TextView view, int defStyleAttr) {
        // A null AttributeSet and defStyleRes 0 mean values come from the style that defStyleAttr
        // points to in the theme, falling back to the theme itself.
        TypedArray array = view.getContext().obtainStyledAttributes(null, R.styleable.QMUITextCommonStyleDef, defStyleAttr, 0);
        // getIndexCount and getIndex walk only the attributes that actually have values, so absent
        // ones leave the view untouched.
        final int N = array.getIndexCount();
        // Padding starts from the view's current values and is applied once after the loop, so any
        // side the style does not set keeps its existing padding.
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        int paddingTop = view.getPaddingTop();
        int paddingBottom = view.getPaddingBottom();
        for (int i = 0; i < N; i++) {
            int index = array.getIndex(i);
            if (index == R.styleable.QMUITextCommonStyleDef_android_gravity) {
                view.setGravity(array.getInt(index, -1));
            } else if (index == R.styleable.QMUITextCommonStyleDef_android_textColor) {
                view.setTextColor(array.getColorStateList(index));
            } else if (index == R.styleable.QMUITextCommonStyleDef_android_textSize) {
                // getDimensionPixelSize has already converted to pixels, so the size is set in PX
                // units to avoid a second conversion.
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimensionPixelSize(index, 0));
            } else if (index == R.styleable.QMUITextCommonStyleDef_android_paddingLeft) {
                paddingLeft = array.getDimensionPixelSize(index, 0);
            } else if (index == R.styleable.QMUITextCommonStyleDef_android_paddingRight) {
                paddingRight = array.getDimensionPixelSize(index, 0);
            } else if (index == R.styleable.QMUITextCommonStyleDef_android_paddingTop) {
                paddingTop = array.getDimensionPixelSize(index, 0);
            } else if (index == R.styleable.QMUITextCommonStyleDef_android_paddingBottom) {
                paddingBottom = array.getDimensionPixelSize(index, 0);
            } else if (index == R.styleable.QMUITextCommonStyleDef_android_singleLine) {
                view.setSingleLine(array.getBoolean(index, false));
            } else if (index == R.styleable.QMUITextCommonStyleDef_android_ellipsize) {
                // Enum values 1 to 4 map to START, MIDDLE, END and MARQUEE; any other value leaves
                // the ellipsize setting unchanged.
                int ellipsize = array.getInt(index, 3);
                switch (ellipsize) {
                    case 1:
                        view.setEllipsize(TextUtils.TruncateAt.START);
                        break;
                    case 2:
                        view.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                        break;
                    case 3:
                        view.setEllipsize(TextUtils.TruncateAt.END);
                        break;
                    case 4:
                        view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        break;
                    default:
                        break;
                }
            } else if (index == R.styleable.QMUITextCommonStyleDef_android_maxLines) {
                view.setMaxLines(array.getInt(index, -1));
            } else if (index == R.styleable.QMUITextCommonStyleDef_android_background) {
                ViewBackgroundHelper.setBackground(view, array.getDrawable(index));
            } else if (index == R.styleable.QMUITextCommonStyleDef_android_lineSpacingExtra) {
                // Extra spacing in pixels with multiplier 1, so each line's height grows by a
                // fixed amount.
                view.setLineSpacing(array.getDimensionPixelSize(index, 0), 1);
            } else if (index == R.styleable.QMUITextCommonStyleDef_android_drawablePadding) {
                view.setCompoundDrawablePadding(array.getDimensionPixelSize(index, 0));
            } else if (index == R.styleable.QMUITextCommonStyleDef_android_textColorHint) {
                view.setHintTextColor(array.getColor(index, 0));
            } else if (index == R.styleable.QMUITextCommonStyleDef_android_textStyle) {
                // A null typeface with a style int asks the TextView to pick the default family in
                // that style.
                view.setTypeface(null, array.getInt(index, -1));
            }
        }
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // recycle returns the TypedArray for reuse; it must not be read after this line.
        array.recycle();
    }

    /**
     * Scratch value shared by the resolver methods below and created on first use; each resolve
     * overwrites it, so results must be taken from return values before another resolve runs.
     */
    public static TypedValue typedValue;

    public static int resolveAttrValue(Context context, @AttrRes int attrRes) {
        return resolveThemeAttrValue(context.getTheme(), attrRes);
    }

    /**
     * 从当前的 theme 中，获取指定 attr 的 value
     *
     * @param theme    theme
     * @param attrId attr
     * @return attr value
     */
    public static int resolveThemeAttrValue(Resources.Theme theme, int attrId) {
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        // true asks resolveAttribute to follow resource references; a false result means the theme
        // has no value for attrId, and 0 is returned.
        boolean resolve = theme.resolveAttribute(attrId, typedValue, true);
        if (!resolve) {
            return 0;
        }
        if (typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
            // A value that is itself an attribute reference is resolved again with its data as the
            // new attribute id; e.g. an attr set to ?otherAttr ends with otherAttr's data.
            return resolveThemeAttrValue(theme, typedValue.data);
        }


        return typedValue.data;
    }

    /**
     * 获取当前theme中，指定 attr 对应的 ColorStateList
     *
     * @param context           context
     * @param attrResColorStateList color attr id
     * @return resolve后的ColorStateList
     */
    @Nullable
    public static ColorStateList resolveColorStateList(Context context, @AttrRes int attrResColorStateList) {
        return resolveThemeColorStateList(context, context.getTheme(), attrResColorStateList);
    }

    /**
     * 获取当前theme中，指定 attr 对应的 ColorStateList
     *
     * @param context           context
     * @param theme theme
     * @param attrRes      color attr id
     * @return resolve后的ColorStateList
     */
    @Nullable
    public static ColorStateList resolveThemeColorStateList(
            Context context,
            Resources.Theme theme,
            int attrRes) {
        // Attribute id 0 means no attribute, so null is returned without touching the theme.
        if (attrRes == 0) {
            return null;
        }
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        boolean resolve = theme.resolveAttribute(attrRes, typedValue, true);
        if (!resolve) {
            return null;
        }
        if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            // An inline color becomes a single-color ColorStateList.
            return ColorStateList.valueOf(typedValue.data);
        } else if (typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
            return resolveThemeColorStateList(context, theme, typedValue.data);
        }
        // Otherwise the value must come from a resource, such as a color selector, loaded by id;
        // an id of 0 gives null.
        int colorRes = typedValue.resourceId;
 
        if (colorRes == 0) {
            return null;
        }
        return ContextCompat.getColorStateList(context, colorRes);
    }

    public static int resolveDimensionPixelSize(Context context, @AttrRes int attrRes) {
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        boolean resolve = context.getTheme().resolveAttribute(attrRes, typedValue, true);
        if (!resolve) {
            return 0;
        }
        // Converts the complex dimension with the display metrics; e.g. 16dp at density 2.0 gives
        // 32 pixels.
        return TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                ThemeAttrs.getDisplayMetrics(context));
    }

    /**
     * 获取当前theme中，指定 attrRes 对应的 Drawable
     *
     * @param context   context
     * @param attrRes drawable attr resource id
     * @return resolve后的drawable
     */
    @Nullable
    public static Drawable resolveDrawable(Context context, @AttrRes int attrRes) {
        return resolveThemeDrawable(context, context.getTheme(), attrRes);
    }

    /**
     * 获取当前theme中，指定 attrRes 对应的 Drawable
     *
     * @param context   context
     * @param theme theme
     * @param attrRes drawable attr resource id
     * @return resolve后的drawable
     */
    @Nullable
    public static Drawable resolveThemeDrawable(Context context, Resources.Theme theme, int attrRes) {
        if (attrRes == 0) {
            return null;
        }
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        boolean resolve = theme.resolveAttribute(attrRes, typedValue, true);
        if (!resolve) {
            return null;
        }
        if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            // An inline color is returned as a ColorDrawable filled with that color.
            return new ColorDrawable(typedValue.data);
        } else if (typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
            return resolveThemeDrawable(context, theme, typedValue.data);
        }
        // Non-color values need a resource id; without one the method returns null.
        int drawableRes = typedValue.resourceId;

        if (drawableRes != 0) {
            return ResourceDrawables.getDrawable(context, drawableRes);
        }
        return null;
    }

    /**
     * 获取当前 {@link TypedArray} 中的 attr 值
     *
     * @param context       context
     * @param a             TypedArray
     * @param attrIndex attr index
     * @return resolve后的drawable
     */
    @Nullable
    public static Drawable resolveDrawableFromArray(
            Context context,
            TypedArray a,
            int attrIndex) {
        // Reads the raw entry with a local TypedValue, leaving the shared field alone; peekValue
        // returns null when the array has no value at that index.
        TypedValue typedValue = a.peekValue(attrIndex);
        if (typedValue == null || typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
            return null; //TODO recursive resolving not supported
        }

        int drawableRes = typedValue.resourceId;
        // An inline color value has resourceId 0 and so yields null here, unlike in
        // resolveThemeDrawable.
        if (drawableRes != 0) {
            return ResourceDrawables.getDrawable(context, drawableRes);
        }
        return null;
    }

    public static float resolveFloatAttr(Context context, @AttrRes int attrRes) {
        return resolveThemeFloatAttr(context.getTheme(), attrRes);
    }

    public static float resolveThemeFloatAttr(Resources.Theme theme, @AttrRes int attrRes) {
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        boolean resolve = theme.resolveAttribute(attrRes, typedValue, true);
        if (!resolve) {
            return 0;
        }
        // getFloat reinterprets the data bits as a float, so the result is meaningful only when
        // the attribute holds a float value.
        return typedValue.getFloat();
    }

    public static int resolveAttrData(Context context, @AttrRes int attrRes) {
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        context.getTheme().resolveAttribute(attrRes, typedValue, true);
        // Returns the raw data word of the resolved value, whatever its type.
        return typedValue.data;
    }

    @Nullable
    public static String resolveStringAttr(Context context, @AttrRes int attrRes) {
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        boolean resolve = context.getTheme().resolveAttribute(attrRes, typedValue, true);
        if (!resolve) {
            return null;
        }
        // Null when the resolved value carries no string, such as a color or dimension; otherwise
        // the CharSequence is converted with toString.
        return typedValue.string != null ? typedValue.string.toString() : null;
    }


}
