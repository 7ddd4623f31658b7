package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;

/**
 * Asks the main screen to show the ad of a position (4 recover done, 5 repair done, 7 to 10 the
 * function positions), with the file type it rewards and the screen to show it on.
 */
public class ShowAdEvent {
    private final int adLocation;
    private String fileType;
    private Activity activity;
    private String adSource;

    public ShowAdEvent(int adLocation) {
        this.adLocation = adLocation;
    }

    public ShowAdEvent(int adLocation, String fileType) {
        this.adLocation = adLocation;
        this.fileType = fileType;
    }

    public ShowAdEvent(int adLocation, Activity activity) {
        this.adLocation = adLocation;
        this.activity = activity;
    }

    public ShowAdEvent(int adLocation, Activity activity, String adSource) {
        this.adLocation = adLocation;
        this.activity = activity;
        this.adSource = adSource;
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

    public String getAdSource() {
        return adSource;
    }
}
