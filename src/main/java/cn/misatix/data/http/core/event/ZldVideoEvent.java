package cn.misatix.data.http.core.event;

import android.content.Context;

/**
 * Asks the main screen to show the rewarded video over the given screen.
 */
public class ZldVideoEvent {
    private final Context context;

    public ZldVideoEvent(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
