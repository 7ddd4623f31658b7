/*
 * Supplies ExecutorProvider with a one-thread scheduled pool taken from the shared ExecutorPools
 * instance at NORMAL thread policy.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorFactory implements ExecutorProvider.Factory {
    @Override
    public final ScheduledExecutorService createScheduledExecutor() {
        return ExecutorPools.getInstance().newScheduledPool(1, ThreadPolicy.NORMAL);
    }
}
