/*
 * A FreeMarker template element named #compress that renders its stored children through
 * CompressTransform.INSTANCE. It reports no nested children to the tree API, so getChildCount is 0
 * and both index lookups throw; the body it renders is the children set from the constructor.
 * toText either rebuilds the tag markup for parsing or gives just the name.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

import java.io.IOException;

public final class CompressElement extends TemplateNodeBase {

    public CompressElement(TemplateParent tp) {
        setChildren(tp);
    }

    @Override
    public boolean isTextual() {
        return false;
    }

    @Override
    public String toText(boolean forParsing) {
        // For example, with children whose markup is "x  y", the parsing form is "<#compress>x
        // y</#compress>" and the display form is "#compress".
        return forParsing ? "<" + getName() + ">"
                                  + getChildrenMarkup()
                                  + "</" + getName() + ">"
             : getName();
    }

    @Override
    public boolean isEmptyOutput(boolean enteringElement) {
        // getChildCount is always 0, so this comes down to whether the body size is 0.
        return getBodySize() == 0 && getChildCount() == 0;
    }

    @Override
    public TemplateNodeBase[] process(Environment env)
            throws TemplateException, IOException {
        TemplateNodeBase[] children = getChildren();
        // A null children array skips rendering; the method returns null in both cases.
        if (children != null) env.C4(children, CompressTransform.INSTANCE, null);
        return null;
    }

    @Override
    public String getName() {
        return "#compress";
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public TemplateNodeChild nestedAt(int idx) {
        // Always throws, which matches the child count of 0 reported above; nestedValue does the
        // same.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Object nestedValue(int idx) {
        throw new IndexOutOfBoundsException();
    }
}
