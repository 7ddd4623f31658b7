/*
 * Carries an Activity, an ad location int and a file-type string, all set once in the constructor.
 * The fields are private and there are no setters, so these references cannot be reassigned after
 * construction.
 */
package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;

/**
 * 恢复完成插屏广告
 */

public class RecoverFinishHitAdEvent {

    private Activity activity;
    private String fileType;
    private int ad_loaction;

    /**
     * Note the argument order: the location comes before fileType.
     */
    public RecoverFinishHitAdEvent(Activity activity, int ad_loaction, String fileType) {
        this.activity = activity;
        this.ad_loaction = ad_loaction;
        this.fileType = fileType;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getFileType() {
        return fileType;
    }

    public int getAd_loaction() {
        return ad_loaction;
    }

}
