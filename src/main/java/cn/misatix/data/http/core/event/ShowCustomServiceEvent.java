package cn.misatix.data.http.core.event;

import android.content.Context;

/**
 * Asks the main screen to open customer service over the given screen, with the entry's title.
 */
public class ShowCustomServiceEvent {
    private Context context;
    private String title;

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
