/*
 * Turns an action-button click into an ad click event. When a handler is set, it builds a click
 * type tagged click, main and button, with raw coordinates taken from the provider, and passes it
 * to onAdButtonClick.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.view.button.EvvitraButtonSolidBgView;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

public final class ButtonClickListener implements EvvitraButtonSolidBgView.OnButtonClickListener {
    public final AdClickListener listener;
    public final AdClickInfoProvider clickHelper;

    public ButtonClickListener(AdClickHandler clickHandler, AdClickInfoProvider clickSource) {
        listener = clickHandler;
        clickHelper = clickSource;
    }

    @Override
    public final void onClick() {
        if (this.listener != null) {
            EvvitraADClickType clickType = new EvvitraADClickType("click", clickHelper.getRawXY(), "main", "button");
            AdClickHandler adClickHandler = (AdClickHandler) listener;
            adClickHandler.onAdButtonClick(clickType);
        }
    }
}
