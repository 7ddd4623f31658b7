/*
 * Ad widget contract that adds, on top of VideoCacheTarget, a View to place on screen and a
 * refresh call.
 */
package cn.zenravio.picture.scanner.spirit;

import android.view.View;

public interface AdViewContract extends VideoCacheTarget {
    View getAdView();

    void refresh();
}
