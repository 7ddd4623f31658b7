package cn.misatix.data.http.core.event;

import android.content.Context;

/**
 * 请求打开客服入口（标题为入口上显示的文字）
 */
public class ShowCustomServiceEvent {
    private final Context context;
    private final String title;

    public ShowCustomServiceEvent(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    public Context getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }
}
