/*
 * Creates threads through the platform default factory, wrapping each task in WrappedRunnable
 * first and naming each thread after a fixed base name plus a running counter in brackets. The
 * counter is shared by every newThread call on one factory instance.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

@Keep
public class NamedThreadFactory2 implements ThreadFactory {
    public final int flags;
    /**
     * getAndIncrement makes numbering start at 0 and stay unique when several threads call
     * newThread at once.
     */
    public final AtomicInteger threadCount = new AtomicInteger();
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String name;

    @Keep
    public NamedThreadFactory2(@RecentlyNonNull String str) {
        this(str, 0);
    }

    public NamedThreadFactory2(String str, int i) {
        this.name = Preconditions2.checkNotNull(str, "Name must not be null");
        this.flags = 0;
    }

    @Override
    @RecentlyNonNull
    public Thread newThread(@RecentlyNonNull Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(new WrappedRunnable(runnable, 0));
        String str = this.name;
        int incrementAndGet = this.threadCount.getAndIncrement();
        // For example, the name scan yields scan[0], then scan[1]; the extra capacity of 13 covers
        // two brackets plus the longest int.
        newThread.setName(new StringBuilder(String.valueOf(str).length() + 13).append(str).append("[").append(incrementAndGet).append("]").toString());
        return newThread;
    }
}
