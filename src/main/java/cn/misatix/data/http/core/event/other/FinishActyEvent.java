package cn.misatix.data.http.core.event.other;

/**
 * Asks the screen whose simple class name is given to close itself; every listening screen
 * compares the name with its own.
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
