package cn.misatix.data.http.core.event.adevent;

import android.content.Context;

/**
 * 预加载广告: a screen asks the main screen to load the ads it will show next.
 */
public class PreLoadAdEvent {
    private final Context context;

    public PreLoadAdEvent(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
