/*
 * Handles the skip dialog of a reward video activity through its static accessors. Exiting reports
 * a skip at the current play position to the video listener and then finishes the activity.
 * Continuing resumes the player and submits a click event with the given click type.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoActivity;
import cn.evvitra.ad.inland.ad.view.video.EvvitraVideoSkipDialogView;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.util.event.EvvitraADEventManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class RewardSkipListener implements EvvitraVideoSkipDialogView.OnSkipDialogListener {
    public final EvvitraRewardVideoActivity activity;

    public RewardSkipListener(EvvitraRewardVideoActivity _activity) {
        activity = _activity;
    }

    @Override
    public final void onExit() {
        LogEvvitra.e("EvvitraRewardVideoViewActivity onExit");
        // With no listener the skip is not reported, but the activity still finishes.
        if (EvvitraRewardVideoActivity.getVideoListener(activity) != null) {
            EvvitraRewardVideoActivity.getVideoListener(activity).onSkip(EvvitraRewardVideoActivity.getPlayPosition(activity));
        }
        activity.finish();
    }

    @Override
    public final void onContinue(EvvitraADClickType clickType) {
        LogEvvitra.e("EvvitraRewardVideoViewActivity onContinue=");
        if (EvvitraRewardVideoActivity.getVideoPlayer(activity) != null) {
            EvvitraRewardVideoActivity.getVideoPlayer(activity).continuePlay();
        }
        // The click event is submitted even when there is no player to resume.
        EvvitraADEventManager.submitClick(EvvitraRewardVideoActivity.getEventData(activity), clickType);
    }
}
