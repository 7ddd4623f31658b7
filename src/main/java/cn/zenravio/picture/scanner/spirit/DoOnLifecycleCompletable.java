/*
 * Wraps a CompletableSource so that caller-supplied callbacks run at each lifecycle stage:
 * subscription, completion, error, termination, after-termination and disposal. subscribeActual
 * subscribes a new LifecycleObserver to the source for each subscriber. That observer runs the
 * matching callbacks before it forwards each signal, and it hands itself downstream as the
 * Disposable, so a downstream dispose also reaches onDisposeAction. Its upstream field is set in
 * onSubscribe and read by every other method, so onSubscribe has to arrive before dispose or
 * isDisposed is called.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class DoOnLifecycleCompletable extends Completable
{

    public final CompletableSource source;

    public final Consumer<? super Disposable> onSubscribeAction;

    public final Consumer<? super Throwable> onErrorAction;

    public final Action onCompleteAction;

    public final Action onTerminateAction;

    public final Action onAfterTerminateAction;

    public final Action onDisposeAction;

    public DoOnLifecycleCompletable(
            CompletableSource source, Consumer<? super Disposable> onSubscribe,

            Consumer<? super Throwable> onError,

            Action onComplete, Action onTerminate, Action onAfterTerminate,

            Action onDispose)
    {


        this.source = source;

        this.onSubscribeAction = onSubscribe;

        this.onErrorAction = onError;

        this.onCompleteAction = onComplete;

        this.onTerminateAction = onTerminate;

        this.onAfterTerminateAction = onAfterTerminate;

        this.onDisposeAction = onDispose;

    }



    @Override

    public void subscribeActual(CompletableObserver observer)
    {

        source.subscribe(new LifecycleObserver(observer));

    }



    public final class LifecycleObserver implements CompletableObserver, Disposable
    {

        public final CompletableObserver downstream;



        public Disposable upstream;



        public LifecycleObserver(CompletableObserver downstream)
        {

            this.downstream = downstream;

        }



        @Override

        public void onSubscribe(Disposable d)
        {

            try
            {

                onSubscribeAction.accept(d);

            } catch (Throwable ex)
            {

                Exceptions.throwIfFatal(ex);

                // When onSubscribeAction throws, the source's Disposable is disposed and upstream
                // is marked DISPOSED so later terminal signals are dropped; the downstream then
                // gets an empty Disposable followed by the error instead of this observer.
                d.dispose();

                this.upstream = DisposableHelper.DISPOSED;

                EmptyDisposable.error(ex, downstream);

                return;

            }



            // validate refuses a null d or a second onSubscribe, disposing the extra one, so only
            // the first Disposable is kept and passed on.
            if (DisposableHelper.validate(this.upstream, d))
            {

                this.upstream = d;

                downstream.onSubscribe(this);

            }

        }



        @Override

        public void onComplete()
        {

            // In this class upstream becomes DISPOSED only after onSubscribeAction failed; the
            // downstream has then already received an error, so completion is ignored.
            if (upstream != DisposableHelper.DISPOSED)
            {

                try
                {

                    onCompleteAction.run();

                    onTerminateAction.run();

                } catch (Throwable ex)
                {

                    Exceptions.throwIfFatal(ex);

                    // A failing onCompleteAction or onTerminateAction turns completion into an
                    // error for the downstream, and the return skips onAfterTerminateAction.
                    downstream.onError(ex);

                    return;

                }



                downstream.onComplete();



                runAfterTerminate();

            }

        }



        @Override

        public void onError(Throwable t)
        {

            if (upstream != DisposableHelper.DISPOSED)
            {

                try
                {

                    onErrorAction.accept(t);

                    onTerminateAction.run();

                } catch (Throwable ex)
                {

                    Exceptions.throwIfFatal(ex);

                    // The original error stays first inside the CompositeException, so a failing
                    // callback never hides it from the downstream.
                    t = new CompositeException(t, ex);

                }



                downstream.onError(t);



                runAfterTerminate();

            } else
            {

                RxJavaPlugins.onError(t);

            }

        }



        /**
         * Runs after the downstream has been signalled, so a failure here cannot reach it and is
         * sent to RxJavaPlugins.onError instead.
         */
        public void runAfterTerminate()
        {

            try
            {

                onAfterTerminateAction.run();

            } catch (Throwable ex)
            {

                Exceptions.throwIfFatal(ex);

                RxJavaPlugins.onError(ex);

            }

        }



        @Override

        public void dispose()
        {

            try
            {

                // onDisposeAction runs before the upstream is disposed, and its failure is
                // reported globally without stopping upstream.dispose().
                onDisposeAction.run();

            } catch (Throwable ex)
            {

                Exceptions.throwIfFatal(ex);

                RxJavaPlugins.onError(ex);

            }



            upstream.dispose();

        }



        @Override

        public boolean isDisposed()
        {

            return upstream.isDisposed();

        }

    }

}
