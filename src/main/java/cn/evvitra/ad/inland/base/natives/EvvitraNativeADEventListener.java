package cn.evvitra.ad.inland.base.natives;

/**
 * What the app hears of a self-rendered (native) ad it registered its views for: shown, clicked,
 * closed.
 */
public interface EvvitraNativeADEventListener {

    void onExposure();

    void onClick();

    void onClose();
}
