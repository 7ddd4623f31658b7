package cn.evvitra.ad.inland.core;

/**
 * The listener of a banner request through the mediation: the load result, then the rendered view
 * and the exposure, click and close of the ad.
 */
public interface BannerAdCallback extends AdDisplayListener {
}
