package cn.evvitra.ad.inland.ad;

/**
 * Callbacks for when an ad is shown and when its page is entered.
 */
public interface AdExposureListener {
    void onAdExposure();
    void onAdEnter();
}
