package cn.evvitra.ad.inland.core;

/**
 * The listener of a splash request through the mediation: the load result (price or error), then
 * the render, exposure, skip, click and close of the ad shown.
 */
public interface SplashCallback extends AdDisplayListener {
}
