package cn.zenravio.picture.scanner.spirit;

import android.view.View;

/**
 * Click listener that drops a click arriving within MIN_INTERVAL ms of the last one it accepted.
 */
public abstract class ViewClickListener implements View.OnClickListener {
    public static final long MIN_INTERVAL = 500;
    public long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onViewClick(view);
    }

    public abstract void onViewClick(View view);
}
