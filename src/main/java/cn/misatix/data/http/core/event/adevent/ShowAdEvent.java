package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;

/**
 * Asks the main screen to show an ad: the ad location (e.g. 5 reward for free repair, 7/8/9
 * recover-page ads, 10 the interstitial on leaving a tool page), the file type or source it is
 * for, and the activity to show it over (null for locations shown over the main screen).
 */
public class ShowAdEvent {
    private int adLocation;
    private String fileType;
    private Activity activity;

    public ShowAdEvent(int adLocation) {
        this(adLocation, null, "");
    }

    public ShowAdEvent(int adLocation, String fileType) {
        this(adLocation, null, fileType);
    }

    public ShowAdEvent(int adLocation, Activity activity) {
        this(adLocation, activity, "");
    }

    public ShowAdEvent(int adLocation, Activity activity, String fileType) {
        this.adLocation = adLocation;
        this.activity = activity;
        this.fileType = fileType;
    }

    public int getAdLocation() {
        return adLocation;
    }

    public String getFileType() {
        return fileType;
    }

    public Activity getActivity() {
        return activity;
    }
}
