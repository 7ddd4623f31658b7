/*
 * Adds to CounterBase an AtomicInteger starting at zero, so threads can update the count without
 * locking.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 原子操作的计数器
 */
public class RequestCounter extends CounterBase {

    public final AtomicInteger counter;

    /**
     * RequestCounter构造函数
     */
    public RequestCounter() {
        super();
        counter = new AtomicInteger();
    }
}
