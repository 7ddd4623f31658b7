/*
 * Passes a click to the delegate only when it arrives within 500 ms of the previous click, and
 * records the time of every click; because lastClickTime starts at 0, the first click is never
 * passed on.
 */
package cn.zenravio.picture.scanner.spirit;

import android.view.View;

public class DebouncedClickListener implements View.OnClickListener {
    public final View.OnClickListener delegate;
    public long lastClickTime = 0l;

    public DebouncedClickListener(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime <= 500) {
            delegate.onClick(v);
        }
        lastClickTime = currentTimeMillis;
    }
}
