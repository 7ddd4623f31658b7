// Stand-in for XEditText (com.xw.repo:xedittext, not served): an EditText with trimmed-text
// getters and a clear listener. Clearing goes through clear(), which empties the text and tells
// the listener.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class XEditText extends AppCompatEditText {

    public interface OnClearListener {
        void onClear();
    }

    private OnClearListener onClearListener;

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The text with leading and trailing blanks removed; never null. */
    public String getTrimmedString() {
        return getText() == null ? "" : getText().toString().trim();
    }

    /** The text with every blank removed; never null. */
    public String getTextTrimmed() {
        return getTrimmedString().replaceAll("\\s", "");
    }

    public void setOnClearListener(OnClearListener listener) {
        this.onClearListener = listener;
    }

    /** Empties the field and tells the clear listener, as the clear icon does. */
    public void clear() {
        setText("");
        if (onClearListener != null) {
            onClearListener.onClear();
        }
    }
}
