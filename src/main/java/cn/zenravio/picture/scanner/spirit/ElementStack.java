/*
 * A growable array of cf3 references used as a stack: push writes at index count-1, pop nulls the
 * top slot, and getElement reads by index. Calling pop needs count above zero.
 */
package cn.zenravio.picture.scanner.spirit;

public final class ElementStack {
    public cf3[] elements;
    public int count;

    public ElementStack() {
        elements = new cf3[8];
    }

    public cf3 getElement(int index) {
        return elements[index];
    }

    public void pop() {
        elements[--count] = null;
    }

    public void push(cf3 element) {
        ++count;

        // Grow the backing array when it is full
        if (elements.length < count) {
            // On the ninth push count is 9, so the 8-slot array is copied into an array of 18.
            cf3[] newElements = new cf3[count * 2];
            for (int i = 0; i < elements.length; i++) {
                newElements[i] = elements[i];
            }
            elements = newElements;
        }

        elements[count - 1] = element;
    }

    public int getCount() {
        return count;
    }
}
