/*
 * Pairs a Bitmap with an array of crop Points; both references are stored and returned as given,
 * without copying, so changes to either are shared.
 */
package cn.misatix.data.http.core.bean.other;

import android.graphics.Bitmap;
import android.graphics.Point;

public class RotateBean {
    private Bitmap opBitmap;
    private Point[] cropPoints;

    public Point[] getCropPoints() {
        return cropPoints;
    }

    public Bitmap getOpBitmap() {
        return opBitmap;
    }

    public void setCropPoints(Point[] cropPoints) {
        this.cropPoints = cropPoints;
    }

    public void setOpBitmap(Bitmap opBitmap) {
        this.opBitmap = opBitmap;
    }
}
