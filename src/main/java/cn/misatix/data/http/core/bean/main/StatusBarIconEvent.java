package cn.misatix.data.http.core.bean.main;

/**
 * Posted by the tab pages so that the main screen switches the status-bar icons between white
 * and dark.
 */
public class StatusBarIconEvent {
    private boolean isWhite;

    public StatusBarIconEvent(boolean isWhite) {
        this.isWhite = isWhite;
    }

    public boolean isWhite() {
        return isWhite;
    }
}
