package cn.misatix.data.http.core.event;

/**
 * Asks the main screen to switch to the bottom tab at the given index.
 */
public class TabEvent {

    private final int tab;

    public TabEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
