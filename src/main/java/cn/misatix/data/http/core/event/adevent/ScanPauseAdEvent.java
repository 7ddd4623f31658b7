/*
 * Pairs an Activity with a file-type string in a mutable holder. Both fields are private, set by
 * the constructor and replaceable through setters.
 */
package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;

/**
 * 弹窗广告执行完成的回调
 */

public class ScanPauseAdEvent {

    private Activity activity;
    /**
     * Kept exactly as passed, with no check for null or empty.
     */
    private String fileType;

    public ScanPauseAdEvent(Activity activity, String fileType) {

        this.activity = activity;
        this.fileType = fileType;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getFileType() {
        return fileType;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
