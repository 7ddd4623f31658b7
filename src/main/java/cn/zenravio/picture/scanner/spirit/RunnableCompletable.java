/*
 * Adapts a Runnable to a Completable: each subscription first hands the observer a disposable,
 * then runs the task on the subscribing thread, and finally signals completion or the caught error
 * only if that disposable is still undisposed.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
public final class RunnableCompletable extends Completable {

    public final Runnable task;

    public RunnableCompletable(Runnable task) {
        this.task = task;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Disposable bs = io.reactivex.disposables.Disposables.b();
        observer.onSubscribe(bs);
        try {
            task.run();
        } catch (Throwable ex) {
            Exceptions.b(ex);
            if (!bs.isDisposed()) {
                observer.onError(ex);
            } else {
                // The observer is gone, so the error goes to the global handler
                ErrorPlugins.onError(ex);
            }
            return;
        }
        // If the observer disposed during the task, no completion is sent.
        if (!bs.isDisposed()) {
            observer.onComplete();
        }
    }
}
