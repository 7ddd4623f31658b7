/*
 * Declares a step that turns an upstream flowable source into a downstream one.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * Describes an operator.
 */
public interface FlowOperator<Upstream, Downstream> {
    @NonNull
    DownstreamSource<Downstream> apply(@NonNull AbstractFlowableSource<Upstream> upstream);
}
