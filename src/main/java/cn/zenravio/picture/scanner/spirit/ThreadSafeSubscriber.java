/*
 * Wraps a downstream Observer2 so that onNext, onError and onComplete reach it one at a time, even
 * when upstream signals arrive from several threads. The first caller to get in sets done and
 * emits directly. Callers that find done set store their signal as a NotificationLite entry in
 * queue, and the emitting thread replays these in drain. Once terminated is set, new onNext and
 * onComplete calls are ignored and a late onError goes to ErrorHandler. request and cancel pass
 * straight to upstream.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.NotificationLite;

public final class ThreadSafeSubscriber<T> implements FlowableSubscriberCallback<T>, SubscriptionHandle {
    public final Observer2<? super T> downstream;
    public final boolean delayError;

    public static final int BUFFER_SIZE = 4;

    public SubscriptionHandle upstream;

    /**
     * done is true while a thread is emitting to downstream; drain clears it once queue is empty,
     * and a terminal signal leaves it set.
     */
    public boolean done;
    public checkConfigBean<Object> queue;

    public volatile boolean terminated;

    public ThreadSafeSubscriber(Observer2<? super T> actual) {
        this(actual, false);
    }

    public ThreadSafeSubscriber(Observer2<? super T> actual, boolean delayError) {
        this.downstream = actual;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        // validate lets s through only when it is non-null and upstream is still unset, so a
        // second onSubscribe does not replace the first.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (terminated) {
            return;
        }
        // Null items are rejected: upstream is cancelled first so no more items arrive, then the
        // failure goes through the normal onError path.
        if (t == null) {
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            // Another thread is emitting, so the item is queued for that thread's drain;
            // BUFFER_SIZE is passed to each new queue.
            if (done) {
                checkConfigBean<Object> q = queue;
                if (q == null) {
                    q = new checkConfigBean<Object>(BUFFER_SIZE);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            done = true;
        }
        downstream.onNext(t);

        // Signals queued while downstream.onNext ran are delivered by drain on this same thread.
        drain();
    }

    @Override
    public void onError(Throwable t) {
        if (terminated) {
            ErrorHandler.onError(t);
        } else {
            boolean reportError;
            synchronized (this) {
                if (terminated) {
                    reportError = true;
                } else {
                    if (done) {
                        terminated = true;
                        checkConfigBean<Object> q = queue;
                        if (q == null) {
                            q = new checkConfigBean<Object>(BUFFER_SIZE);
                            queue = q;
                        }
                        Object err = NotificationLite.error(t);
                        // With delayError the error is queued behind the pending items through
                        // add; otherwise it goes through setFirst.
                        if (delayError) {
                            q.add(err);
                        } else {
                            q.setFirst(err);
                        }
                        return;
                    }
                    terminated = true;
                    done = true;
                    reportError = false;
                }
            }
            // Delivery happens outside the lock; reportError is true only if another thread
            // terminated between the volatile check and entering the lock.
            if (reportError) {
                ErrorHandler.onError(t);
            } else {
                downstream.onError(t);
            }
        }
    }

    @Override
    public void onComplete() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            if (done) {
                checkConfigBean<Object> q = queue;
                if (q == null) {
                    q = new checkConfigBean<Object>(BUFFER_SIZE);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            terminated = true;
            done = true;
        }
        downstream.onComplete();
    }

    public void drain() {
        for (;;) {
            checkConfigBean<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    // Clearing done under the lock when queue is empty lets the next signal emit
                    // directly; signals that arrive during accept land in a fresh queue, which the
                    // next pass picks up.
                    done = false;
                    return;
                }
                queue = null;
            }

            // A true return from accept ends draining at once and leaves done set.
            if (q.accept(downstream)) {
                return;
            }
        }
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

}
