/*
 * Feeds many completion sources into one observer, and the first source to complete or fail
 * decides the result. Sources come from the array or, when it is null, are copied from the
 * iterable. Each source is subscribed in turn with its own ConcatObserver, and all of them share
 * one AtomicBoolean and one PermissionRequest. The first terminal event sets the flag, disposes
 * the shared PermissionRequest and goes downstream; later events do not reach downstream.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletableConcatArray extends BaseListener {

    public final EventHandler[] sources;

    public final Iterable<? extends EventHandler> sourcesIterable;

    public CompletableConcatArray(EventHandler[] sources, Iterable<? extends EventHandler> sourcesIterable) {
        this.sources = sources;
        this.sourcesIterable = sourcesIterable;
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        EventHandler[] a = sources;
        int n;
        if (a == null) {
            a = new EventHandler[8];
            n = 0;
            try {
                Iterator<? extends EventHandler> iterator = sourcesIterable.iterator();
                while (iterator.hasNext()) {
                    EventHandler c = iterator.next();

                    // A null from the iterable fails the observer before any source is subscribed.
                    if (c == null) {
                        EmptyDisposable.error(new NullPointerException("One of the sources is null"), s);
                        return;
                    }

                    if (n == a.length) {
                        // Grows by a quarter when full: 8 slots become 10, then 12, 15 and 18.
                        EventHandler[] b = new EventHandler[n + (n >> 2)];
                        System.arraycopy(a, 0, b, 0, n);
                        a = b;
                    }
                    a[n++] = c;
                }
            } catch (Throwable e) {
                Exceptions.b(e);
                EmptyDisposable.error(e, s);
                return;
            }

        } else {
            n = a.length;
        }

        PermissionRequest d = new PermissionRequest();
        // Downstream receives the shared PermissionRequest first, so a dispose from downstream is
        // seen by the check in the loop.
        s.onSubscribe(d);

        AtomicBoolean once = new AtomicBoolean();

        for (int i = 0; i < n; i++) {
            EventHandler c = a[i];

            // Stops subscribing once the set is disposed, by downstream or by a source that
            // already ended inside its handle call.
            if (d.isDisposed()) {
                return;
            }

            if (c == null) {
                NullPointerException err = new NullPointerException("One of the sources is null");
                if (once.compareAndSet(false, true)) {
                    d.dispose();
                    s.onError(err);
                } else {
                    RxJavaPlugins.Y(err);
                }
                return;
            }

            c.handle(new ConcatObserver(once, d, s));
        }

        // With no sources nothing would ever signal, so empty input completes at once.
        if (n == 0) {
            s.onComplete();
        }
    }

    public static final class ConcatObserver implements CompletableObserver {

        public final AtomicBoolean done;
        public final PermissionRequest set;
        public final CompletableObserver downstream;

        public Disposable upstream;

        public ConcatObserver(AtomicBoolean done, PermissionRequest set, CompletableObserver actual) {
            this.done = done;
            this.set = set;
            this.downstream = actual;
        }

        @Override
        public void onComplete() {
            // Only the first terminal call across all sources sets the flag; it removes its own
            // upstream, disposes the shared set and completes downstream.
            if (done.compareAndSet(false, true)) {
                set.delete(upstream);
                set.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done.compareAndSet(false, true)) {
                set.delete(upstream);
                set.dispose();
                downstream.onError(e);
            } else {
                RxJavaPlugins.Y(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Kept so a terminal handler can remove this source's Disposable from the shared set.
            this.upstream = d;
            set.add(d);
        }

    }

}
