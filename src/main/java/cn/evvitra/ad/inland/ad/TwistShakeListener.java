/*
 * Turns twist and shake gestures detected by SensorShakeHelper into interstitial click events.
 * Both handlers log the speed and pass the event to handleClickType with the speed as its data
 * text. The event is labelled endcard when the activity's endcard callback exists and reports
 * itself shown, and main otherwise.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.interstitial.EvvitraCustomInterstitialActivity;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class TwistShakeListener implements SensorShakeHelper.OnShakeListener {
    public final EvvitraCustomInterstitialActivity activity; // 插屏Activity实例

    public TwistShakeListener(EvvitraCustomInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTwist(double speed) {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onTwist speed=" + speed);
        EvvitraADClickType evvitraADClickType;
        // 结束页已展示时上报为endcard，否则为main
        if (EvvitraCustomInterstitialActivity.getEndcardCallback(activity) != null
                && EvvitraCustomInterstitialActivity.getEndcardCallback(activity).isEndcardShown()) {
            // String.valueOf turns the speed into the data text, so 12.5 gives "12.5"; the fourth
            // field is empty.
            evvitraADClickType = new EvvitraADClickType("twist", String.valueOf(speed), "endcard", "");
        } else {
            // A missing endcard callback falls to main, the same as an endcard that has not been
            // shown yet.
            evvitraADClickType = new EvvitraADClickType("twist", String.valueOf(speed), "main", "");
        }
        EvvitraCustomInterstitialActivity.handleClickType(activity, evvitraADClickType);
    }

    @Override
    public void onShake(double speed) {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onShake speed=" + speed);
        EvvitraADClickType evvitraADClickType;
        // 结束页已展示时上报为endcard，否则为main
        if (EvvitraCustomInterstitialActivity.getEndcardCallback(activity) != null
                && EvvitraCustomInterstitialActivity.getEndcardCallback(activity).isEndcardShown()) {
            // Same branching as onTwist; only the first label changes to shake.
            evvitraADClickType = new EvvitraADClickType("shake", String.valueOf(speed), "endcard", "");
        } else {
            evvitraADClickType = new EvvitraADClickType("shake", String.valueOf(speed), "main", "");
        }
        EvvitraCustomInterstitialActivity.handleClickType(activity, evvitraADClickType);
    }
}
