/*
 * Passes each observer through the transformer and hands the result to the consumer. A
 * NullPointerException is rethrown, while any other Throwable is logged, reported and swallowed.
 */
package cn.zenravio.picture.scanner.spirit;

public final class TransformingDispatcher extends BaseListener {
    public final EventSink consumer;
    public final EventTransformer transformer;

    public TransformingDispatcher(EventSink consumer, EventTransformer transformer) {
        this.consumer = consumer;
        this.transformer = transformer;
    }

    @Override
    public void dispatch(CompletableObserver observer) {
        try {
            observer = transformer.transform(observer);
            consumer.handle(observer);
        } catch (NullPointerException e) {
            // Only NullPointerException escapes; errors from either call end here and dispatch
            // returns normally.
            throw e;
        } catch (Throwable t) {
            ErrorLogger.log(t);
            CrashReporter.report(t);
        }
    }
}
