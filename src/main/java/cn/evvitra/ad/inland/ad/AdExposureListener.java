package cn.evvitra.ad.inland.ad;

/**
 * Callbacks for when an ad is shown and when it is closed.
 */
public interface AdExposureListener {
    void onAdExposure();
    void onAdClose();
}
