package cn.zenravio.picture.scanner.spirit;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Represents a singleton Completable instance that emits onComplete to observers.
 */
public final class EmptyCompletable2 extends Completable {
    /**
     * The observer holds no state, so this one shared instance can serve every subscriber.
     */
    public static final Completable INSTANCE = new EmptyCompletable2();

    @Override
    public void subscribeObserver(CompletableObserver s) {
        // Each observer completes right away during subscription, with no value and no error.
        EmptyDisposable.complete(s);
    }
}
