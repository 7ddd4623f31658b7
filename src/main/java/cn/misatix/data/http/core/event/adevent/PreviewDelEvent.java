/*
 * Bundles an Activity, a file-type string and a Runnable, so a receiver gets the screen, the kind
 * of file and a callback together. The class only stores and returns the Runnable and never runs
 * it.
 */
package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;

public class PreviewDelEvent {

    private Activity activity;
    private Runnable runnable;
    private String fileType;

    /**
     * The argument order is activity, fileType, runnable, which differs from the field order.
     */
    public PreviewDelEvent(Activity activity, String fileType, Runnable runnable) {
        this.activity = activity;
        this.runnable = runnable;
        this.fileType = fileType;
    }

    public Activity getActivity() {
        return activity;
    }

    public Runnable getRunnable() {
        return runnable;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }
}
