/*
 * Reports recovery progress as an int, a message string and a flag for whether a dialog should
 * show, plus the Activity. The constructor sets all four, and setters can replace them; activity
 * is also a public field.
 */
package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;

/**
 * 恢复进度广告展示事件
 */

public class RecoverProgressAdEvent {
    private String message;
    /**
     * Stored as given; no 0 to 100 or other range is enforced here.
     */
    private int progress;
    private boolean isShowDialog;

    public Activity activity;

    public RecoverProgressAdEvent(Activity activity, int progress, String message, boolean isShowDialog) {
        this.activity=activity;
        this.progress = progress;
        this.message = message;
        this.isShowDialog = isShowDialog;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getMessage() {
        return message;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isShowDialog() {
        return isShowDialog;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * The setter is named setShowDialog while the getter is isShowDialog, following JavaBean
     * boolean naming.
     */
    public void setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
    }
}
