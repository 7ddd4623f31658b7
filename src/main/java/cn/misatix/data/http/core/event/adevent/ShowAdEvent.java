package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;
import android.content.Context;

/**
 * Asks the main screen to show the ad of an ad location (7, 8, 9, 10, ...), optionally for a file
 * type or a file ("recover_photo", a path), from a given activity.
 */
public class ShowAdEvent {

    private final int adLocation;
    private Activity activity;
    private String fileType;
    private String filePath;
    private boolean white;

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

    public ShowAdEvent(int adLocation, Activity activity, String fileType) {
        this.adLocation = adLocation;
        this.activity = activity;
        this.fileType = fileType;
    }

    public int getAdLocation() {
        return adLocation;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /** Whether the event comes from a white-listed (ad-free) place. */
    public boolean isWhite() {
        return white;
    }

    public void setWhite(boolean white) {
        this.white = white;
    }
}
