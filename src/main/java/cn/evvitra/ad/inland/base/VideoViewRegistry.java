package cn.evvitra.ad.inland.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VideoViewRegistry {
    public static VideoViewRegistry instance;

    /**
     * Synchronized list, but iterating over it still needs a lock on the list.
     */
    public final List<NativeVideoView> views = Collections.synchronizedList(new ArrayList<>());

    public VideoViewRegistry() {
    }
}
