/*
 * Base for observables of U built on an upstream source of T. The source is fixed at construction
 * and exposed through the final source() method.
 */
package cn.zenravio.picture.scanner.spirit;

public abstract class ObservableSourceAdapter<T, U> extends AbstractObservable<U> implements UpstreamHolder<T> {

    public final UpstreamSource<T> upstream;

    public ObservableSourceAdapter(UpstreamSource<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    public final UpstreamSource<T> source() {
        return upstream;
    }
}
