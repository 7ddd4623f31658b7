/*
 * Models the inclusive integer range start..end as an indexed list: size counts both ends, getItem
 * maps an index to start plus that index, and indexOf maps a value back to its offset.
 */
package cn.zenravio.picture.scanner.spirit;

public class IntRange2 implements IndexedRange {
    public int start;
    public int end;

    public IntRange2(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int size() {
        // Both ends count, so start 3 and end 5 give 3 items.
        return end - start + 1;
    }

    @Override
    public Object getItem(int index) {
        if (index < 0 || index >= size()) {
            return 0;
        } else {
            return start + index;
        }
    }

    @Override
    public int indexOf(Object item) {
        try {
            // A non-Integer item throws ClassCastException and a null item throws
            // NullPointerException on unboxing; both are caught and give -1. In-range values are
            // not checked against size.
            int aItem = (int) item;
            return aItem - start;
        } catch (Exception e) {}
        return -1;
    }
}
