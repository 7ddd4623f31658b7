package cn.misatix.data.http.core.event;

import android.content.Context;

/**
 * Asks the main screen to share a file (path) from the given screen.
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

    public String getFilePath() {
        return filePath;
    }

}
