/*
 * Adds showing and closing an ad, plus reporting events with an action string and an error
 * message, to the ad controller contract.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alimm.tanx.core.ad.view.TanxAdView;

/**
 * Desc: 具备事件操作能力
 */
public interface TanxAdEventHandler extends TanxAdController {
    void showAd(TanxAdView container, AdCallback cb);

    void closeAd();

    void reportEvent(String ac, String errorMsg);
}
