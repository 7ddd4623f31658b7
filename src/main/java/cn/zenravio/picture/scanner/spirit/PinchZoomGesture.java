/*
 * Turns two-finger pinches into a signed zoom step for the camera view. onTouchEvent feeds a
 * ScaleGestureDetector that stores the latest scale delta, and while a pinch is active it also
 * records finger positions. interpolate applies that delta to the gap between a value and its
 * maximum.
 */
package cn.zenravio.picture.scanner.spirit;

import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.gesture.Gesture;

public class PinchZoomGesture extends GestureFinder {

    public static final float maxScaleStep = 2F;

    public ScaleGestureDetector scaleDetector;
    public float scaleDelta = 0F;
    public boolean scaling;

    public PinchZoomGesture(@NonNull Controller controller) {
        super(controller, 2);
        this.setGesture(Gesture.PINCH);
        scaleDetector = new ScaleGestureDetector(controller.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        scaling = true;
                        // Example: a factor of 1.1 gives (1.1 - 1) * 2 = 0.2, and 0.9 gives -0.2.
                        scaleDelta = (detector.getScaleFactor() - 1) * maxScaleStep;
                        return true;
                    }
                });

        // setQuickScaleEnabled exists from API 19; turning it off leaves only two-finger pinches
        // to trigger onScale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            scaleDetector.setQuickScaleEnabled(false);
        }
    }

    @Override
    public float interpolate(float newValue, float oldValue, float max) {
        float step = getScaleDelta();
        // Example: delta 0.2, oldValue 1 and max 5 give newValue + 0.8.
        return newValue + step * (max - oldValue);
    }


    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // scaling is set only inside onScale, so clearing it on ACTION_DOWN makes each gesture
        // start unscaled.
        if (event.getAction() == MotionEvent.ACTION_DOWN) scaling = false;
        scaleDetector.onTouchEvent(event);
        if (scaling) {
            getPoint(0).x = event.getX(0);
            getPoint(0).y = event.getY(0);
            if (event.getPointerCount() > 1) {
                getPoint(1).x = event.getX(1);
                getPoint(1).y = event.getY(1);
            }
            return true;
        } else {
            return false;
        }
    }

    public float getScaleDelta() {
        return scaleDelta;
    }

}
