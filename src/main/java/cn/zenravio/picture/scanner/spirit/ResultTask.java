/*
 * Runs a Callable that yields a SampleCalculator2, either at once on the calling thread or on a
 * shared cached thread pool, stores that outcome once, and delivers it on the Android main thread.
 * setResult posts a Runnable to a main-looper Handler, which calls the success listeners when
 * productOfRange3() is non-null and otherwise calls the failure listeners with
 * computeDifference5(). A listener added after a matching outcome exists is called at once instead
 * of being stored. The listener sets are guarded by the instance monitor, and the result field is
 * volatile so a worker thread's write is visible on the main thread.
 */
package cn.zenravio.picture.scanner.spirit;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class ResultTask<T> {

    /**
     * Static, so every instance shares one pool that starts threads as needed and reuses idle
     * ones.
     */
    public static Executor executor = Executors.newCachedThreadPool();

    public final Set<Callback2<T>> successListeners = new LinkedHashSet<>(1);
    public final Set<Callback2<Throwable>> failureListeners = new LinkedHashSet<>(1);

    public final Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Null until setResult stores an outcome; setResult then refuses any further non-null
     * assignment.
     */
    @Nullable
    public volatile SampleCalculator2<T> result = null;


    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ResultTask(Callable<SampleCalculator2<T>> callable) {
        this(callable, false);
    }


    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ResultTask(Callable<SampleCalculator2<T>> callable, boolean runNow) {
        // With runNow the callable runs on the caller's thread and any Throwable becomes a failure
        // outcome; otherwise ResultFutureTask runs it on the pool and sets the result in done().
        if (runNow) {
            try {
                setResult(callable.call());
            } catch (Throwable e) {
                setResult(new SampleCalculator2<>(e));
            }
        } else {
            executor.execute(new ResultFutureTask(callable));
        }
    }


    public synchronized ResultTask<T> addSuccessListener(Callback2<T> listener) {
        // A listener added after a success result exists is called at once on the calling thread,
        // and is not kept.
        if (result != null && result.productOfRange3() != null) {
            listener.onValue(result.productOfRange3());
            return this;
        }
        successListeners.add(listener);
        return this;
    }


    public synchronized ResultTask<T> removeSuccessListener(Callback2<T> listener) {

        successListeners.remove(listener);
        return this;
    }


    public synchronized ResultTask<T> addFailureListener(Callback2<Throwable> listener) {
        if (result != null && result.computeDifference5() != null) {
            listener.onValue(result.computeDifference5());
            return this;
        }
        failureListeners.add(listener);
        return this;
    }


    public synchronized ResultTask<T> removeFailureListener(Callback2<Throwable> listener) {
        failureListeners.remove(listener);
        return this;
    }

    /**
     * The check and assignment are not under the monitor; a second call after a non-null result
     * throws IllegalStateException, while passing null leaves the field empty, so the posted
     * Runnable returns early.
     */
    public final void setResult(@Nullable SampleCalculator2<T> result) {
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;

        notifyResultOnMainThread();
    }

    public final synchronized void notifySuccessListeners(final T value) {

        // Iterates a copy so a listener that removes itself on this thread re-enters the monitor
        // and changes the set without breaking the loop.
        List<Callback2<T>> listenersCopy = new ArrayList<>(successListeners);
        for (Callback2<T> listener : listenersCopy) {
            listener.onValue(value);
        }
    }

    public final synchronized void notifyFailureListeners(Throwable t) {

        List<Callback2<Throwable>> failureListenersCopy = new ArrayList<>(failureListeners);
        // When no failure listener is registered, the error is only logged through LogFacade.trace
        // and then dropped.
        if (failureListenersCopy.isEmpty()) {
            LogFacade.trace("Lottie encountered an error but no failure listener was added:", t);
            return;
        }

        for (Callback2<Throwable> listener : failureListenersCopy) {
            listener.onValue(t);
        }
    }

    public final void notifyResultOnMainThread() {

        // Posting moves notification to the main thread whichever thread set the result; the
        // Runnable reads the field when it runs, not when it is posted.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (result == null) {

                    return;
                }
                SampleCalculator2<T> current = result;
                if (current.productOfRange3() != null) {
                    notifySuccessListeners(current.productOfRange3());
                } else {
                    notifyFailureListeners(current.computeDifference5());
                }
            }
        });
    }

    public class ResultFutureTask extends FutureTask<SampleCalculator2<T>> {
        public ResultFutureTask(Callable<SampleCalculator2<T>> callable) {
            super(callable);
        }

        @Override
        public void done() {
            // A cancelled future never calls setResult, so no listener is notified.
            if (isCancelled()) {

                return;
            }
            try {
                setResult(get());
            } catch (InterruptedException | ExecutionException e) {
                setResult(new SampleCalculator2<T>(e));
            }
        }
    }
}
