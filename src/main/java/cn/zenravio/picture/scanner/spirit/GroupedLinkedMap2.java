/*
 * Keeps values in groups by key: the groups sit on a circular doubly linked list around the
 * sentinel head, and a HashMap maps each key to its group for direct lookup. put adds a value to
 * its key's group and places a new group at the head.next end. get moves the group to head.prev
 * and pops its newest value. removeLast walks from head.next, so groups not touched by get are
 * emptied first, and it drops each empty group it meets. A key passed in that equals one already
 * stored is handed to offer().
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支持组的LRU
 */
public class GroupedLinkedMap2<K extends Poolable, V> {
    /**
     * Sentinel of the ring: its key is null and add is never called on it, and head.next is where
     * removeLast starts its walk.
     */
    public final Entry<K, V> head = new Entry<K, V>();
    public final Map<K, Entry<K, V>> keyToEntry = new HashMap<K, Entry<K, V>>();

    public V get(K key) {
        // 获得键的包装对象
        Entry<K, V> entry = keyToEntry.get(key);
        // A miss still creates an empty group and moves it to the tail, so the call returns null
        // but the group stays until removeLast clears it.
        if (entry == null) {
            // 如果没有，则生成一个
            entry = new Entry<K, V>(key);
            // 并把其添加到链表映射中
            keyToEntry.put(key, entry);
        } else {
            // 已经存在了，释放传入的键。
            // 因为HashMap，遇到键相等的新的键，旧的键将保留，新的键对象同样被释放
            key.offer();
        }

        //把节点放到链表尾部（head的前面）
        addToTail(entry);

        // Values come off the end of the group's list, so within one group the value put most
        // recently is returned first.
        return entry.removeLast();
    }

    public void put(K key, V value) {
        //获取一个元素，如果存在直接使用。
        Entry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new Entry<K, V>(key);
            addToHead(entry);
            keyToEntry.put(key, entry);
        } else {
            // 因为HashMap，遇到键相等的新的键，旧的键将保留，新的键对象同样被释放
            key.offer();
        }

        entry.add(value);
    }

    public V removeLast() {
        Entry<K, V> last = head.next;
        // 遍历链表直到头部
        while (!last.equals(head)) {
            // 从后拿出一个值
            V removed = last.removeLast();
            // 取到并返回
            if (removed != null) {
                return removed;
            } else {
                // 无数值，释放该键
                // Entry is empty, remove it and keep looking
                // 从链表中移除该节点，该组已经空了，释放该组
                unlink(last);
                //从链表映射中移除该键值
                keyToEntry.remove(last.key);
                // 释放该该键
                last.key.offer();
                // 需要继续找
            }

            // 指向下一个元素
            last = last.next;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        //从尾至头打印刚才读取过的组
        for (Entry<K, V> current = head.prev; !current.equals(head); current = current.prev) {
            hadAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':').append(current.valueCount()).append("}, ");
        }
        if (hadAtLeastOneItem) {
            // 除去最后的","
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }

    //取消链接，把节点从链表中摘除
    public static <K, V> void unlink(Entry<K, V> entry) {
        Entry<K, V> next = entry.next;
        next.prev = entry.prev;
        entry.prev.next = next;
    }

    //重新链接，让前后节点重新指向该节点
    public static <K, V> void relink(Entry<K, V> entry) {
        entry.prev.next = entry;
        entry.next.prev = entry;
    }

    //把节点放到head的后面
    public final void addToHead(Entry<K, V> entry) {
        // A fresh Entry links to itself, so this unlink changes nothing for it and only detaches
        // entries already in the ring.
        unlink(entry);
        entry.next = head.next;
        entry.prev = head;
        head.next = entry;
        entry.next.prev = entry;
    }

    public final void addToTail(Entry<K, V> entry) {
        unlink(entry);

        entry.next = head;
        entry.prev = head.prev;

        entry.prev.next = entry;
        entry.next.prev = entry;
    }

    public static class Entry<K, V> {
        //组的键
        public final K key;

        //组值
        public List<V> values;

        //后一个元素
        public Entry<K, V> next = this;
        //前一个元素
        public Entry<K, V> prev = this;

        public Entry() {
            this(null);
        }

        public Entry(K key) {
            this.key = key;
        }

        public V removeLast() {
            final int valueCount = valueCount();
            //取出最后一个
            return valueCount > 0 ? values.remove(valueCount - 1) : null;
        }

        public void add(V value) {
            if (values == null) {
                values = new ArrayList<>();
            }
            //添加到尾部
            values.add(value);
        }


        public int valueCount() {
            return values != null ? values.size() : 0;
        }
    }
}
