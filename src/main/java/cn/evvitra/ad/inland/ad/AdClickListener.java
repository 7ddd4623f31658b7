package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * Events of an interstitial ad view: its video's play, completion and skip, clicks on the ad,
 * its button and end card, and the end card's close.
 */
public interface AdClickListener {
    void onAdVideoPlayComplete();

    void onAdVideoPlaying();

    void onAdVideoPlaying(int milTime, int duration);

    void onAdVideoSkip(int milTime, boolean isSkip);

    void onAdButtonClick(EvvitraADClickType info);

    void onAdViewClick(EvvitraADClickType info);

    void onAdEndCardAdClick(EvvitraADClickType evvitraADClickType);

    void onAdEndCardButtonClick(EvvitraADClickType evvitraADClickType);

    void onAdEndCardClose(int type);
}
