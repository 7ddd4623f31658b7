/*
 * A rewarded-video listener tied to a DownloadDialogController. A click first gives the
 * controller's listener a click record tagged "main" and "admain", then lets the controller handle
 * the click. Video start, playback progress and close each find the ad data through the listener's
 * host and send the matching tracking URLs: start URLs, progress URLs with the play time, and
 * success URLs on close. The ready and exposure events do nothing.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

//视频广告回调
public final class VideoAdCallback implements RewardVideoAdListener {
    public final DownloadDialogController owner;
    public final AdClickInfoProvider clickTracker;

    public VideoAdCallback(DownloadDialogController owner, AdClickInfoProvider clickTracker) {
        this.owner = owner;
        this.clickTracker = clickTracker;
    }

    @Override
    public final void onAdReady(AdError2 errorCode) {
    }

    @Override
    public final void onAdExposure() {
    }

    @Override
    public final void onAdClick() {
        if (DownloadDialogController.getListener(owner) != null) {
            ((DownloadDialogCallback) DownloadDialogController.getListener(owner)).onClick(new EvvitraADClickType("click", clickTracker.getRawXY(), "main", "admain"));
        }
        // This runs whether or not a listener is set, so the controller handles the click even
        // when no callback is attached.
        DownloadDialogController.handleClick(owner);
    }

    @Override
    public final void onAdVideoStart() {
        if (owner.listener != null) {
            // The ad data is reached through the listener, then its host, then that host's ad
            // source; each reporting method returns without sending anything when either the
            // listener or the data is null.
            EvvitraCustomParseAdData adData = ((DownloadDialogCallback) owner.listener).host.adSource.adData;
            if (adData != null) {
                AdReporter.reportStartUrls(adData.getVideoBean().getVm_p_start());
            }
        }
    }

    @Override
    public final void onAdVideoPlaying(int playTime, int totalTime, int playStatus) {
        if (owner.listener != null) {
            EvvitraCustomParseAdData adData = ((DownloadDialogCallback) owner.listener).host.adSource.adData;
            if (adData != null) {
                // Each playing callback passes the current playTime along with the progress
                // tracking list.
                AdReporter.reportProgressUrls(adData.getVideoBean().getVm_p_tracking(), playTime);
            }
        }
    }

    @Override
    public final void onAdClose() {
        if (owner.listener != null) {
            EvvitraCustomParseAdData adData = ((DownloadDialogCallback) owner.listener).host.adSource.adData;
            if (adData != null) {
                AdReporter.reportUrls(adData.getVideoBean().getVm_p_succ());
            }
        }
    }
}
