package cn.evvitra.ad.inland.ad;

import android.app.ActivityManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * Keeps the state of an ad's deeplink check: after a click opened a deeplink, it looks once a
 * second whether this app has left the foreground (the deeplink's app came up) and reports after
 * how many seconds, or gives up after the given number of looks.
 */
public final class AdCache {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable tick;

    public interface CheckCallback {
        /** The check ended (the app left the foreground or every look was made). */
        void onFinish();

        /** The app left the foreground after times looks (seconds). */
        void onResult(int times);
    }

    /**
     * Starts a check of up to times looks, one a second; a check already running is dropped.
     */
    public void check(final int times, final CheckCallback callback) {
        clear();
        final int maxTimes = Math.max(times, 1);
        tick = new Runnable() {
            int count;

            @Override
            public void run() {
                count++;
                boolean left = !isForeground();
                LogEvvitra.e("AdCache deeplink check " + count + " left=" + left);
                if (left) {
                    tick = null;
                    if (callback != null) {
                        callback.onResult(count);
                        callback.onFinish();
                    }
                } else if (count >= maxTimes) {
                    tick = null;
                    if (callback != null) {
                        callback.onFinish();
                    }
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.postDelayed(tick, 1000);
    }

    /** Stops a running check; its callback gets nothing more. */
    public void clear() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }

    /** True while this process has an activity in the foreground. */
    static boolean isForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }
}
