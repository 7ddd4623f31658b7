package cn.zenravio.picture.scanner.spirit;

import com.hp.hpl.sparta.xpath.XPathException;

public class TextNodeStep extends PathNode {
    /**
     * This class declares no fields, so one shared instance can stand for every text() step.
     */
    public static final TextNodeStep INSTANCE = new TextNodeStep();

    @Override
    public void accept(XPathVisitor visitor) throws XPathException {
        // Double dispatch: the visitor picks its own handling for text-node steps.
        visitor.visitTextNode(this);
    }

    @Override
    public String toString() {
        return "[text()]";
    }
}
