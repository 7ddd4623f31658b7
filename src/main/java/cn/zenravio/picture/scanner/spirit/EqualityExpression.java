/*
 * An XPath equality predicate node: it renders itself through buildTextPredicate with "=" and
 * dispatches to a visitor.
 */
package cn.zenravio.picture.scanner.spirit;

import com.hp.hpl.sparta.xpath.XPathException;

public class EqualityExpression
        extends XPathExpression {
    public EqualityExpression(String string) {
        super(string);
    }

    @Override
    public void accept(XPathVisitor xPathVisitor) throws XPathException {
        xPathVisitor.visit(this);
    }

    public String toString() {
        return this.buildTextPredicate("=");
    }
}
