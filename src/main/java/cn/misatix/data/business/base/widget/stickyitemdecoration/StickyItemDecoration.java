/*
 * During each draw pass, the decoration binds to the RecyclerView's current adapter and finds the
 * first visible adapter position. From there it walks back to the nearest item whose view type
 * equals the configured sticky type. If sticking is enabled and that item is at or above the first
 * visible row, the header container is told which position to show. A vertical offset is then
 * computed that pushes the header up as the next sticky item reaches it, and the offset is sent to
 * the change listener; on any other draw pass the listener is told the header is hidden. Every
 * adapter data change resets the header container. The order bindAdapter, then
 * updateStickyPosition, then the offset logic matters, because each step reads the fields set by
 * the one before.
 */
package cn.misatix.data.business.base.widget.stickyitemdecoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenravio.picture.scanner.spirit.StickyChangeListener;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * When false, onDraw skips the offset path, so any listener receives onStickyHidden on every
     * draw.
     */
    public boolean stickyEnabled = true;

    public StickyHeadContainer headerContainer;
    public int stickyViewType;
    public RecyclerView.Adapter adapter;
    /**
     * Overwritten on each draw by updateStickyPosition; onDraw compares it with stickyPosition to
     * decide whether a header applies.
     */
    public int firstVisiblePosition;
    /**
     * -1 means no sticky item is known for the current adapter; bindAdapter sets it to -1 whenever
     * the adapter changes.
     */
    public int stickyPosition;
    /**
     * Scratch buffer that is reallocated at the span count on every staggered-layout lookup and
     * holds each span's first position.
     */
    public int[] spanFirstPositions;
    public StickyChangeListener changeListener;

    public StickyItemDecoration(StickyHeadContainer headerContainer, int stickyViewType) {
        this.headerContainer = headerContainer;
        this.stickyViewType = stickyViewType;
    }

    public final void updateStickyPosition(RecyclerView parent) {
        // For a staggered layout this also refills spanFirstPositions; for an unrecognised layout
        // manager it yields 0.
        firstVisiblePosition = findFirstVisible(parent.getLayoutManager());
        int stickyPosition = findStickyPosition(firstVisiblePosition);
        // A -1 result leaves the previous stickyPosition in place, so the value only moves when a
        // sticky item is found. Example: first visible 7 with sticky items at 3 and 6 gives 6.
        if (stickyPosition >= 0 && this.stickyPosition != stickyPosition) {
            this.stickyPosition = stickyPosition;
        }

    }

    public final void bindAdapter(RecyclerView parent) {
        RecyclerView.Adapter a = parent.getAdapter();
        // The check compares references. Only a different adapter instance resets stickyPosition
        // and registers an observer, so an unchanged adapter is not observed twice.
        if (adapter != a) {
            adapter = a;
            stickyPosition = -1;
            // A null adapter is still stored, which makes onDraw return early until an adapter is
            // attached.
            if (a == null) {
                return;
            }
            // Every callback, including both onItemRangeChanged overloads, goes through
            // notifyDataChanged so that any data change resets the header.
            a.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyDataChanged();
                }
            });
        }
    }

    /**
     * 设置是否允许悬停
     */
    public void setStickyEnabled(boolean stickyEnabled) {
        this.stickyEnabled = stickyEnabled;
        // Disabling hides the container at once; re-enabling does not change its visibility here.
        if (!stickyEnabled) {
            headerContainer.setVisibility(View.INVISIBLE);
        }
    }

    public final int findFirstCompletelyVisible(RecyclerView.LayoutManager layoutManager) {
        int firstCompletelyVisibleItemPosition = 0;
        // GridLayoutManager is tested before LinearLayoutManager because it is a subclass of it;
        // any other manager leaves the result at 0.
        if (layoutManager instanceof GridLayoutManager) {
            firstCompletelyVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            spanFirstPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(spanFirstPositions);
            // Starting from MAX_VALUE lets the first span win the min. Example: spans reporting
            // [4, 2, 5] give 2.
            firstCompletelyVisibleItemPosition = Integer.MAX_VALUE;
            for (int position : spanFirstPositions) {
                firstCompletelyVisibleItemPosition = Math.min(position, firstCompletelyVisibleItemPosition);
            }
        }
        return firstCompletelyVisibleItemPosition;
    }

    /**
     * This is the same dispatch as findFirstCompletelyVisible, but partly visible items count, so
     * a row half scrolled off the top is still the first.
     */
    public final int findFirstVisible(RecyclerView.LayoutManager layoutManager) {
        int firstCompletelyVisibleItemPosition = 0;
        if (layoutManager instanceof GridLayoutManager) {
            firstCompletelyVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            spanFirstPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findFirstVisibleItemPositions(spanFirstPositions);
            firstCompletelyVisibleItemPosition = Integer.MAX_VALUE;
            for (int position : spanFirstPositions) {
                firstCompletelyVisibleItemPosition = Math.min(position, firstCompletelyVisibleItemPosition);
            }
        }
        return firstCompletelyVisibleItemPosition;
    }

    public final int findStickyPosition(int firstVisiblePosition) {
        // The scan goes downward to position 0, so its cost grows with the distance back to the
        // previous sticky item. A negative input such as NO_POSITION skips the loop and returns
        // -1. The adapter must be non-null.
        for (int i = firstVisiblePosition; i >= 0; i--) {
            if (isStickyType(adapter.getItemViewType(i))) {
                return i;
            }
        }
        return -1;
    }

    public final boolean isStickyView(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        // A child that is not bound to an adapter position, for example one being removed, is
        // never treated as sticky.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        return isStickyType(adapter.getItemViewType(position));
    }

    public final boolean isStickyType(int viewType) {
        return stickyViewType==viewType;
    }

    private void notifyDataChanged() {
        refreshHeader();
    }

    public final void refreshHeader() {
        // This is reached from every adapter observer callback, so any list mutation clears
        // whatever the container currently shows.
        headerContainer.reset();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Binding first guarantees that the observer and the adapter field are current before
        // positions are read from the adapter.
        bindAdapter(parent);

        if (adapter == null) {
            return;
        }
        updateStickyPosition(parent);
        boolean shouldResetStickyFlag = true;
        // stickyPosition may be left over from an earlier draw, so the comparison with
        // firstVisiblePosition is still checked.
        if (stickyEnabled && firstVisiblePosition >= stickyPosition && stickyPosition != -1) {
            // The probe point is horizontally centred and just below the header's bottom edge. The
            // extra 0.01 moves it past the boundary pixel, so it finds the item that would collide
            // with the header.
            View headerView = parent.findChildViewUnder(c.getWidth() / 2,
                    headerContainer.getChildHeight() + 0.01f);
            headerContainer.bindStickyPosition(stickyPosition);
            int y = 0;
            // Only a sticky item that has not yet reached the top pushes the header. Example:
            // header height 100 and next sticky top at 60 give y = -40, which shifts the header 40
            // pixels up. When the top is at or below 0, y stays 0.
            if (isStickyView(parent, headerView) && headerView.getTop() > 0) {
                y = headerView.getTop() - headerContainer.getChildHeight();
            }
            // listener
            if (changeListener != null) {
                // Clearing the flag stops onStickyHidden from also firing in the same pass.
                shouldResetStickyFlag = false;
                changeListener.onStickyOffset(y);
            }
        }
        // listener
        if (changeListener != null && shouldResetStickyFlag) {
            changeListener.onStickyHidden();
        }
    }

    /**
     * Replaces any previous listener; passing null stops both callbacks.
     */
    public void setOnStickyChangeListener(StickyChangeListener changeListener) {
        this.changeListener = changeListener;
    }
}
