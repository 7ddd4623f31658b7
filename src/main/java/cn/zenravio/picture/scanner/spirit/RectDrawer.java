/*
 * Contract for drawing onto a Canvas within a given RectF.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface RectDrawer {
    void draw(Canvas canvas, RectF rectF);
}
