/*
 * Holds one static thread pool that any class can submit background work to.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorHolder {
    /**
     * With zero core threads, one worker runs tasks until 2048 are queued; only then do up to
     * three run, and any further tasks are dropped silently.
     */
    public static final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(
                    0,
                    3,
                    60,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(2048),
                    new ThreadPoolExecutor.DiscardPolicy());

}
