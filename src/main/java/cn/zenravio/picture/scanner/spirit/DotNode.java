/*
 * A shared path step printed as ".": it is never absolute and sends visitors to visitDot.
 */
package cn.zenravio.picture.scanner.spirit;

public class DotNode
        extends XPathStep {
    public static final DotNode INSTANCE = new DotNode();


    @Override
    public void accept(CombinedCallback v) {
        v.visitDot(this);
    }

    @Override
    public boolean isAbsolute() {
        return false;
    }

    @Override
    public String toString() {
        return ".";
    }
}
