/*
 * Turns a point in view pixels into camera area coordinates, and wraps a rectangle as a
 * Camera.Area. The rotation angle is fixed once at construction from the CameraAngles offset, and
 * the view size is kept for scaling. transformPoint scales and then rotates, while transformRect
 * does neither and only rounds the edges to integers.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.engine.offset.Axis;
import com.otaliastudios.cameraview.engine.offset.Reference;

/**
 * Maps view coordinates to camera areas: scales a point to [-1000, 1000]
 * and rotates it by the sensor-to-view offset.
 */
public class CameraCoordinateMapper implements PointRectMapper<Camera.Area> {

    public static final Logger2 LOG = Logger2.create(CameraCoordinateMapper.class.getSimpleName());
    public static final String TAG = "k40";
    /**
     * Degrees, negated from the SENSOR-to-VIEW offset, so an offset of 90 is stored as -90.
     */
    public final int rotation; // From sensor to view.
    public final ListItem2 size; // View size.

    public CameraCoordinateMapper(@NonNull CameraAngles offsets,
                           @NonNull ListItem2 viewSize) {
        rotation = -offsets.offset(Reference.SENSOR, Reference.VIEW, Axis.ABSOLUTE);
        size = viewSize;
    }

    @NonNull
    @Override
    public PointF transformPoint(@NonNull PointF point) {
        // scale to [-1000, 1000]
        PointF offsetPoint = new PointF();
        // Example: with width 1000, x = 250 gives 250 / 1000 * 2000 - 1000 = -500, and x = 0 or x
        // = width give -1000 or 1000; the division is in float, so a zero width yields Infinity or
        // NaN rather than an exception.
        offsetPoint.x = point.x / size.getWidth() * 2000 - 1000;
        offsetPoint.y = point.y / size.getHeight() * 2000 - 1000;

        // rotation:
        // - System.x = (x cos - y sin)
        // - System.y = (x sin + y cos)
        PointF rotatedPoint = new PointF();
        // Degrees to radians. With rotation -90, cos is about 0 and sin is -1, so the scaled point
        // (-500, 200) becomes (200, 500).
        double angle = rotation * Math.PI / 180;
        rotatedPoint.x = (float) ((offsetPoint.x * Math.cos(angle)) - (offsetPoint.y * Math.sin(angle)));
        rotatedPoint.y = (float) ((offsetPoint.x * Math.sin(angle)) + (offsetPoint.y * Math.cos(angle)));
        LOG.debug("scaled:", offsetPoint, "rotated:", rotatedPoint);
        return rotatedPoint;
    }

    @NonNull
    @Override
    public Camera.Area transformRect(@NonNull RectF rect, int weight) {
        Rect nativeRect = new Rect();
        // round() moves each edge to the nearest integer, and the weight goes to Camera.Area
        // unchanged.
        rect.round(nativeRect);
        return new Camera.Area(nativeRect, weight);
    }
}
