/*
 * Process-wide list of NativeVideoView instances, created lazily with double-checked locking in
 * getInstance. Views are added at most once each and removed explicitly. resetAllPlayer stops
 * every registered view other than the one it is given.
 */
package cn.evvitra.ad.inland.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VideoViewRegistry {
    public static VideoViewRegistry instance;

    /**
     * Synchronized list: single calls are atomic, but iterating needs the list's own lock, which
     * resetAllPlayer takes.
     */
    public final List<NativeVideoView> views = Collections.synchronizedList(new ArrayList<>());

    public VideoViewRegistry() {
    }

    public static VideoViewRegistry getInstance() {
        if (instance == null) {
            synchronized (VideoViewRegistry.class) {
                if (instance == null) {
                    instance = new VideoViewRegistry();
                }
            }
        }
        return instance;
    }

    public final void addViewList(NativeVideoView view) {
        // Null views and views already in the list are ignored.
        if (view != null && !views.contains(view)) {
            views.add(view);
        }
    }

    public final void removeViewList(NativeVideoView view) {
        views.remove(view);
    }

    /**
     * Only one native video plays at a time: every other registered view is paused.
     */
    public final void resetAllPlayer(NativeVideoView playing) {
        // Views are copied under the lock and stopped outside it, so stopVideo runs without
        // holding the lock and changes it makes to the list cannot break this loop.
        List<NativeVideoView> others = new ArrayList<>();
        synchronized (views) {
            for (NativeVideoView view : views) {
                // Comparison is by identity; passing null stops every registered view.
                if (view != playing) {
                    others.add(view);
                }
            }
        }
        for (NativeVideoView view : others) {
            view.stopVideo();
        }
    }
}
