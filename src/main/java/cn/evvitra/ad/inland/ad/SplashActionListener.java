package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * Takes the clicks on a splash view's parts (hot area, shake icon, buttons).
 */
public interface SplashActionListener extends AdTarget {
    void onClickButtonAPP(EvvitraADClickType clickType);
}
