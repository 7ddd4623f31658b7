/*
 * Runnable that hands its LogCleaner to LogCleaner.cleanNow and sends any exception thrown there
 * to ErrorLogger, so none escapes run.
 */
package cn.zenravio.picture.scanner.spirit;

public final class AsyncTaskRunner implements Runnable {
    public final LogCleaner task;

    public AsyncTaskRunner(final LogCleaner task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            LogCleaner.cleanNow(this.task);
        }
        catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
