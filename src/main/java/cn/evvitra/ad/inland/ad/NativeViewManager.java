package cn.evvitra.ad.inland.ad;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import java.util.List;

/**
 * Wires the views the app drew an own native ad into: a click on a click view is a click of the
 * ad (with where it was touched), a click on a close view closes it, and the ad counts as shown
 * (once) when its container first is on screen, after a layout or as it is scrolled into view.
 */
public final class NativeViewManager {
    public Activity activity;
    public ViewGroup container;
    public List<View> clickViewList;
    public List<View> closeViewList;
    public NativeAdEventCallback callback;
    public boolean exposed;
    public String rawXY = "";
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public ViewTreeObserver.OnScrollChangedListener scrollListener;

    public NativeViewManager(Activity activity, ViewGroup container, List<View> clickViewList,
                             List<View> closeViewList, NativeAdEventCallback callback) {
        this.activity = activity;
        this.container = container;
        this.clickViewList = clickViewList;
        this.closeViewList = closeViewList;
        this.callback = callback;
        bindViews();
    }

    public static NativeAdEventCallback getCallback(NativeViewManager manager) {
        return manager.callback;
    }

    public final void bindViews() {
        if (clickViewList != null) {
            for (View view : clickViewList) {
                if (view == null) {
                    continue;
                }
                view.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        rawXY = (int) event.getRawX() + "," + (int) event.getRawY();
                    }
                    return false;
                });
                view.setOnClickListener(v -> {
                    LogEvvitra.e("EvvitraNativeViewEventManager click");
                    if (callback != null) {
                        callback.onClick(new EvvitraADClickType("click", rawXY, "main", "native"));
                    }
                });
            }
        }
        if (closeViewList != null) {
            for (int i = 0; i < closeViewList.size(); i++) {
                View view = closeViewList.get(i);
                if (view != null) {
                    view.setOnClickListener(new CloseClickListener(this, i));
                }
            }
        }
        if (container != null) {
            layoutListener = this::checkExposure;
            scrollListener = this::checkExposure;
            container.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            container.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            container.post(this::checkExposure);
        }
    }

    /** The first time the container shows on screen, the ad is exposed. */
    public final void checkExposure() {
        if (exposed || container == null || callback == null) {
            return;
        }
        if (container.isShown() && container.getGlobalVisibleRect(new Rect())) {
            exposed = true;
            callback.onExposure();
        }
    }

    public final void destroy() {
        if (container != null && layoutListener != null) {
            container.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        if (container != null && scrollListener != null) {
            container.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        if (clickViewList != null) {
            for (View view : clickViewList) {
                if (view != null) {
                    view.setOnClickListener(null);
                    view.setOnTouchListener(null);
                }
            }
        }
        if (closeViewList != null) {
            for (View view : closeViewList) {
                if (view != null) {
                    view.setOnClickListener(null);
                }
            }
        }
        layoutListener = null;
        scrollListener = null;
        callback = null;
        container = null;
        activity = null;
        clickViewList = null;
        closeViewList = null;
    }
}
