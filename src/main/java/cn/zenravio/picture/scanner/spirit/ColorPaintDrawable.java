/*
 * Abstract Drawable base whose subclasses draw with one shared fill-style, anti-aliased Paint; the
 * colour, alpha and colour-filter calls all change that Paint.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * 用填充画笔绘制的Drawable
 */
public abstract class ColorPaintDrawable extends Drawable {

    public Paint paint;

    public ColorPaintDrawable() {
        super();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }

    /**
     * 修改paint的颜色
     *
     * @param color 要修改的paint颜色
     */
    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        // Paint keeps alpha inside its colour, so a later setColor replaces the alpha set here.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever colour the paint holds.
        return PixelFormat.TRANSLUCENT;
    }
}
