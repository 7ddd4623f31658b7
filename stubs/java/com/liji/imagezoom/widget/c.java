// Stands in for the zoom attacher of the ImageZoom library (com.liji:imagezoom, class c in the
// shrunk build), which is not served: attached to an ImageView it lets two fingers zoom the
// picture between its fitted size and four times that, and a double tap return to the fit.
package com.liji.imagezoom.widget;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class c {
    private static final float MAX_SCALE = 4f;
    private final ImageView imageView;
    private final Matrix base = new Matrix();
    private float scale = 1f;

    public c(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.post(this::fit);
        ScaleGestureDetector scaler = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float next = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                        apply(next, detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
        GestureDetector taps = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                apply(1f, e.getX(), e.getY());
                return true;
            }
        });
        imageView.setOnTouchListener((v, event) -> {
            scaler.onTouchEvent(event);
            taps.onTouchEvent(event);
            return true;
        });
    }

    public float getScale() {
        return scale;
    }

    private void fit() {
        Drawable drawable = imageView.getDrawable();
        int w = imageView.getWidth(), h = imageView.getHeight();
        base.reset();
        if (drawable != null && w > 0 && h > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float s = Math.min(w / (float) drawable.getIntrinsicWidth(), h / (float) drawable.getIntrinsicHeight());
            base.setScale(s, s);
            base.postTranslate((w - drawable.getIntrinsicWidth() * s) / 2f, (h - drawable.getIntrinsicHeight() * s) / 2f);
        }
        apply(1f, w / 2f, h / 2f);
    }

    private void apply(float next, float focusX, float focusY) {
        scale = next;
        Matrix m = new Matrix(base);
        m.postScale(scale, scale, focusX, focusY);
        imageView.setImageMatrix(m);
    }
}
