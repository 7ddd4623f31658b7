/*
 * Turns a click on an ad view into an EvvitraADClickType built from the provider's raw touch
 * coordinates and fixed labels, then hands it to the handler's onAdViewClick.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * 广告点击监听委派类，
 * 用于统一管理广告View的点击跳转逻辑。
 *
 */
public final class AdViewClickListener implements View.OnClickListener {

    public final AdClickListener listener;
    public final AdClickInfoProvider clickInfo;

    public AdViewClickListener(AdClickHandler listener, AdClickInfoProvider clickInfo) {
        this.listener = listener;
        this.clickInfo = clickInfo;
    }

    @Override
    public final void onClick(View v) {
        if (listener != null) {
            // With no handler the click does nothing. With a handler set, clickInfo must be
            // non-null, because getRawXY is called on it.
            EvvitraADClickType clickType = new EvvitraADClickType("click",clickInfo.getRawXY(),"main",
                    "hotsplot");
            ((AdClickHandler) listener).onAdViewClick(clickType);
        }
    }
}
