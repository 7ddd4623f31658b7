/*
 * Keeps spare pooled objects in a queue. acquire reuses a spare or builds a new one through
 * create. release puts an object back only while fewer than MAX_SIZE are held, and otherwise drops
 * it.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Queue;

public abstract class ObjectPool<T extends Poolable> {

    public static final int MAX_SIZE = 20;

    public final Queue<T> pool;

    public ObjectPool() {
        pool = Util.createQueue(MAX_SIZE);
    }

    public T acquire() {
        T result = pool.poll();
        return result == null ? create() : result;
    }

    public void release(T object) {
        if (pool.size() < MAX_SIZE) {
            pool.offer(object);
        }
    }

    public abstract T create();
}
