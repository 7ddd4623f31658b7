package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * Clicks on a reward video page: a click that opens the ad, and a reported click (the video's hot
 * area).
 */
public interface ClickEventListener {
    void onClickEvent(EvvitraADClickType type);

    void onReportEvent(EvvitraADClickType type);
}
