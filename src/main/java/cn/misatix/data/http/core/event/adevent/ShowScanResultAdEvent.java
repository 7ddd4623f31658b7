/*
 * Describes an ad to show on a scan result: an ad location int, the Activity, and two strings,
 * content and hint. The constructor sets all four. Location and activity are public fields, while
 * content and hint are private behind getters and setters.
 */
package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;

public class ShowScanResultAdEvent {
    public Activity activity;
    /**
     * The -1 initializer is always replaced, since the only constructor assigns ad_location.
     */
    public int ad_location=-1;
    private String content;
    private String hint;

    /**
     * The argument order is location, content, activity, hint.
     */
    public ShowScanResultAdEvent(int ad_location, String content, Activity activity, String hint) {
        this.ad_location = ad_location;
        this.activity = activity;
        this.content = content;
        this.hint = hint;
    }

    public int getAdLocation() {
        return ad_location;
    }

    public Activity getContext() {
        return activity;
    }

    public String getContent() {
        return content;
    }

    public String getHint() {
        return hint;
    }


    public void setAdLocation(int isAwardReward) {
        this.ad_location = isAwardReward;
    }

    public void setContext(Activity context) {
        this.activity = context;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
