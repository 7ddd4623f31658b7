package cn.evvitra.ad.inland.ad;

import android.content.Context;

import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * Handles what happens on a shown own splash: the first show is its exposure, clicks, a skip
 * (once, and not after the countdown ended) and the countdown's end (the close), each handed to the
 * callback once.
 */
public final class AdActionManager implements SplashAdListener {
    public final Context context;
    public AdActionCallback callback;
    public boolean exposed;
    public boolean finished;

    public AdActionManager(Context context, AdActionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onShowEvent() {
        if (!exposed && callback != null) {
            exposed = true;
            callback.onExposure();
        }
    }

    @Override
    public void onClickEvent(EvvitraADClickType clickType) {
        LogEvvitra.e("AdActionManager onClickEvent");
        if (callback != null && !finished) {
            callback.onClick(clickType);
        }
    }

    @Override
    public void onSkipEvent(int leftSeconds) {
        if (callback != null && !finished) {
            finished = true;
            callback.onSkip(leftSeconds);
        }
    }

    @Override
    public void onTimeOverEvent() {
        if (callback != null && !finished) {
            finished = true;
            callback.onClose();
        }
    }
}
