/*
 * Replacement span that draws nothing and reports zero width, so it only changes line height: when
 * metrics are requested and SpanFlags.skipFontMetrics() returns false, it sets the line's top and
 * ascent from the offset and zeroes bottom and descent.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class AscentOffsetSpan extends ReplacementSpan {

    public int ascent;

    public AscentOffsetSpan(int offset) {
        this.ascent = offset;
    }

    @Override
    public void draw(@NonNull Canvas canvas,
                     CharSequence text,
                     int start,
                     int end,
                     float x,
                     int top,
                     int y,
                     int bottom,
                     @NonNull Paint paint) {
        //do nothing
    }

    @Override
    public int getSize(@NonNull Paint paint,
                       CharSequence text,
                       int start,
                       int end,
                       Paint.FontMetricsInt fm) {
        if (fm != null && !SpanFlags.skipFontMetrics()) {
            // getFontMetricsInt(fm) fills fm with the paint's metrics and returns the line
            // spacing, so an offset of 10 with spacing 20 gives top and ascent of -30.
            fm.ascent = fm.top = (-ascent - paint.getFontMetricsInt(fm));
            fm.bottom = 0;
            fm.descent = 0;
        }
        return 0;
    }
}
