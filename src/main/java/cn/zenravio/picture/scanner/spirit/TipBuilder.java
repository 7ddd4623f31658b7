package cn.zenravio.picture.scanner.spirit;

import android.os.Handler;
import android.os.Looper;

/**
 * Prints a text to the debug log: first after the delay, then every interval until the duration
 * has passed.
 */
public class TipBuilder {
    public static TipBuilder instance;

    public String text;
    public long delay;
    public long duration;
    public long interval;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized TipBuilder getInstance() {
        if (instance == null) {
            instance = new TipBuilder();
        }
        return instance;
    }

    public TipBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public TipBuilder setDelay(long delay) {
        this.delay = delay;
        return this;
    }

    public TipBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public TipBuilder setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TipBuilder build() {
        handler.removeCallbacksAndMessages(null);
        return this;
    }

    public void show() {
        final long end = System.currentTimeMillis() + delay + duration;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DebugLog.log("TipBuilder", text);
                if (interval > 0 && System.currentTimeMillis() + interval <= end) {
                    handler.postDelayed(this, interval);
                }
            }
        }, delay);
    }
}
