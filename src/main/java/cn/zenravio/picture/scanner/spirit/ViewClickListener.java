package cn.zenravio.picture.scanner.spirit;

import android.view.View;

/**
 * Click listener that drops a second click arriving within 500 ms of the one before, so a pay or
 * submit button cannot fire twice from one double tap.
 */
public abstract class ViewClickListener implements View.OnClickListener {
    public static final long MIN_CLICK_INTERVAL = 500L;
    private long lastClickTime;

    @Override
    public final void onClick(View view) {
        long now = android.os.SystemClock.elapsedRealtime();
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onViewClick(view);
    }

    public abstract void onViewClick(View view);
}
