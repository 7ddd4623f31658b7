/*
 * Receives playback events from the base video view and applies them to the reward video activity,
 * reading and changing its public fields directly. On completion it reports play-complete and then
 * the reward. It then either closes the activity or, when the ad data has an image URL, tears down
 * the video view and reloads the ad for an end page. On failure it reports the error and closes;
 * exposure, start and progress go to the activity's callbacks when present.
 */
package cn.evvitra.ad.inland.ad;

import android.text.TextUtils;
import android.view.View;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoActivity;
import cn.evvitra.ad.inland.ad.view.video.EvvitraBaseVideoView;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 激励视频的播放回调，转发给激励视频页面
 */
public final class RewardVideoEventForwarder implements EvvitraBaseVideoView.VideoPlayListener {

    public final EvvitraRewardVideoActivity activity;

    public RewardVideoEventForwarder(EvvitraRewardVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdComplete() {
        // Play-complete is reported before the reward, and each is reported only when the callback
        // is set.
        if (activity.callback != null) {
            activity.callback.onAdVideoPlayComplete();
        }
        if (activity.callback != null) {
            activity.callback.onAdReward();
        }
        // Missing ad data or an empty image URL leaves no end page to show, so the activity
        // closes.
        if (activity.adData == null || TextUtils.isEmpty(activity.adData.getImageUrl())) {
            activity.finish();
        } else {
            //视频播放完毕后播放视频结束落地页
            activity.videoContainer.setVisibility(View.GONE);
            activity.videoContainer.removeAllViews();
            // 清理缓存的视频广告
            activity.cachedVideoView.destroy();
            // cachedVideoView must be non-null when this branch runs. The reference is cleared
            // after destroy, so it holds null from here on.
            activity.cachedVideoView = null;
            // The end page loads through the activity's own loader with the same ad data and
            // config, and RewardAdReloadCallback receives the result.
            activity.adSourceLoader.load(activity.adData, activity.adConfig, new RewardAdReloadCallback(activity));
        }
    }

    @Override
    public final void onAdFailure(AdError2 error) {
        if (activity.callback != null) {
            activity.callback.onAdPlayFailure(error.getErrorCode(), error.getErrorMessage());
        }
        // The activity closes even when no callback is set.
        activity.finish();
    }

    /**
     * 激励视频曝光
     */
    @Override
    public final void onAdExposure() {
        if (activity.callback != null) {
            activity.callback.onAdExposure();
        }
    }

    /**
     * 激励视频开始播放回调
     */
    @Override
    public final void onAdVideoStart() {
        if (activity.callback != null) {
            activity.callback.onAdVideoStart();
        }
    }

    /**
     * 激励视频被点击
     */
    @Override
    public final void onAdClick() {

    }

    //激励视频播放进度
    @Override
    public final void onAdVideoPlaying(int currentMillis, int totalMillis ,int playPercent) {
        // Progress bar, activity state and countdown view get currentMillis; the playback
        // callback gets seconds. The countdown view and callback are skipped when null.
        activity.bottomView.setProgress(currentMillis);
        // 更新当前播放进度
        EvvitraRewardVideoActivity.updateProgress(activity, currentMillis);
        // 更新页面UI倒计时进度
        if (EvvitraRewardVideoActivity.getCountdownView(activity) != null) {
            EvvitraRewardVideoActivity.getCountdownView(activity).setProgress(currentMillis);
        }
        LogEvvitra.e("EvvitraRewardVideoActivity onAdVideoPlaying current=" + currentMillis + " total=" + totalMillis);
        if(EvvitraRewardVideoActivity.getPlaybackCallback(activity)!=null){
            // Integer division truncates, so 15500 ms of 30000 ms reaches the callback as 15 and
            // 30.
            EvvitraRewardVideoActivity.getPlaybackCallback(activity).onAdVideoPlaying(currentMillis / 1000, totalMillis / 1000);
        }
    }

}
