/*
 * Preloads items ahead of the scroll position in a list view. onScroll records the item count and
 * infers direction from the first visible index, and onScrollDirection clears outstanding work
 * when the direction flips. preloadWindow then walks the next window of positions, asking the
 * model provider for items and the size provider for dimensions before starting each request into
 * a pooled target. lastPreloadStart and lastPreloadEnd carry the previous window between calls so
 * overlapping positions are not requested again.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.drawable.Drawable;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Queue;

public class ListPreloader<T> implements AbsListView.OnScrollListener {
    public final RequestManager requestManager;
    public final PreloadSizeProvider<T> preloadSizeProvider;
    public final PreloadModelProvider<T> preloadModelProvider;
    public final PreloadTargetPool preloadTargetPool;
    public final int preloadAmount;
    /**
     * Starts at -1 so the first onScroll, even at position 0, counts as scrolling down.
     */
    public int lastFirstVisible = -1;
    public boolean isScrollingDown = true;
    public int totalItemCount;
    public int lastPreloadStart;
    public int lastPreloadEnd;

    public ListPreloader(
            @NonNull RequestManager requestManager,
            @NonNull PreloadModelProvider<T> preloadModelProvider,
            @NonNull PreloadSizeProvider<T> preloadDimensionProvider,
            int maxPreload) {
        this.requestManager = requestManager;
        this.preloadModelProvider = preloadModelProvider;
        preloadSizeProvider = preloadDimensionProvider;
        preloadAmount = maxPreload;
        // Sized preloadAmount + 1, and because obtain cycles through these targets, a target is
        // handed out again only after all the others have been.
        preloadTargetPool = new PreloadTargetPool(preloadAmount + 1);
    }


    public interface PreloadSizeProvider<T> {
        @Nullable
        int[] getPreloadSize(@NonNull T item, int adapterPosition, int perItemPosition);
    }

    public interface PreloadModelProvider<U> {
        @NonNull
        List<U> getPreloadItems(int position);

        @Nullable
        GlideRequestBuilder<?> getPreloadRequestBuilder(@NonNull U item);
    }

    /**
     * Does nothing with load results: it only reports its stored size synchronously and remembers
     * the request attached to it.
     */
    public static final class PreloadTarget implements Target2<Object> {
        public int height;
        public int width;
        @Nullable
        public Request2 request;

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {}

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {}

        @Override
        public void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {}

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {}

        @Override
        public void getSize(@NonNull SizeReadyCallback cb) {
            cb.onSizeReady(width, height);
        }

        @Override
        public void removeSizeCallback(@NonNull SizeReadyCallback cb) {}

        @Override
        @Nullable
        public Request2 getRequest() {
            return request;
        }

        @Override
        public void setRequest(@Nullable Request2 request) {
            this.request = request;
        }

        @Override
        public void onDestroy() {}

        @Override
        public void onStart() {}

        @Override
        public void onStop() {}
    }

    public static final class PreloadTargetPool {
        public final Queue<PreloadTarget> pool;

        public PreloadTargetPool(int size) {
            pool = Util.createQueue(size);
            for (int i = 0; i < size; i++) {
                pool.offer(new PreloadTarget());
            }
        }

        /**
         * Takes the head and puts it straight back at the tail, so the queue never shrinks and
         * targets are handed out in rotation.
         */
        public PreloadTarget obtain(int width, int height) {
            PreloadTarget result = pool.poll();
            pool.offer(result);
            result.width = width;
            result.height = height;

            return result;
        }
    }

    public final void cancelPreloads() {
        // Calls obtain once per pooled target, and since obtain rotates the queue without changing
        // its size, every target is passed to clear exactly once and is left sized 0 x 0.
        for (int i = 0; i < preloadTargetPool.pool.size(); i++) {
            requestManager.clear(preloadTargetPool.obtain(0, 0));
        }
    }

    /**
     * Downward example: from 12, to 22, lastPreloadEnd 15 and totalItemCount 100 give positions 15
     * to 21. Upward example: from 5, to -5 and lastPreloadStart 15 give start -5 and end 5,
     * clamped to 0 and 5, so positions 4 down to 0 are visited nearest first.
     */
    public final void preloadWindow(int from, int to) {
        int start;
        int end;
        // Skip the part already preloaded in the current scroll direction
        if (from < to) {
            start = Math.max(lastPreloadEnd, from);
            end = to;
        } else {
            start = to;
            end = Math.min(lastPreloadStart, from);
        }
        // Clamps the window to the list bounds, so a window lying past the end has start equal to
        // end and loads nothing.
        end = Math.min(totalItemCount, end);
        start = Math.min(totalItemCount, Math.max(0, start));
        if (from < to) {
            for (int i = start; i < end; i++) {
                List<T> items = preloadModelProvider.getPreloadItems(i);
                preloadItems(items,i,true);
            }
        }else {
            for (int i = end - 1; i >= start; i--) {
                List<T> items = preloadModelProvider.getPreloadItems(i);
                preloadItems(items,i,false);
            }
        }

        // Remembered even when nothing loaded, so the next call skips this range.
        lastPreloadStart = start;
        lastPreloadEnd = end;
    }

    public final void onScrollDirection(int start, boolean scrollingDown) {
        // On a direction change every pooled target is cleared before the opposite window is
        // requested.
        if(isScrollingDown != scrollingDown){
            isScrollingDown = scrollingDown;
            cancelPreloads();
        }

        int amount = isScrollingDown?preloadAmount:-preloadAmount;
        preloadWindow(start,start + amount);
    }

    public final void preloadItems(List<T> items,int position,boolean isPositive){
        int size = items.size();
        // Items within a position are visited in the scroll direction, while the per-item index i
        // passed on is the same either way.
        if(isPositive){
            for (int i = 0; i < size; i++) {
                T item = items.get(i);
                preloadItem(item,position,i);
            }
        }else {
            for (int i = size - 1; i>=0; i--) {
                T item = items.get(i);
                preloadItem(item,position,i);
            }
        }

    }

    public final void preloadItem(@Nullable T item,int position,int i){
        if(item == null){
            return;
        }

        int[] dimensions = preloadSizeProvider.getPreloadSize(item,position,i);
        if (dimensions == null){
            return;
        }

        GlideRequestBuilder<?> requestBuilder = preloadModelProvider.getPreloadRequestBuilder(item);

        if(requestBuilder == null){
            return;
        }

        requestBuilder.into(preloadTargetPool.obtain(dimensions[0],dimensions[1]));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.totalItemCount = totalItemCount;
        if(firstVisibleItem > lastFirstVisible){
            // Scrolling down starts preloading just below the visible rows, and scrolling up
            // starts at the first visible row. An unchanged first index triggers nothing.
            onScrollDirection(firstVisibleItem + visibleItemCount,true);
        }else if(firstVisibleItem < lastFirstVisible){
            onScrollDirection(firstVisibleItem,false);
        }
        lastFirstVisible = firstVisibleItem;
    }
}
