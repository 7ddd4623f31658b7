/*
 * Adapts android.widget.Scroller to ScrollerBase. Each overridden method forwards to one Scroller
 * created from the given context, and that Scroller holds all scroll state.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.widget.Scroller;

public class ScrollerAdapter extends ScrollerBase {

    public final Scroller scroller;

    public ScrollerAdapter(Context context) {
        scroller = new Scroller(context);
    }

    @Override
    public boolean computeScrollOffset() {
        // Returns true while the scroll is still running and updates the Scroller's current
        // position to the present time, so call it before getCurrX and getCurrY on each frame.
        return scroller.computeScrollOffset();
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    @Override
    public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
    }

    @Override
    public int getCurrX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return scroller.getCurrY();
    }

    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }
}
