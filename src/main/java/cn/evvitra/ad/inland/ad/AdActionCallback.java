package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * What happens to a shown own splash ad: closed (its time is up), skipped with the seconds left,
 * clicked, and exposed.
 */
public interface AdActionCallback {
    void onClose();

    void onSkip(int time);

    void onClick(EvvitraADClickType type);

    void onExposure();
}
