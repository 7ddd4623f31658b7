package cn.misatix.data.http.core.event.adevent;

import android.content.Context;

/**
 * Pairs a Context with an int count, watchAdFreeExportNum, in a mutable holder; the constructor
 * sets both, and each field has its own getter and setter.
 */
public class AwardEvent {
    private Context context;
    /**
     * No range check here, so zero or negative counts pass through unchanged.
     */
    private int watchAdFreeExportNum;


    public AwardEvent(Context context, int watchAdFreeExportNum) {
        this.context = context;
        this.watchAdFreeExportNum = watchAdFreeExportNum;
    }


    public Context getContext() {
        return context;
    }

    public int getWatchAdFreeExportNum() {
        return watchAdFreeExportNum;
    }


    public void setContext(Context context) {
        this.context = context;
    }

    public void setWatchAdFreeExportNum(int watchAdFreeExportNum) {
        this.watchAdFreeExportNum = watchAdFreeExportNum;
    }
}
