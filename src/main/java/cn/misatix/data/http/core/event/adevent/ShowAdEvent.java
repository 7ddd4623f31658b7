package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;

/**
 * 请求在某个广告位展示广告（激励视频、插屏等），fileType 是发起页面的统计标记；adSource 是发起
 * 广告的弹窗（可为空）
 */
public class ShowAdEvent {
    private final int adLocation;
    private final String fileType;
    private final Activity activity;
    private final String adSource;

    public ShowAdEvent(int adLocation) {
        this(adLocation, "", null);
    }

    public ShowAdEvent(int adLocation, String fileType) {
        this(adLocation, fileType, null);
    }

    public ShowAdEvent(int adLocation, String fileType, Activity activity) {
        this(adLocation, fileType, activity, null);
    }

    public ShowAdEvent(int adLocation, Activity activity) {
        this(adLocation, "", activity, null);
    }

    public ShowAdEvent(int adLocation, Activity activity, String adSource) {
        this(adLocation, "", activity, adSource);
    }

    private ShowAdEvent(int adLocation, String fileType, Activity activity, String adSource) {
        this.adLocation = adLocation;
        this.fileType = fileType;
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
