/*
 * Relays click events and click reports to the reward video activity it was built with. It keeps
 * the two paths apart by calling that activity's static handleClickEvent and reportClickEvent
 * methods.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoActivity;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

public final class ClickEventForwarder implements ClickEventListener {

    public final EvvitraRewardVideoActivity activity;

    public ClickEventForwarder(EvvitraRewardVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickEvent(EvvitraADClickType type) {
        EvvitraRewardVideoActivity.handleClickEvent(activity, type);
    }

    @Override
    public final void onReportEvent(EvvitraADClickType type) {
        EvvitraRewardVideoActivity.reportClickEvent(activity, type);
    }
}
