package cn.evvitra.ad.inland.core;

/**
 * The listener of a feed (information flow) request through the mediation: the load result, then
 * the rendered view and the exposure, click and close of the ad.
 */
public interface FeedCallback extends AdDisplayListener {
}
