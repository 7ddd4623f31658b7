/*
 * Stand-in for the support library's AppCompatImageView (com.android.support:appcompat-v7, not
 * served here; the app uses AndroidX). The served album library (com.yanzhenjie:album 2.1.3) was
 * built against the support library, and its SquareImageView, which the picture tool screens
 * show, extends this class; it is the AndroidX view under the old name.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatImageView extends androidx.appcompat.widget.AppCompatImageView {

    public AppCompatImageView(Context context) {
        super(context);
    }

    public AppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
