package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;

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
}
