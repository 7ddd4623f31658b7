/*
 * Builds a CharSequence that wraps the given text with optional icon spans on its left and right,
 * each icon covering a six-character "[icon]" placeholder. Every public method ends in spanIcons.
 * The WithOffset, WithPadding and Simple forms fill some arguments with 0 or null, and the
 * spanIconIf family sends one drawable to either side according to a flag. Nothing is kept between
 * calls, but each Drawable passed in has its bounds reset as a side effect.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.Nullable;

public class IconSpanHelper {

    /**
     * Returns text itself when both icons are null. Otherwise it returns a new
     * SpannableStringBuilder laid out as left placeholder, then text, then right placeholder, with
     * one span over each placeholder. For text "abc" with both icons, the left span covers 0 to 6,
     * the text sits at 6 to 9 and the right span covers 9 to 15.
     */
    public static CharSequence spanIcons(CharSequence text,
                                         int leftIconIndent, Drawable leftIcon, int leftIconPadding,
                                         int rightIconIndent, Drawable rightIcon, int rightIconPadding,
                                         int iconSize,
                                         @Nullable View view) {
        // This early return hands back the caller's own object, so the result is a
        // SpannableStringBuilder only when at least one icon is given.
        if (leftIcon == null && rightIcon == null) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (leftIcon != null) {
            // Bounds are set to the drawable's intrinsic size before the span is built, and this
            // changes the caller's Drawable object too.
            leftIcon.setBounds(0, 0, leftIcon.getIntrinsicWidth(), leftIcon.getIntrinsicHeight());
            builder.append("[icon]");
            int len = builder.length();
            // For the left icon the indent goes in the fourth constructor argument, with 0 in the
            // third; the right icon below swaps these two positions.
            IconSpan span = new MarginIconSpan(leftIcon, -100, 0, leftIconIndent, iconSize);
            span.bindView(view, leftIconPadding);
            span.setActive(true);
            // SPAN_INCLUSIVE_EXCLUSIVE widens the span for text inserted at its start but not at
            // its end, so text appended after the placeholder stays outside the span.
            builder.setSpan(span, 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        builder.append(text);
        if (rightIcon != null) {
            rightIcon.setBounds(0, 0, rightIcon.getIntrinsicWidth(), rightIcon.getIntrinsicHeight());
            // start is read after the text has been appended, so the right span begins exactly at
            // the end of the caller's text.
            int start = builder.length();
            builder.append("[icon]");
            int len = builder.length();
            IconSpan span = new MarginIconSpan(rightIcon, -100, rightIconIndent, 0, iconSize);
            span.bindView(view, rightIconPadding);
            span.setActive(true);
            builder.setSpan(span, start, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static CharSequence spanIconsWithOffset(CharSequence text,
                                                   int leftIconIndent, Drawable leftIcon,
                                                   int rightIconIndent, Drawable rightIcon,
                                                   int iconSize) {
        // bindView receives null and a padding of 0 on both sides here, and only the icon size
        // comes from the caller.
        return spanIcons(text, leftIconIndent, leftIcon, 0, rightIconIndent, rightIcon, 0, iconSize, null);
    }

    public static CharSequence spanIconsWithPadding(CharSequence text,
                                                    int leftIconIndent, Drawable leftIcon, int leftIconPadding,
                                                    int rightIconIndent, Drawable rightIcon, int rightIconPadding,
                                                    @Nullable View view) {
        // iconSize is fixed at 0 on this path.
        return spanIcons(text, leftIconIndent, leftIcon, leftIconPadding, rightIconIndent, rightIcon, rightIconPadding, 0, view);
    }

    public static CharSequence spanIconsSimple(CharSequence text,
                                               int leftIconIndent, Drawable leftIcon,
                                               int rightIconIndent, Drawable rightIcon) {
        return spanIconsWithOffset(text, leftIconIndent, leftIcon, rightIconIndent, rightIcon, 0);
    }

    public static CharSequence spanIconIf(boolean isLeft, int iconIndent, CharSequence text, Drawable drawable) {
        return spanIconIfWithOffset(isLeft, iconIndent, text, drawable, 0);
    }

    /**
     * offset ends up in the iconSize slot of spanIcons, while the padding is 0 and the view is
     * null.
     */
    public static CharSequence spanIconIfWithOffset(boolean isLeft, int iconIndent, CharSequence text, Drawable drawable, int offset) {
        return spanIconIfWithView(isLeft, iconIndent, text, drawable, offset, 0, null);
    }

    public static CharSequence spanIconIfWithPaddingView(boolean isLeft, int iconIndent, CharSequence text,
                                                         Drawable drawable, int iconPadding,
                                                         @Nullable View view) {
        return spanIconIfWithView(isLeft, iconIndent, text, drawable, 0, iconPadding, view);
    }

    /**
     * With isLeft true, the drawable, indent and padding go to the left slots, and the right slots
     * get zeros and null; false mirrors this. So at most one side carries an icon, and a null
     * drawable returns text unchanged.
     */
    public static CharSequence spanIconIfWithView(boolean isLeft, int iconIndent, CharSequence text,
                                                   Drawable drawable, int offset, int iconPadding,
                                                   @Nullable View view) {
        return spanIcons(text,
                isLeft ? iconIndent : 0,
                isLeft ? drawable : null,
                isLeft ? iconPadding : 0,
                isLeft ? 0 : iconIndent,
                isLeft ? null : drawable,
                isLeft ? 0 : iconPadding,
                offset,
                view);
    }
}
