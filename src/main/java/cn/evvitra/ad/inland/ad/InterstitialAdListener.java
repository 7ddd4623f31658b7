/*
 * Routes interstitial ad events to the interstitial activity's static state. Exposure goes to the
 * shared exposureCallback, if one is set. Entering passes the activity type to the event manager.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.interstitial.EvvitraCustomInterstitialActivity;
import cn.evvitra.ad.inland.base.util.event.EvvitraADEventManager;
import cn.evvitra.ad.inland.core.InterstitialCallback;

public final class InterstitialAdListener implements AdExposureListener {
    @Override
    public void onAdExposure() {
        // The static field is copied to a local once, so the null check and the call use the same
        // value.
        InterstitialCallback exposureCallback = EvvitraCustomInterstitialActivity.exposureCallback;
        if (exposureCallback != null) {
            ((InterstitialEventListener) exposureCallback).onExposure();
        }
    }

    @Override
    public void onAdEnter() {
        EvvitraADEventManager.getParameterEnter(EvvitraCustomInterstitialActivity.getActivityType());
    }
}
