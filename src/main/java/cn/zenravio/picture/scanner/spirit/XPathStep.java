/*
 * Abstract step: subclasses report satisfaction and evaluate against a CombinedCallback context.
 */
package cn.zenravio.picture.scanner.spirit;

import com.hp.hpl.sparta.xpath.XPathException;

public abstract class XPathStep
{
    public abstract boolean isSatisfied();

    public abstract void evaluate(final CombinedCallback context) throws XPathException;
}
