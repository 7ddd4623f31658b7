/*
 * Relays playback and click events from an interstitial ad view to the interstitial activity that
 * owns it. Video events go to the static listener from
 * EvvitraCustomInterstitialActivity.getAdListener(), and only when that listener is non-null.
 * Clicks go to the activity's static onAdClick or onAdButtonClick along with the held activity. A
 * confirmed skip and an end-card close both report the close, then finish the activity with no
 * transition animation.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.interstitial.EvvitraCustomInterstitialActivity;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * Forwards interstitial ad events of {@link cn.evvitra.ad.inland.ad.AdClickListener}
 * to the interstitial activity.
 */
public final class AdClickHandler implements AdClickListener {
    /**
     * 作为原activity的引用
     */
    public final EvvitraCustomInterstitialActivity activity;

    /**
     * The activity given here is the one passed on every click and close report, and the one
     * finished on a skip or an end-card close.
     */
    public AdClickHandler(EvvitraCustomInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdVideoPlayComplete() {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onAdVideoPlayComplete ");
        //播放完成回调
        if (EvvitraCustomInterstitialActivity.getAdListener() != null) {
            ((InterstitialAdCallbacks.VideoPlayListener) EvvitraCustomInterstitialActivity.getAdListener()).onVideoComplete();
        }
    }

    @Override
    public final void onAdVideoPlaying() {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onAdVideoPlaying ");
        //播放回调
        if (EvvitraCustomInterstitialActivity.getAdListener() != null) {
            ((InterstitialAdCallbacks.VideoPlayListener) EvvitraCustomInterstitialActivity.getAdListener()).onVideoPlaying();
        }
    }

    /**
     * The listener receives milTime as the value for onVideoProgress.
     */
    @Override
    public final void onAdVideoPlaying(int milTime, int duration) {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onAdVideoPlaying ");
        //播放进度回调
        if (EvvitraCustomInterstitialActivity.getAdListener() != null) {
            ((InterstitialAdCallbacks.VideoPlayListener) EvvitraCustomInterstitialActivity.getAdListener()).onVideoProgress(milTime);
        }
    }

    /**
     * The listener hears every skip event, whether or not isSkip is set; the ad closes only when
     * isSkip is true, with milTime passed as the close value.
     */
    @Override
    public final void onAdVideoSkip(int milTime, boolean isSkip) {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onAdSkip " + isSkip);
        //跳过逻辑
        if (EvvitraCustomInterstitialActivity.getAdListener() != null) {
            ((InterstitialAdCallbacks.VideoPlayListener) EvvitraCustomInterstitialActivity.getAdListener()).onSkip(milTime,isSkip );
        }
        if (isSkip) {
            // The close is reported while the activity is still alive and is finished afterwards;
            // passing 0, 0 to overridePendingTransition removes the exit animation.
            EvvitraCustomInterstitialActivity.onAdClose(activity, milTime);
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * Button presses on the ad and on its end card both go to onAdButtonClick, while taps on the
     * ad view or the end-card body go to onAdClick.
     */
    @Override
    public final void onAdButtonClick(EvvitraADClickType info) {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onAdButtonClick ");
        EvvitraCustomInterstitialActivity.onAdButtonClick(activity, info);
    }

    @Override
    public final void onAdViewClick(EvvitraADClickType info) {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onAdViewClick ");
        EvvitraCustomInterstitialActivity.onAdClick(activity, info);
    }

    @Override
    public final void onAdEndCardAdClick(EvvitraADClickType evvitraADClickType) {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onAdEndCardAdClick ");
        EvvitraCustomInterstitialActivity.onAdClick(activity, evvitraADClickType);
    }

    @Override
    public final void onAdEndCardButtonClick(EvvitraADClickType evvitraADClickType) {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onAdEndCardButtonClick ");
        EvvitraCustomInterstitialActivity.onAdButtonClick(activity, evvitraADClickType);
    }

    /**
     * Unlike a skip, the close value here is the end-card type, and the activity is always
     * finished.
     */
    @Override
    public final void onAdEndCardClose(int type) {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onAdEndCardClose " + type);
        EvvitraCustomInterstitialActivity.onAdClose(activity, type);
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
