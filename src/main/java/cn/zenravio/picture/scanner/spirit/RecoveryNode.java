/*
 * Leaf template element for the #recover directive that exposes no children or values. Both index
 * accessors always throw IndexOutOfBoundsException and the child count is zero. The canonical form
 * is either the bare node name or, when static text is inlined, the name in angle brackets
 * followed by the children's canonical text.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

import java.io.IOException;

/**
 * Template element of the {@code #recover} directive.
 */
public final class RecoveryNode extends TemplateNodeBase  {

    public RecoveryNode(TemplateParent parent) {
        setParent(parent);
        
    }

    @Override
    public TemplateNodeChild getChildAt(int index) {
        throw new IndexOutOfBoundsException();
    }
    
    @Override
    public Object getValueAt(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public TemplateNodeBase[] getChildNodes(Environment env) throws TemplateException, IOException {
        // getChildArray is used directly, even though getChildCount reports zero and indexed
        // access always fails.
        return getChildArray();
    }

    @Override
    public String getCanonicalForm(boolean staticTextInlined) {
        // Example: with staticTextInlined false this yields "#recover"; with true and empty
        // children text it yields "<#recover>".
        return staticTextInlined ? "<" + getNodeName() + ">" + getChildrenCanonicalForm() : getNodeName();
    }

    @Override
    public boolean isDirective() {
        return false;
    }

    @Override
    public String getNodeName() {
        return "#recover";
    }

}
