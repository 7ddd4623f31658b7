package cn.evvitra.ad.inland.core;

/**
 * The listener of an interstitial request through the mediation: the load result, then the
 * render, exposure, click and close of the ad shown.
 */
public interface InterstitialCallback extends AdDisplayListener {
}
