package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * A splash handler that also takes the clicks on the splash (with where and how they were made).
 */
public interface SplashAdListener extends SplashAdCallback {
    void onClickEvent(EvvitraADClickType clickType);
}
