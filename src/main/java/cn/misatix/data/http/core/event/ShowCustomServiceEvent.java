package cn.misatix.data.http.core.event;

import android.content.Context;

/**
 * Asks the main screen to show the customer-service entry (title) over the given screen.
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
