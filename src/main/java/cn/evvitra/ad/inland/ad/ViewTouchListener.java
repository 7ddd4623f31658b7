package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * Told of each tap on an ad view's touch area, with the tap's click type.
 */
public interface ViewTouchListener {
    void onViewTouch(EvvitraADClickType clickType);
}
