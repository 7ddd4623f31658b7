/*
 * XPath inequality node: accept dispatches to the visitor's visitNotEquals, and toString renders
 * the path with the != operator through describe.
 */
package cn.zenravio.picture.scanner.spirit;

import com.hp.hpl.sparta.xpath.XPathException;

public class NotEqualsExpression extends ComparisonExpression {
    public NotEqualsExpression(String path) {
        super(path);
    }

    @Override
    public void accept(XPathVisitor visitor) throws XPathException {
        visitor.visitNotEquals(this);
    }

    @Override
    public String toString() {
        return describe("!=");
    }
}
