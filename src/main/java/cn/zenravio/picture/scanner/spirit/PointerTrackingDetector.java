/*
 * Tracks which touch pointer is active across down, up, cancel and secondary-pointer-up events,
 * and exposes that pointer's coordinates through getX and getY. onTouchEvent updates
 * activePointerId, resolves it to activePointerIndex for the current event, and only then
 * delegates to the base detector, so coordinate reads made during that call use the new index.
 */
package cn.zenravio.picture.scanner.spirit;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

@TargetApi(5)
public class PointerTrackingDetector extends BaseGestureDetector {

    public int activePointerIndex = 0;
    public int activePointerId = INVALID_POINTER_ID;

    public static final int INVALID_POINTER_ID = -1;

    public PointerTrackingDetector(Context context) {
        super(context);
    }

    @Override
    public float getX(MotionEvent ev) {
        // An unresolved id leaves the index at -1; getX(int) then throws, and the first pointer's
        // X from getX() is used instead.
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }

    }

    @Override
    public float getY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Save the ID of this pointer (for dragging)
                this.activePointerId = ev.getPointerId(0);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.activePointerId = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_UP:

                // Extract the index of the pointer that left the touch sensor
                final int pointerIndex = PointerCompat.getPointerIndex(action);
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == this.activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    // Example: with pointers of ids 0 and 1, id 0 lifting at index 0 makes index 1
                    // active and stores its id 1, and the inherited last-touch position moves to
                    // that pointer's coordinates.
                    this.activePointerId = ev.getPointerId(newPointerIndex);
                    lastTouchX = ev.getX(newPointerIndex);
                    lastTouchY = ev.getY(newPointerIndex);
                }
                break;

        }
        // activePointerId holds an id, not an index; findPointerIndex maps it to this event's
        // index, and id 0 is used when no pointer is active.
        int pointerIndex = activePointerId != INVALID_POINTER_ID ? activePointerId : 0;
        this.activePointerIndex = ev.findPointerIndex(pointerIndex);
        return super.onTouchEvent(ev);
    }

}
