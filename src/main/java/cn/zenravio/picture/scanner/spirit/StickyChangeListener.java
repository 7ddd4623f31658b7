package cn.zenravio.picture.scanner.spirit;

/**
 * Told by StickyItemDecoration on each draw whether the pinned header shows, and at which offset.
 */
public interface StickyChangeListener {
    /** The header shows, moved up by the next sticky item: offset is 0 or negative. */
    void onStickyOffset(int offset);

    /** No sticky item is at or above the first visible row, or sticking is off. */
    void onStickyHidden();
}
