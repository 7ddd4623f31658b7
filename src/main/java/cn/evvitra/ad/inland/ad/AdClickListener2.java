/*
 * Turns a view click into an ad click event by building a click record from the touch tracker's
 * last press coordinates and passing it to the handler's onAdViewClick.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

public final class AdClickListener2 implements View.OnClickListener {
    public final AdClickListener listener;
    public final AdClickInfoProvider touchTracker;

    public AdClickListener2(AdClickHandler adClickHandler, AdClickInfoProvider touchTracker) {

        // 保存点击事件回调接口实例（可能为 null）
        this.listener = adClickHandler;
        // 保存触摸坐标跟踪器（用于捕获 X/Y 坐标）
        this.touchTracker = touchTracker;
    }

    @Override
    public final void onClick(View v) {
        // With no handler the click is dropped; when one is set, touchTracker must be non-null
        // because its coordinates are read.
        if (listener != null) {

            // The cast back to AdClickHandler holds because the field is only assigned from an
            // AdClickHandler in the constructor.
            AdClickListener adClickListener = listener;
            // 构造广告点击类型对象：
            // - "click"：点击类型标识
            // - touchTracker.getRawXY()：获取点击的屏幕坐标（按下时记录的 X/Y 值）
            // - "main"：目标页面（主页面）
            // - "hotsplot"：点击区域标识
            EvvitraADClickType clickType = new EvvitraADClickType("click", touchTracker.getRawXY(), "main", "hotsplot");

            ((AdClickHandler) adClickListener).onAdViewClick(clickType);
        }

    }

}
