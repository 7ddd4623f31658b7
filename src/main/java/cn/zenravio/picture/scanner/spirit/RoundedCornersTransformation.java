/*
 * Scales a bitmap to the requested output size, then redraws it with rounded corners into an
 * ARGB_8888 bitmap of the same dimensions. The radius in pixels is the system display density
 * times a dp value, 4 by default, so density 2.0 gives 8 px. A BitmapShader over the source fills
 * a rounded rectangle, so only pixels inside the rounded shape are painted.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

public class RoundedCornersTransformation
        extends ResizeBitmapTransformation {
    /**
     * Static, so constructing any instance changes the radius used by roundBitmap.
     */
    public static float radius = 0.0F;

    private final float cornerRadius;

    public RoundedCornersTransformation(Context context) {
        this(context, 4);
    }

    public RoundedCornersTransformation(Context context, int dp) {
        cornerRadius = Resources.getSystem().getDisplayMetrics().density * dp;
        radius = cornerRadius;
    }


    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public Bitmap resizeBitmap(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, BitmapScaleUtils.scale(pool, toTransform, outWidth, outHeight), cornerRadius);
    }


    public static Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        // If no instance has been constructed yet, the static radius is 0, which draws square
        // corners.
        return roundBitmap(pool, source, radius);
    }

    private static Bitmap roundBitmap(BitmapPool pool, Bitmap source, float r) {
        if (source == null) {
            return null;
        }

        // If pool.e yields null, a fresh bitmap of the source's size is allocated instead.
        Bitmap result = pool.e(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));

        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0F, 0.0F, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, r, r, paint);
        return result;
    }

    public String getId() {
        // A radius of 8.0 yields the class name followed by 8, so instances whose radii round
        // differently get different ids.
        return getClass().getName() + Math.round(cornerRadius);
    }
}
