/*
 * Holds fixed text for an XPath element and builds a text() predicate that compares node text with
 * it using a comparison operator the caller supplies.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * XPath表达式的基类
 */
public abstract class XPathExpression extends XPathElement {

    public final String text;

    public XPathExpression(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * 生成text文本谓词
     *
     * @return 返回text文本谓词
     */
     public String buildTextPredicate(String comp) {
        // For text "OK" and comp "=", this returns [text()='OK'].
        return "[text()" + comp + "'" + text + "']";
    }
}
