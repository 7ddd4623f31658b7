package cn.misatix.data.http.core.event;

import android.content.Context;

/**
 * Asks the main screen to open customer service, titled with the entry the user tapped.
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
