package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * Events of the views the app registered for an own native ad.
 */
public interface NativeAdEventCallback {

    void onClose();

    void onClick(EvvitraADClickType clickType);

    void onExposure();
}
