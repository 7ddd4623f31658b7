/*
 * Tracks which touch pointer is active during multi-touch and reads coordinates from it before
 * handing each event to LegacyGestureDetector. onTouchEvent updates the active pointer ID from the
 * action and converts it to an index. Only then does it call the superclass, so the stored index
 * matches the event being handled.
 */
package cn.zenravio.picture.scanner.spirit;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

@TargetApi(Build.VERSION_CODES.ECLAIR)
public class EclairGestureDetector extends LegacyGestureDetector {

    public static final int INVALID_POINTER_ID = -1;

    /**
     * Holds a pointer ID, not an index; it is INVALID_POINTER_ID between gestures.
     */
    public int mActivePointerId = INVALID_POINTER_ID;
    public int mActivePointerIndex = 0;

    public EclairGestureDetector(Context context) {
        super(context);
    }

    @Override
    public float getActiveX(MotionEvent ev) {
        // If the stored index is -1 or out of range for this event, the indexed read throws and
        // the primary pointer's X is used instead.
        try {
            return ev.getX(mActivePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    @Override
    public float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(mActivePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mActivePointerId = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = MotionEventUtils.getPointerIndex(ev.getAction());
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == mActivePointerId) {
                    // The active pointer went up; switch to the other one
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mActivePointerId = ev.getPointerId(newPointerIndex);
                    mLastTouchX = ev.getX(newPointerIndex);
                    mLastTouchY = ev.getY(newPointerIndex);
                }
                break;
        }

        // With no active pointer, ID 0 is looked up. findPointerIndex yields -1 when the ID isn't
        // in the event, and the getters above absorb that case.
        mActivePointerIndex = ev.findPointerIndex(mActivePointerId != INVALID_POINTER_ID ? mActivePointerId : 0);

        // An IllegalArgumentException from the superclass is swallowed, and the event is still
        // reported as consumed.
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }
}
