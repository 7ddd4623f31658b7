// Stand-in for NiceImageView (com.shehuan.niv), a rounded-corner ImageView library that is not
// served here. The screens only look it up and show a picture in it; corners are clipped with an
// outline by the caller, so this is a plain image view.
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class NiceImageView extends AppCompatImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
