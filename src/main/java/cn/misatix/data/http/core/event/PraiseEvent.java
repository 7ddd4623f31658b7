package cn.misatix.data.http.core.event;

import android.content.Context;

/**
 * Asks the main screen to show the praise (rate the app) prompt over the given screen.
 */
public class PraiseEvent {
    private final Context context;

    public PraiseEvent(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
