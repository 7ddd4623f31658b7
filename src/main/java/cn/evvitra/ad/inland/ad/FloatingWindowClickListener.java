/*
 * Wired like the floating button listener, but the tap goes through onReportEvent instead of
 * onClickEvent and carries the area label hotsplot.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/** 悬浮窗点击监听器 */
public final class FloatingWindowClickListener implements View.OnClickListener {
    public final ClickEventListener listener;
    public final AdClickInfoProvider tracker;

    public FloatingWindowClickListener(ClickEventForwarder listener, AdClickInfoProvider tracker) {
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tracker must be non-null here; a null listener skips both the tracker read and
            // the report.
            String data = tracker.getRawXY();
            ((ClickEventForwarder) listener).onReportEvent(new EvvitraADClickType("click", data, "Main floating Window", "hotsplot"));
        }
    }
}
