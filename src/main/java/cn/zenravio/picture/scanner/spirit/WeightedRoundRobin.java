/*
 * Hands out items in rotation, each as many times as its count in the given map, which is shared
 * and decremented in place; total tracks how many remain.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class WeightedRoundRobin {
    public final Map<WeightedItem, Integer> counts;
    public final List<WeightedItem> keys;

    public int cursor;
    public int total;

    public WeightedRoundRobin(Map<WeightedItem, Integer> counts) {
        this.counts = counts;
        this.keys = new ArrayList<>(counts.keySet());
        for (int weight : counts.values()) this.total += weight;
    }

    public int getTotal() {
        return total;
    }

    public boolean isEmpty() {
        return total == 0;
    }

    /**
     * Call only while isEmpty is false, or keys.get(cursor) fails; an exhausted item leaves both
     * the map and the key list.
     */
    public WeightedItem next() {
        WeightedItem key = keys.get(cursor);
        int count = counts.get(key);
        if (count == 1) { // No more of this item
            counts.remove(key);
            keys.remove(cursor);
        } else // More of this item
            counts.put(key, count - 1);
        this.total = this.total - 1;
        this.cursor = keys.isEmpty() ? 0 : (cursor + 1) % keys.size();
        return key;
    }
}
