package cn.daltaro.zldkj.baselibrary.scaner.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import cn.zenravio.picture.scanner.spirit.NativeImageProcessor;

/**
 * Shows a picture with a four-corner crop frame the user can drag. Corners are kept in picture
 * pixels in the order top-left, top-right, bottom-right, bottom-left; with no corners set the
 * frame covers the whole picture.
 */
public class CropImageView extends AppCompatImageView {

    public Bitmap bitmap;
    public Point[] cropPoints;
    /**
     * When on, setImageToCrop looks for the document's corners itself.
     */
    public boolean autoScanEnable = true;
    public Paint linePaint;
    public Paint pointPaint;
    public int dragIndex = -1;
    public float touchRadius;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#1975FF"));
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(Color.WHITE);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
    }

    /**
     * Shows the picture to crop; the frame goes to the detected document when auto scan is on,
     * otherwise to the whole picture.
     */
    public void setImageToCrop(Bitmap bm) {
        setImageBitmap(bm);
        if (bm == null) {
            cropPoints = null;
        } else if (autoScanEnable) {
            cropPoints = NativeImageProcessor.detect(bm);
        } else {
            cropPoints = fullPoints();
        }
        invalidate();
    }

    public void setAutoScanEnable(boolean enable) {
        autoScanEnable = enable;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Null, short or incomplete arrays select the whole picture.
     */
    public void setCropPoints(Point[] points) {
        if (points == null || points.length < 4 || points[0] == null || points[1] == null || points[2] == null || points[3] == null) {
            cropPoints = fullPoints();
        } else {
            cropPoints = new Point[4];
            for (int i = 0; i < 4; i++) {
                cropPoints[i] = new Point(points[i]);
            }
        }
        invalidate();
    }

    /**
     * A copy of the current corners, so callers may keep it while the user drags on.
     */
    public Point[] getCropPoints() {
        if (cropPoints == null) {
            cropPoints = fullPoints();
        }
        Point[] copy = new Point[4];
        for (int i = 0; i < 4; i++) {
            copy[i] = new Point(cropPoints[i]);
        }
        return copy;
    }

    /**
     * The framed part of the picture, straightened; null without a picture.
     */
    public Bitmap crop() {
        if (bitmap == null) {
            return null;
        }
        return NativeImageProcessor.warp(bitmap, getCropPoints());
    }

    public Point[] fullPoints() {
        if (bitmap == null) {
            return new Point[]{new Point(), new Point(), new Point(), new Point()};
        }
        return NativeImageProcessor.fullPoints(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || cropPoints == null) {
            return;
        }
        float[] pts = toViewPoints();
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 1; i < 4; i++) {
            path.lineTo(pts[i * 2], pts[i * 2 + 1]);
        }
        path.close();
        canvas.drawPath(path, linePaint);
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], touchRadius / 3, pointPaint);
            canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], touchRadius / 3, linePaint);
        }
    }

    public float[] toViewPoints() {
        float[] pts = new float[8];
        for (int i = 0; i < 4; i++) {
            pts[i * 2] = cropPoints[i].x;
            pts[i * 2 + 1] = cropPoints[i].y;
        }
        getImageMatrix().mapPoints(pts);
        for (int i = 0; i < 4; i++) {
            pts[i * 2] += getPaddingLeft();
            pts[i * 2 + 1] += getPaddingTop();
        }
        return pts;
    }

    /**
     * A touch near a corner drags it; the corner stays inside the picture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || cropPoints == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float[] pts = toViewPoints();
                dragIndex = -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(event.getX() - pts[i * 2], event.getY() - pts[i * 2 + 1]) <= touchRadius) {
                        dragIndex = i;
                        break;
                    }
                }
                return dragIndex >= 0 || super.onTouchEvent(event);
            }
            case MotionEvent.ACTION_MOVE:
                if (dragIndex >= 0) {
                    Matrix inverse = new Matrix();
                    if (getImageMatrix().invert(inverse)) {
                        float[] p = new float[]{event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                        inverse.mapPoints(p);
                        cropPoints[dragIndex].x = (int) Math.max(0, Math.min(bitmap.getWidth(), p[0]));
                        cropPoints[dragIndex].y = (int) Math.max(0, Math.min(bitmap.getHeight(), p[1]));
                        invalidate();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragIndex >= 0) {
                    dragIndex = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
