/*
 * Callback that takes a MotionEvent and returns a boolean result.
 */
package cn.zenravio.picture.scanner.spirit;

import android.view.MotionEvent;

public interface MotionEventHandler {

    boolean onMotionEvent(MotionEvent ev);
}
