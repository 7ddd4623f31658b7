package cn.misatix.data.http.core.event;

import android.app.Activity;
import android.content.Context;

/**
 * 请求分享一个文件（由主页面弹出分享面板）
 */
public class ShareFileEvent {
    private final Context context;
    private final String filePath;
    /** Where to share: 0 = the system share panel, 1 = WeChat, 2 = QQ. */
    private final int target;

    public ShareFileEvent(Context context, String filePath) {
        this(context, filePath, 0);
    }

    public ShareFileEvent(Context context, String filePath, int target) {
        this.context = context;
        this.filePath = filePath;
        this.target = target;
    }

    public int getTarget() {
        return target;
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
