/*
 * Closing the reward video's close view reports the seconds still left to the activity. Both
 * onClose variants do the same thing: they read getLeftSec() from the activity's closed view and
 * pass it to handleClose.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoActivity;
import cn.evvitra.ad.inland.ad.view.active.EvvitraAdClosedView;

public final class RewardCloseListener implements EvvitraAdClosedView.OnCloseListener {
    public final EvvitraRewardVideoActivity activity;

    public RewardCloseListener(EvvitraRewardVideoActivity rewardVideoActivity) {
        this.activity = rewardVideoActivity;
    }

    @Override
    public final void onClose() {
        int leftSec = this.activity.closedView.getLeftSec();
        EvvitraRewardVideoActivity.handleClose(this.activity, leftSec);
    }

    @Override
    public final void onClose(boolean closed) {
        int leftSec = this.activity.closedView.getLeftSec();
        EvvitraRewardVideoActivity.handleClose(this.activity, leftSec);
    }

}
