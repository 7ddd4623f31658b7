/*
 * Subscribes to each CompletableSource the Iterable yields and gives the downstream one terminal
 * signal. The downstream first receives a CompositeDisposable. That set, the shared error holder
 * and the work counter are handed to every inner observer. Disposing the set stops further pulling
 * from the iterator. A failure from hasNext or next is stored in the error holder rather than
 * signalled at once, and completion or that error is emitted here only when the counter reaches
 * zero after the loop.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableMergeIterable extends Completable {

    public final Iterable<? extends CompletableSource> sources;

    public CompletableMergeIterable(Iterable<? extends CompletableSource> sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(final CompletableObserver s) {
        CompositeDisposable set = new CompositeDisposable();

        s.onSubscribe(set);

        Iterator<? extends CompletableSource> it;

        try {
            // A throw from iterator() or from the null check goes straight to onError, since
            // nothing has been subscribed yet.
            it = ObjectHelper.requireNonNull(sources.iterator(), "The source iterator returned is null");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            s.onError(e);
            return;
        }

        // starts at 1 so completion is only signalled after the loop has finished
        final AtomicInteger wip = new AtomicInteger(1);

        final AtomicThrowable error = new AtomicThrowable();

        for (;;) {
            // Disposal is checked around each iterator call so no further source is pulled or
            // subscribed after the downstream disposes, and returning here sends no terminal
            // signal.
            if (set.isDisposed()) {
                return;
            }

            boolean b;

            try {
                b = it.hasNext();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                error.addThrowable(e);
                break;
            }

            if (!b) {
                break;
            }

            if (set.isDisposed()) {
                return;
            }

            CompletableSource c;

            try {
                c = ObjectHelper.requireNonNull(it.next(), "The iterator returned a null CompletableSource");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                error.addThrowable(e);
                break;
            }

            if (set.isDisposed()) {
                return;
            }

            // Raised before subscribing, so the count already includes this source if it finishes
            // during subscribe.
            wip.getAndIncrement();

            c.subscribe(new CompletableMergeSupport.MergeInnerObserver(s, set, error, wip));
        }

        // Drops the starting 1. If nothing else is counted, terminate() yields the stored failure
        // (if any) for onError; otherwise onComplete is sent.
        if (wip.decrementAndGet() == 0) {
            Throwable ex = error.terminate();
            if (ex == null) {
                s.onComplete();
            } else {
                s.onError(ex);
            }
        }
    }
}
