package cn.misatix.data.http.core.event;

import android.app.Activity;
import android.content.Context;

/**
 * 请求分享一个文件（由主页面弹出分享面板）
 */
public class ShareFileEvent {
    private final Context context;
    private final String filePath;

    public ShareFileEvent(Context context, String filePath) {
        this.context = context;
        this.filePath = filePath;
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return context instanceof Activity ? (Activity) context : null;
    }

    public String getFilePath() {
        return filePath;
    }
}
