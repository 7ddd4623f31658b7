package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.ad.view.video.EvvitraBaseVideoView;
import cn.evvitra.ad.inland.ad.view.video.EvvitraVideoEndCardView;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * The interstitial video's play events for its ad view: start and progress go to the click
 * handler, the close button may skip once the skip seconds have played, and at the end (or a
 * failure) the end card with the ad's picture comes up.
 */
public final class VideoLayoutCallback implements EvvitraBaseVideoView.VideoPlayListener {
    public final BaseAdView adView;
    public final AdClickHandler listener;
    public final EvvitraCustomParseAdData adData;
    public final boolean appMode;
    public final int skipSeconds;
    public boolean skipOpened;

    public VideoLayoutCallback(BaseAdView adView, AdClickHandler listener, EvvitraCustomParseAdData adData, boolean appMode, int skipSeconds) {
        this.adView = adView;
        this.listener = listener;
        this.adData = adData;
        this.appMode = appMode;
        this.skipSeconds = skipSeconds;
    }

    @Override
    public void onAdComplete() {
        if (listener != null) {
            listener.onAdVideoPlayComplete();
        }
        showEndCard();
    }

    @Override
    public void onAdFailure(AdError2 error) {
        showEndCard();
    }

    @Override
    public void onAdExposure() {
    }

    @Override
    public void onAdVideoStart() {
        if (listener != null) {
            listener.onAdVideoPlaying();
        }
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdVideoPlaying(int currentMillis, int totalMillis, int playPercent) {
        if (listener != null) {
            listener.onAdVideoPlaying(currentMillis, totalMillis);
        }
        if (!skipOpened && currentMillis >= skipSeconds * 1000) {
            skipOpened = true;
            adView.showClosedView("", true, true);
        }
    }

    /** The end card over the video, its clicks and close going to the click handler. */
    public void showEndCard() {
        EvvitraVideoEndCardView endCard = null;
        if (adView instanceof DownloadVideoAdView) {
            endCard = ((DownloadVideoAdView) adView).endCardView;
        } else if (adView instanceof VideoDownloadVerticalView) {
            endCard = ((VideoDownloadVerticalView) adView).endCardView;
        }
        if (endCard == null || adData == null) {
            return;
        }
        endCard.show(adData.getImageUrl(), new EvvitraVideoEndCardView.OnEndCardListener() {
            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdEndCardClose(0);
                }
            }

            @Override
            public void onButtonClick(EvvitraADClickType type) {
                if (listener != null) {
                    listener.onAdEndCardButtonClick(type);
                }
            }

            @Override
            public void onEndCardClick(EvvitraADClickType type) {
                if (listener != null) {
                    listener.onAdEndCardAdClick(type);
                }
            }
        });
    }
}
