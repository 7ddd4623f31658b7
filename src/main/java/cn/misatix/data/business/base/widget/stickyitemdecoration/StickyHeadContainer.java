package cn.misatix.data.business.base.widget.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The container laid over a RecyclerView that holds the pinned header view; StickyItemDecoration
 * tells it which adapter position it stands for.
 */
public class StickyHeadContainer extends FrameLayout {
    public int stickyPosition = -1;

    public StickyHeadContainer(Context context) {
        super(context);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Height of the header view it holds, 0 while it holds none. */
    public int getChildHeight() {
        if (getChildCount() == 0) {
            return 0;
        }
        return getChildAt(0).getHeight();
    }

    public void bindStickyPosition(int position) {
        stickyPosition = position;
        setVisibility(View.VISIBLE);
    }

    /** The data changed under it: it stands for no position until the next draw binds one. */
    public void reset() {
        stickyPosition = -1;
        setVisibility(View.INVISIBLE);
    }
}
