package cn.zenravio.picture.scanner.spirit;

/**
 * Contract for transforming an upstream {@link Observable2} into a {@link ReactivePublisher}.
 *
 * @param <Upstream>   the upstream value type
 * @param <Downstream> the downstream value type
 */
public interface Transformer4<Upstream, Downstream> {

    /**
     * Applies a function to the upstream {@link Observable2} and returns a {@link ReactivePublisher}.
     *
     * @param upstream the upstream {@link Observable2} instance
     * @return the transformed {@link ReactivePublisher} instance
     */
    @NonNullMarker
    ReactivePublisher<Downstream> transform(@NonNullMarker Observable2<Upstream> upstream);
}
