/*
 * Wraps an EcPoint as a BaseElement. When the point reports a curve, the node stores the result of
 * normalize(); otherwise it stores the point itself.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * 表示已解析点的节点。
 */
public class ResolvedNode
        extends BaseElement {

    public EcPoint resolved;

    public ResolvedNode(EcPoint resolved, ElementContext context) {
        super(context);
        this.resolved = resolved.getCurve() != null ? resolved.normalize() : resolved;
    }

    public EcPoint getResolved() {
        return resolved;
    }
}
