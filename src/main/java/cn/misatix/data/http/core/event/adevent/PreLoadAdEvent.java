package cn.misatix.data.http.core.event.adevent;

import android.content.Context;

/**
 * Asks the main screen to load the ads of the given screen ahead of showing them.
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
