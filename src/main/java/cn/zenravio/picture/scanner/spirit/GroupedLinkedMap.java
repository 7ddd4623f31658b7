/*
 * Keeps values grouped by key in a circular doubly linked list anchored at the sentinel head, with
 * keyToEntry giving direct access to each key's entry. get moves a key to the front and pops its
 * newest value, while put files a value and places new keys at the back. removeLast evicts from
 * the back, so keys not read recently are drained first.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap<K extends Poolable, V> {
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();

    /**
     * A fresh entry points to itself both ways, so unlinking it rewires it onto itself and changes
     * nothing; this lets addToHead and addToTail unlink unconditionally.
     */
    public static <K, V> void unlink(LinkedEntry<K, V> entry) {
        LinkedEntry<K, V> prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
    }

    public static <K, V> void link(LinkedEntry<K, V> entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    @Nullable
    public V get(K key) {
        // A missing key still gets an entry with no values, so a miss returns null but leaves an
        // empty entry that removeLast later discards.
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            keyToEntry.put(key, entry);
        } else {
            // offer() is called on the passed key, since the entry keeps the key it was created
            // with.
            key.offer();
        }

        addToHead(entry);
        return entry.pop();
    }

    public final void addToHead(LinkedEntry<K, V> entry) {
        unlink(entry);
        entry.prev = head;
        entry.next = head.next;
        link(entry);
    }

    public final void addToTail(LinkedEntry<K, V> entry) {
        unlink(entry);
        entry.prev = head.prev;
        entry.next = head;
        link(entry);
    }

    public void put(K key, V value) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            // New keys go just before the sentinel, which is the end removeLast starts from.
            addToTail(entry);
            keyToEntry.put(key, entry);
        } else {
            key.offer();
        }
        entry.add(value);
    }

    @Nullable
    public V removeLast() {
        LinkedEntry<K, V> last = head.prev;

        while (!last.equals(head)) {
            V removed = last.pop();
            if (removed != null) {
                return removed;
            } else {
                // Empty entries leave both the list and the map. last.prev is still intact after
                // unlink, so the walk continues to the previous node.
                unlink(last);
                keyToEntry.remove(last.key);
                last.key.offer();
            }

            last = last.prev;
        }

        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        LinkedEntry<K, V> current = head.next;
        while (!current.equals(head)) {
            hadAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':').append(current.size()).append("}, ");
            current = current.next;
        }
        if (hadAtLeastOneItem) {
            int arrayLength = sb.length();
            // Drops the trailing ", " after the last group, giving output like GroupedLinkedMap(
            // {a:2}, {b:1} ).
            sb.delete(arrayLength - 2, arrayLength);
        }
        sb.append(" )");
        return sb.toString();
    }

    public static class LinkedEntry<K, V> {
        public final K key;
        public LinkedEntry<K, V> prev = this;
        public LinkedEntry<K, V> next = this;
        public List<V> values;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {
            this.key = key;
        }

        public void add(V value) {
            if (values == null) {
                values = new ArrayList<>();
            }
            values.add(value);
        }

        @Nullable
        public V pop() {
            final int size = size();
            // Values act as a stack, so the last one added is removed first, and an entry that
            // never received a value returns null.
            return size > 0 ? values.remove(size - 1) : null;
        }

        public int size() {
            return values != null ? values.size() : 0;
        }
    }
}
