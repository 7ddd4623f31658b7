/*
 * Visitor callbacks, one per XPath-related node type, for document, header, match, call, node and
 * expression; only visitMatch may throw XPathException.
 */
package cn.zenravio.picture.scanner.spirit;

import com.hp.hpl.sparta.xpath.XPathException;

public interface XPathVisitor2 {

    void visitDocument(Document document);

    void visitHeader(Header itemHdr);

    void visitMatch(Match otherMatchPath) throws XPathException;

    void visitCall(TextStep callPath);

    void visitNode(Node path);

    void visitExpression(DotNode dotPath);
}
