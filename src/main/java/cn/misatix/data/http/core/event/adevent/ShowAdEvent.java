package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;
import android.content.Context;

/**
 * 请求在某个广告位展示广告（激励视频、插屏等），fileType 是发起页面的统计标记
 */
public class ShowAdEvent {
    private final int adLocation;
    private final String fileType;
    private final Activity activity;

    public ShowAdEvent(int adLocation) {
        this(adLocation, "", null);
    }

    public ShowAdEvent(int adLocation, String fileType) {
        this(adLocation, fileType, null);
    }

    /** The form RepairDialog and the scanner's ad dialogs use: the activity to show over first. */
    public ShowAdEvent(int adLocation, Activity activity, String fileType) {
        this(adLocation, fileType, activity);
    }

    public ShowAdEvent(int adLocation, Activity activity) {
        this(adLocation, "", activity);
    }

    public ShowAdEvent(int adLocation, String fileType, Activity activity) {
        this.adLocation = adLocation;
        this.fileType = fileType;
        this.activity = activity;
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

    private String filePath;

    private boolean white;


    public Context getContext() {
        return activity;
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
