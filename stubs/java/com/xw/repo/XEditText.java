/*
 * Stand-in for XEditText (com.xw.repo:xedittext, not served here): an EditText that the app reads
 * through getTrimmedString(). Only the members the app calls.
 */
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class XEditText extends AppCompatEditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The text without leading and trailing white space. */
    public String getTrimmedString() {
        return getText() == null ? "" : getText().toString().trim();
    }
}
