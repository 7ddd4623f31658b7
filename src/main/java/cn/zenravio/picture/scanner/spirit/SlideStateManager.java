package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.chatrecoverlib.view.SlideLayout;

/**
 * Keeps at most one list row slid open: when another row starts sliding or opens, the one open
 * before is closed.
 */
public class SlideStateManager {
    public SlideLayout openLayout;

    public void onSlideStart(SlideLayout layout) {
        if (openLayout != null && openLayout != layout) {
            openLayout.close();
            openLayout = null;
        }
    }

    public void onStateChanged(SlideLayout layout, boolean isOpen) {
        if (isOpen) {
            if (openLayout != null && openLayout != layout) {
                openLayout.close();
            }
            openLayout = layout;
        } else if (openLayout == layout) {
            openLayout = null;
        }
    }
}
