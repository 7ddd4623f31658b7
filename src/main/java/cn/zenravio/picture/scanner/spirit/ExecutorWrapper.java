package cn.zenravio.picture.scanner.spirit;

import java.util.concurrent.Executor;

/**
 * Wraps an executor.
 */
public interface ExecutorWrapper {

    /**
     * @param executor The executor which needs to be wrapped.
     * @return The executor to use in its place.
     */
    Executor wrapExecutor(Executor executor);

}
