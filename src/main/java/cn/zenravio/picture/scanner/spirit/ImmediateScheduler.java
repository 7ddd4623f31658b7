/*
 * Runs work synchronously on the calling thread: scheduleDirect and the shared worker's schedule
 * invoke the Runnable before returning, then hand back one shared, already-disposed Disposable.
 * Delayed and periodic requests throw UnsupportedOperationException. Every createWorker call
 * returns the same WORKER instance.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.concurrent.TimeUnit;

/**
 * Scheduler that executes actions on the current thread.
 */
public final class ImmediateScheduler extends Scheduler {

  public static final Scheduler INSTANCE = new ImmediateScheduler();
  public static final Scheduler.Worker WORKER = new ImmediateWorker();
  /**
   * Shared return value for every immediate run; the static block disposes it during class
   * initialization, before any schedule call can return it.
   */
  public static final Disposable DISPOSED = io.reactivex.disposables.a.b();

  static {
    DISPOSED.dispose();
  }

  @NotNull
  @Override public Scheduler.Worker createWorker() {
    return WORKER;
  }

  @NotNull
  @Override public Disposable scheduleDirect(@NotNull Runnable run) {
    // The Runnable runs before this method returns, so any exception it throws reaches the caller.
    run.run();
    return DISPOSED;
  }

  @NotNull
  @Override public Disposable scheduleDirect(@NotNull Runnable run, long delay, TimeUnit unit) {
    throw new UnsupportedOperationException("This scheduler doesn't support delayed execution");
  }

  @NotNull
  @Override public Disposable schedulePeriodicallyDirect(@NotNull Runnable run, long initialDelay, long delay, TimeUnit unit) {
    throw new UnsupportedOperationException("This scheduler doesn't support periodic execution");
  }

  public static final class ImmediateWorker extends Scheduler.Worker {

    /**
     * Disposing does nothing and isDisposed stays false, so the shared worker stays usable for all
     * callers.
     */
    @Override public void dispose() {

    }

    @Override public boolean isDisposed() {
      return false;
    }

    @NotNull
    @Override public Disposable schedule(@NotNull Runnable run) {
      run.run();
      return DISPOSED;
    }

    @NotNull
    @Override public Disposable schedule(@NotNull Runnable run, long delay, @NotNull TimeUnit unit) {
      throw new UnsupportedOperationException("This scheduler doesn't support delayed execution");
    }

    @NotNull
    @Override public Disposable schedulePeriodically(@NotNull Runnable run, long initialDelay, long delay, TimeUnit unit) {
      throw new UnsupportedOperationException("This scheduler doesn't support periodic execution");
    }
  }
}
