/*
 * Holds an ad location int and an Activity. Both fields are public and can also be reached through
 * getAdLocation, getContext and their setters.
 */
package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;

/**
 * 初始化广告
 */

public class InitScanResultAdEvent {
    public Activity activity;
    /**
     * The -1 initializer is always replaced, because the only constructor assigns ad_location.
     */
    public int ad_location=-1;

    public InitScanResultAdEvent(int ad_location, Activity activity) {
        this.ad_location = ad_location;
        this.activity = activity;
    }

    public int getAdLocation() {
        return ad_location;
    }

    public Activity getContext() {
        return activity;
    }


    public void setAdLocation(int isAwardReward) {
        this.ad_location = isAwardReward;
    }

    public void setContext(Activity context) {
        this.activity = context;
    }

}
