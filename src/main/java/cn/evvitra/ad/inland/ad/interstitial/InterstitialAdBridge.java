package cn.evvitra.ad.inland.ad.interstitial;

import cn.evvitra.ad.inland.ad.AdReporter;
import cn.evvitra.ad.inland.ad.InterstitialAdCallbacks;
import cn.evvitra.ad.inland.ad.InterstitialEventListener;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;

/**
 * What the own interstitial page tells the mediation: exposure, clicks, skip and close go to the
 * bidding listener, and the ad's tracking URLs (exposure, click, video start and end) are called.
 */
public class InterstitialAdBridge extends InterstitialEventListener implements InterstitialAdCallbacks.VideoPlayListener {
    public EvvitraBiddingListener listener;
    public final EvvitraCustomParseAdData adData;
    public final EvvitraAdapterADConfig config;
    public boolean exposed;
    public boolean closed;
    public boolean started;

    public InterstitialAdBridge(EvvitraBiddingListener listener, EvvitraCustomParseAdData adData, EvvitraAdapterADConfig config) {
        this.listener = listener;
        this.adData = adData;
        this.config = config;
    }

    @Override
    public void onExposure() {
        if (exposed) {
            return;
        }
        exposed = true;
        AdReporter.reportExposure(adData);
        if (listener != null) {
            listener.onAdExposure();
        }
    }

    @Override
    public void onClickEvent(EvvitraADClickType clickType) {
        if (config != null) {
            config.setEvvitraADClickType(clickType);
        }
        AdReporter.reportClick(adData);
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public void onAdClose() {
        if (!closed) {
            closed = true;
            if (listener != null) {
                listener.onAdClose();
            }
        }
    }

    @Override
    public void onVideoPlaying() {
        if (!started && adData != null && adData.getVideoBean() != null) {
            started = true;
            AdReporter.reportStartUrls(adData.getVideoBean().getVm_p_start());
        }
    }

    @Override
    public void onVideoProgress(int milTime) {
        if (adData != null && adData.getVideoBean() != null) {
            AdReporter.reportProgressUrls(adData.getVideoBean().getVm_p_tracking(), milTime / 1000);
        }
    }

    @Override
    public void onVideoComplete() {
        if (adData != null && adData.getVideoBean() != null) {
            AdReporter.reportUrls(adData.getVideoBean().getVm_p_succ());
        }
    }

    @Override
    public void onSkip(int milTime, boolean isSkip) {
        if (isSkip && listener != null) {
            listener.onAdSkip();
        }
    }
}
