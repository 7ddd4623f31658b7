/*
 * Runs a task repeatedly on an executor until disposed: each call runs the task, submits itself
 * again and stores the new future in the timed slot. Two atomic slots hold the latest futures.
 * dispose swaps the DISPOSED marker into both slots and cancels what it finds, and the setters
 * cancel any future that arrives after that. A cancel interrupts only when it comes from a thread
 * other than the one inside call.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledTask implements Callable<Void>, Disposable {

    /** Marker placed in both future slots once the task has been disposed. */
    public static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    public final Runnable task;
    public final AtomicReference<Future<?>> sequential;
    public final AtomicReference<Future<?>> timed;

    public final ExecutorService executor;

    /**
     * Thread currently inside call, or null between runs; cancels compare against it so a cancel
     * from the task's own thread does not interrupt itself.
     */
    public Thread runner;

    public ScheduledTask(Runnable task, ExecutorService executor) {
        this.task = task;
        this.sequential = new AtomicReference<>();
        this.timed = new AtomicReference<>();
        this.executor = executor;
    }

    @Override
    public Void call() throws Exception {
        runner = Thread.currentThread();
        try {
            task.run();
            // resubmit itself so the task keeps running until disposed
            setTimed(executor.submit(this));
            runner = null;
        } catch (Throwable ex) {
            // A throw from task.run skips the resubmit, so the chain of runs stops here and the
            // error goes to the crash reporter.
            runner = null;
            CrashReporter.reportError(ex);
        }
        return null;
    }

    public void setSequential(Future<?> f) {
        // Retries until f is stored or the slot is seen as disposed; if dispose races in,
        // compareAndSet fails and the next pass cancels f instead.
        for (;;) {
            Future<?> current = sequential.get();
            if (current == DISPOSED) {
                f.cancel(runner != Thread.currentThread());
                break;
            }
            if (sequential.compareAndSet(current, f)) {
                break;
            }
        }
    }

    public void setTimed(Future<?> f) {
        for (;;) {
            Future<?> current = timed.get();
            if (current == DISPOSED) {
                f.cancel(runner != Thread.currentThread());
                break;
            }
            if (timed.compareAndSet(current, f)) {
                break;
            }
        }
    }

    @Override
    public void dispose() {

        // getAndSet marks the slot and takes the old future in one step; null means none was
        // stored, DISPOSED means an earlier dispose already cancelled it.
        Future<?> f = sequential.getAndSet(DISPOSED);
        if (f != null && f != DISPOSED) {
            f.cancel(runner != Thread.currentThread());
        }

        f = timed.getAndSet(DISPOSED);
        if (f != null && f != DISPOSED) {
            f.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        // Reads only the sequential slot, which dispose marks first.
        return sequential.get() == DISPOSED;
    }
}
