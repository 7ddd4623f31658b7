package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;

/**
 * 预加载广告: a screen asks the main screen to load the ads it will show next.
 */
public class PreLoadAdEvent {
    private final Activity context;

    public PreLoadAdEvent(Activity context) {
        this.context = context;
    }

    public Activity getContext() {
        return context;
    }
}
