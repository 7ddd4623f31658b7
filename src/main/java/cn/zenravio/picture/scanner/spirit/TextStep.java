/*
 * Singleton XPath step for the text() node test; accept passes itself to the walker's visit
 * overload, and isTextStep reports true.
 */
package cn.zenravio.picture.scanner.spirit;

import com.hp.hpl.sparta.xpath.XPathException;

public class TextStep extends XPathStep {
    public static final TextStep INSTANCE = new TextStep();

    @Override
    public void accept(CombinedCallback walker) 
                       throws XPathException {
        walker.visit(this);
    }

    @Override
    public boolean isTextStep() {  return true; }

    @Override
    public String toString() {  return "text()";  }

}
