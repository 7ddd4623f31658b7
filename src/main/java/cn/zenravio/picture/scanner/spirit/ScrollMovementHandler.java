/*
 * Supplies one shared movement method for text views. Each touch goes first to a span touch
 * handler, and standard scroll touch handling is used only as a fallback.
 */
package cn.zenravio.picture.scanner.spirit;

import android.text.Spannable;
import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

public class ScrollMovementHandler extends ScrollingMovementMethod {

    public static ScrollMovementHandler instance;
    public static SpanTouchHandler touchHandler = new SpanTouchHandler();
    public static MovementMethod getInstance() {
        // The instance is created on the first request and reused afterwards.
        if (instance == null) {
            instance = new ScrollMovementHandler();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        // The || short-circuits: when handleTouch returns true, Touch.onTouchEvent is skipped and
        // the event counts as handled.
        return touchHandler.handleTouch(widget, buffer, event) || Touch.onTouchEvent(widget, buffer, event);

    }

}
