/*
 * Reports a tap on the splash screen's half-circle view as an app-button click. It reads the
 * host's listener and the half-circle view's recorded coordinates, then calls onClickButtonAPP on
 * the listener as a ClickDispatcher.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.view.active.EvvitraHalfCircleView;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 半圆点击监听
 */
public final class HalfCircleClickListener implements EvvitraHalfCircleView.OnHalfCircleClickListener {
    public final SplashCanvasView host;

    public HalfCircleClickListener(SplashCanvasView host) {
        this.host = host;
    }

    /**
     * 点击了半圆View
     */
    public final void onHalfCircleClick() {
        //半圆点击
        LogEvvitra.e("evvitra_halfCircleViewTouch onClick--------");
        if (SplashCanvasView.getListener(host) != null) {
            AdTarget adTarget = SplashCanvasView.getListener(host);
            // Uses the same click, main and hotsplot labels as an ordinary view click, but the
            // coordinates come from the half-circle view itself.
            EvvitraADClickType clickType = new EvvitraADClickType("click", SplashCanvasView.getHalfCircleView(host).getRawXY(), "main", "hotsplot");
            ((ClickDispatcher) adTarget).onClickButtonAPP(clickType);
        }
    }
}
