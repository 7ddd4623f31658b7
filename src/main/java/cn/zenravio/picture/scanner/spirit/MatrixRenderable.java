/*
 * Declares two callbacks for list entries that are drawn on a Canvas through a Matrix and map
 * rectangles through it.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface MatrixRenderable extends ListEntry {

    void drawWithMatrix(Canvas canvas, Matrix matrix, int alpha);

    void applyMatrixToRect(RectF rectF, Matrix matrix, boolean apply);

}
