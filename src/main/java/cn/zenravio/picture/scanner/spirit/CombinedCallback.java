/*
 * Interface with no members of its own that joins XPathVisitor2 and XPathVisitor.
 */
package cn.zenravio.picture.scanner.spirit;

public interface CombinedCallback extends XPathVisitor2, XPathVisitor {
}
