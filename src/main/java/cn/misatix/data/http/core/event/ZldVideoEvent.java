package cn.misatix.data.http.core.event;

import android.content.Context;

/**
 * Asks the main screen to play the app's own promotional video over the given screen.
 */
public class ZldVideoEvent {
    private Context context;

    public ZldVideoEvent(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
