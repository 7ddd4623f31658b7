package cn.misatix.data.http.core.event.other;

/**
 * Asks a screen to close: carries the simple class name of the screen that should finish; each
 * screen listening on the bus compares it with its own name.
 */
public class FinishActyEvent {
    private String actyStr;

    public FinishActyEvent(String actyStr) {
        this.actyStr = actyStr;
    }

    public String getActyStr() {
        return actyStr;
    }

    public void setActyStr(String actyStr) {
        this.actyStr = actyStr;
    }
}
