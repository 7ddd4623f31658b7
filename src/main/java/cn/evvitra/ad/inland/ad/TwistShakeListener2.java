/*
 * Converts twist and shake gestures from the sensor helper into ad click events for the reward
 * video activity. Both handlers build a click record with the gesture name as the type and the
 * reported speed as text. The record is labelled endcard while the end card is showing and main
 * otherwise, then passed to the activity's handleClick.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoActivity;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class TwistShakeListener2 implements SensorShakeHelper.OnShakeListener {
    public final EvvitraRewardVideoActivity activity;

    public TwistShakeListener2(EvvitraRewardVideoActivity that) {
        this.activity = that;
    }

    @Override
    public final void onTwist(double speed) {
        LogEvvitra.e("EvvitraRewardVideoViewActivity onTwist speed=" + speed);

        EvvitraADClickType clickType;

        // A null end-card holder counts as not showing, so the event is labelled main; speed 12.5
        // with the card visible gives type twist, value "12.5", page endcard.
        if (EvvitraRewardVideoActivity.getEndCardHolder(activity) != null &&
                EvvitraRewardVideoActivity.getEndCardHolder(activity).isEndCardVisible()) {
            // EndCard正在显示时，点击来源记为endcard
            clickType = new EvvitraADClickType("twist", String.valueOf(speed), "endcard", "");
        } else {
            // 否则记为主页面
            clickType = new EvvitraADClickType("twist", String.valueOf(speed), "main", "");
        }

        // Both gestures reach the same handler, and only the type string tells them apart.
        EvvitraRewardVideoActivity.handleClick(activity, clickType);
    }

    @Override
    public final void onShake(double speed) {
        LogEvvitra.e("EvvitraRewardVideoViewActivity onShake speed=" + speed);

        EvvitraADClickType clickType;

        // Same labelling as onTwist; only the type differs, here shake.
        if (EvvitraRewardVideoActivity.getEndCardHolder(activity) != null &&
                EvvitraRewardVideoActivity.getEndCardHolder(activity).isEndCardVisible()) {
            // EndCard正在显示时，点击来源记为endcard
            clickType = new EvvitraADClickType("shake", String.valueOf(speed), "endcard", "");
        } else {
            // 否则记为主页面
            clickType = new EvvitraADClickType("shake", String.valueOf(speed), "main", "");
        }

        EvvitraRewardVideoActivity.handleClick(activity, clickType);

    }
}
