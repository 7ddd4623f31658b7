/*
 * Turns a tap on the solid-background action button into an ad click: when a handler is set, it
 * builds a click record from the provider's touch coordinates, tagged "main" and "button", and
 * passes it to onAdButtonClick.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.view.button.EvvitraButtonSolidBgView;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

public final class ButtonClickListener2 implements EvvitraButtonSolidBgView.OnButtonClickListener {
    public final AdClickListener clickHandler;
    public final AdClickInfoProvider clickSource;

    public ButtonClickListener2(AdClickHandler clickHandler, AdClickInfoProvider clickSource) {
        this.clickHandler = clickHandler;
        this.clickSource = clickSource;
    }

    @Override
    public final void onClick() {
        if (clickHandler != null) {
            ((AdClickHandler) clickHandler).onAdButtonClick(new EvvitraADClickType("click", clickSource.getRawXY(), "main", "button"));
        }
    }
}
