/*
 * Draws one shared Drawable as a margin-thick strip along a chosen side of a View, using the
 * view's edge positions within its parent. Each call resets the drawable's bounds before drawing,
 * so the four side methods can be called in any order on the same canvas.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBorderDrawer {

    public final Drawable drawable;
    public final int horizontalMargin;
    public final int verticalMargin;

    public ViewBorderDrawer(Drawable drawable, int horizontalMargin, int verticalMargin) {
        this.drawable = drawable;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    /**
     * The strip lies just outside the view's left edge and extends verticalMargin past its top and
     * bottom; with left 100, top 50, bottom 150 and margins 8 and 4, the bounds are (92, 46, 100,
     * 154).
     */
    public void drawLeft(final View view, Canvas canvas) {
        int left = view.getLeft() - horizontalMargin;
        int top = view.getTop() - verticalMargin;
        int right = left + horizontalMargin;
        int bottom = view.getBottom() + verticalMargin;
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    public void drawTop(final View view, Canvas canvas) {

        int left = view.getLeft() - horizontalMargin;
        int top = view.getTop() - verticalMargin;
        int right = view.getRight() + horizontalMargin;
        int bottom = top + verticalMargin;

        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);

    }

    /**
     * Starts exactly at the view's right edge, mirroring drawLeft.
     */
    public void drawRight(final View view, Canvas canvas) {
        int left = view.getRight();
        int top = view.getTop() - verticalMargin;
        int right = view.getRight() + horizontalMargin;
        int bottom = view.getBottom() + verticalMargin;
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    public void drawBottom(final View view, Canvas canvas) {
        int left = view.getLeft() - horizontalMargin;
        int top = view.getBottom();
        int right = view.getRight() + horizontalMargin;
        int bottom = top + verticalMargin;

        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);

    }

}
