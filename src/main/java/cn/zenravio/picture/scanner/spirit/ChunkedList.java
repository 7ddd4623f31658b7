package cn.zenravio.picture.scanner.spirit;

import java.util.ArrayList;
import java.util.List;

/**
 * Append-only list whose items are stored in linked fixed-size chunks;
 * the extra last slot of each chunk points to the next chunk.
 */
public class ChunkedList {

    /**
     * Number of items per chunk; each array gets one extra slot to hold the link to the next
     * chunk.
     */
    public final int chunkSize;

    /** The head of the chunked list. */
    public Object[] head;

    /** The current tail chunk. */
    public Object[] tail;

    /** The current offset within the tail chunk. */
    public int index;

    /** The current number of items in the chunked array. */
    public volatile int size;

    /**
     * The first chunk is created by the first add, so head and tail stay null while the list is
     * empty.
     */
    public ChunkedList(int chunkSize) {
        this.chunkSize = chunkSize;
    }

    /**
     * Appends in order. When the tail chunk is full, a new chunk is linked from slot chunkSize of
     * the old tail.
     */
    public void add(Object item) {
        // The first item allocates the head chunk. Later adds only grow the list from the tail.
        if (size == 0) {
            Object[] newTail = new Object[chunkSize + 1];
            head = newTail;
            tail = newTail;
            newTail[0] = item;
            index = 1;
            size = 1;
        } else {
            // index equal to chunkSize means every data slot of the tail is used. Only the link
            // slot is left.
            if (index == chunkSize) {
                // we completely filled up the tail array so
                // allocate a new one and link these together
                Object[] newTail = new Object[chunkSize + 1];
                newTail[0] = item;
                // The new chunk is linked before tail moves on. Otherwise, walks starting from
                // head could not reach it.
                tail[chunkSize] = newTail;
                tail = newTail;
                index = 1;
                size++;
            } else {
                tail[index] = item;
                index++;
                size++;
            }
        }
    }

    public Object[] getHead() {
        return head;
    }

    public int getSize() {
        return size;
    }

    @Override
    public String toString() {
        Object[] tempHead = getHead();

        // Reads size once, so the walk covers only the items counted at this point.
        int count = size;
        int chunk = chunkSize;

        List<Object> list = new ArrayList(count + 1);
        int index = 0;
        for (int i = 0; i < count; i++) {

            list.add(tempHead[index]);

            index++;
            // After chunkSize items, the walk follows the link slot into the next chunk. For
            // example, with chunkSize 2, the fourth item is at slot 1 of the second chunk.
            if (index == chunk) {
                tempHead = (Object[]) tempHead[chunk];
                index = 0;
            }
        }
        return list.toString();
    }
}
