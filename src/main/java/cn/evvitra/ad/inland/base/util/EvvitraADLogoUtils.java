package cn.evvitra.ad.inland.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The "广告" (ad) mark an own ad carries in its corner, drawn once per screen density.
 */
public final class EvvitraADLogoUtils {
    private static Bitmap logo;
    private static float logoDensity;

    private EvvitraADLogoUtils() {
    }

    public static synchronized Bitmap getLogo(Context context) {
        float density = context == null ? 1f : context.getResources().getDisplayMetrics().density;
        if (logo == null || logoDensity != density) {
            int width = Math.round(28 * density);
            int height = Math.round(14 * density);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.argb(0x66, 0, 0, 0));
            canvas.drawRoundRect(new RectF(0, 0, width, height), 3 * density, 3 * density, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(10 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText("广告", width / 2f, height / 2f - (metrics.ascent + metrics.descent) / 2f, paint);
            logo = bitmap;
            logoDensity = density;
        }
        return logo;
    }
}
