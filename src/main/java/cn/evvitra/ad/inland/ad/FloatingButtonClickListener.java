/*
 * Reports a tap on the main floating window's button as a click event. The event carries the
 * tracker's raw-XY string and the labels Main floating Window and button.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/** 悬浮按钮点击监听器 */
public final class FloatingButtonClickListener implements View.OnClickListener {
    public final ClickEventListener listener;
    public final AdClickInfoProvider tracker;

    public FloatingButtonClickListener(ClickEventForwarder listener, AdClickInfoProvider tracker) {
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tracker is used without a null check, so it must be set whenever a listener
            // exists. The cast holds because the constructor only accepts a ClickEventForwarder.
            String data = tracker.getRawXY();
            ((ClickEventForwarder) listener).onClickEvent(new EvvitraADClickType("click", data, "Main floating Window", "button"));
        }
    }
}
