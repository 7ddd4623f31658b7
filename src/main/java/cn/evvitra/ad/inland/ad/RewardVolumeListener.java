/*
 * Passes the volume toggle from the volume control to the reward activity's video view.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoActivity;
import cn.evvitra.ad.inland.ad.view.video.EvvitraBaseVideoView;
import cn.evvitra.ad.inland.ad.view.video.VolumeControlView;

public final class RewardVolumeListener implements VolumeControlView.OnVolumeChangeListener {
    public final EvvitraRewardVideoActivity activity;

    public RewardVolumeListener(EvvitraRewardVideoActivity rewardVideoActivity) {
        this.activity = rewardVideoActivity;
    }

    @Override
    public final void onVolumeChange(boolean volume) {
        EvvitraBaseVideoView videoView = this.activity.videoView;
        // The video view may not exist yet or may be gone, so the change is dropped when it is
        // null.
        if (videoView != null) {
            videoView.setClosedVolumePlay(volume);
        }
    }

}
