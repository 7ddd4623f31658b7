/*
 * Bridges one pending task to a second result source. When the watched task completes, a
 * ContinuationRunnable built from this object and that task is run on the executor. The cancel,
 * failure and success callbacks copy their outcome straight into taskSource.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ContinuationTask<TResult, TContinuationResult>
    implements CancelListener, FailureListener, SuccessListener<TContinuationResult>, CompletionListener<TResult> {

  /**
   * Runs the continuation; onComplete hands the work here instead of running it on the calling
   * thread.
   */
  public final Executor executor;
  public final ContinuationFunction<TResult, PendingTask<TContinuationResult>> continuation;
  public final TaskSource<TContinuationResult> taskSource;

  public ContinuationTask(
      @NonNull Executor executor,
      @NonNull ContinuationFunction<TResult, PendingTask<TContinuationResult>> continuation,
      @NonNull TaskSource<TContinuationResult> taskSource) {
    this.executor = executor;
    this.continuation = continuation;
    this.taskSource = taskSource;
  }

  /**
   * Raw-typed accessors for the continuation and the task source, so callers get unchecked generic
   * types.
   */
  public static ContinuationFunction getContinuation(ContinuationTask task) {
    return task.continuation;
  }

  public static TaskSource getTaskSource(ContinuationTask task) {
    return task.taskSource;
  }

  @Override
  public final void onCanceled() {
    taskSource.setCanceled();
  }

  @Override
  public final void onFailure(@NonNull Exception e) {
    taskSource.setException(e);
  }

  @Override
  public final void onSuccess(TContinuationResult result) {
    taskSource.setResult(result);
  }

  /**
   * Returns at once: the runnable is only scheduled here, not run.
   */
  @Override
  public final void onComplete(@NonNull final PendingTask<TResult> task) {
    // 在执行器上运行续接
    executor.execute(new ContinuationRunnable(this, task));
  }

  /**
   * Always throws, whatever state the task is in.
   */
  @Override
  public final void rejectUnsupported() {
    throw new UnsupportedOperationException();
  }
}
