package cn.evvitra.ad.inland.ad;

import cn.zenravio.imagetotext.ocr.R;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;

/**
 * The own splash as the app gets it: the splash style view (SplashCanvasView) over the creative,
 * with the skip countdown. Once on screen it reports its show, counts down a second at a time and
 * reports the end; clicks, skip and the end go to the click handler.
 */
public final class SplashHost extends FrameLayout {
    /** Seconds a splash stays up. */
    public static final int SHOW_SECONDS = 5;

    public SplashAdCallback clickHandler;
    public SplashCanvasView canvasView;
    public int leftSeconds = SHOW_SECONDS;
    public boolean started;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            leftSeconds--;
            if (canvasView != null) {
                canvasView.setSkipCountdown(Math.max(leftSeconds, 0));
            }
            if (leftSeconds <= 0) {
                if (clickHandler != null) {
                    clickHandler.onTimeOverEvent();
                }
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public SplashHost(Context context) {
        super(context);
    }

    /** Puts the creative under the splash style view and wires its clicks to this host's handler. */
    public void bindView(View creative, EvvitraAdapterADConfig config) {
        removeAllViews();
        canvasView = new SplashCanvasView(getContext());
        addView(canvasView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        canvasView.setContentView(creative);
        canvasView.setTips(getContext().getString(R.string.evvitra_splash_tips), getContext().getString(R.string.evvitra_splash_action));
        canvasView.bind(config, true, true, new ClickDispatcher(this));
        canvasView.setSkipCountdown(leftSeconds);
    }

    /** Starts the show (once): its exposure, then the countdown. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        if (clickHandler != null) {
            clickHandler.onShowEvent();
        }
        handler.postDelayed(tick, 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    public void destroy() {
        handler.removeCallbacks(tick);
        if (canvasView != null) {
            canvasView.destroy();
            canvasView = null;
        }
        clickHandler = null;
    }
}
