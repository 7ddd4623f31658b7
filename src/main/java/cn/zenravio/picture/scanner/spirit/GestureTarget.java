/*
 * Declares touch handling: an enabled flag, MotionEvent delivery and a PathBuilder listener.
 */
package cn.zenravio.picture.scanner.spirit;

import android.view.MotionEvent;

public interface GestureTarget {
  boolean isTouchEnabled();
  boolean onTouchEvent(MotionEvent event);
  void setOnGestureListener(PathBuilder listener);
}
