/*
 * Runs one continuation step. It passes the finished task's result to the continuation held by
 * completionSource, then routes the task that the continuation returns back into completionSource.
 * It does this by registering completionSource as that task's success, failure and cancel listener
 * on the background executor. A failed or cancelled input task, a thrown exception or a null
 * return is reported to completionSource directly and ends the step.
 */
package cn.zenravio.picture.scanner.spirit;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ContinuationRunnable implements Runnable {
    public final ContinueWithTaskListener completionSource;
    public final Task2 task;

    public ContinuationRunnable(ContinueWithTaskListener completionSource, Task2 task) {
        this.completionSource = completionSource;
        this.task = task;
    }

    @Override
    public final void run() {
        Task2 continuationTask;
        try {
            continuationTask = ContinueWithTaskListener.getContinuation(this.completionSource).then(this.task.getResult());
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException carries the input task's failure. Its cause is reported
            // when that cause is an Exception; otherwise the wrapper itself is reported.
            if (e.getCause() instanceof Exception) {
                this.completionSource.onFailure((Exception) e.getCause());
            } else {
                this.completionSource.onFailure(e);
            }
            return;
        } catch (CancellationException e) {
            this.completionSource.onCanceled();
            return;
        } catch (Exception e2) {
            this.completionSource.onFailure(e2);
            return;
        }
        if (continuationTask == null) {
            this.completionSource.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        Executor executor = Executors2.backgroundExecutor;
        continuationTask.addOnSuccessListener(executor, this.completionSource);
        continuationTask.addOnFailureListener(executor, this.completionSource);
        continuationTask.addOnCanceledListener(executor, this.completionSource);
    }
}
