/*
 * Defines a template node named "#noescape" that takes no parameters, reports itself as a leaf
 * that is not block content, and hands back its child array unchanged when processed.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

import java.io.IOException;

public class NoEscapeNode extends TemplateNodeBase {
    public NoEscapeNode(TemplateParent templateParent) {
        setChildren(templateParent);
    }

    @Override
    public boolean isLeafNode() {
        return true;
    }

    @Override
    public int getParameterCount() {
        return 0;
    }

    @Override
    public TemplateNodeBase[] processChildren(Environment env) throws TemplateException, IOException {
        return getChildArray();
    }

    @Override
    public TemplateNodeChild getNodeAt(int index) {
        // No parameters exist, so every index is out of range.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Object getValueAt(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public String toMarkup(boolean pretty) {
        // The pretty form wraps the children's markup in open and close tags; the compact form is
        // the bare name.
        if (pretty) return "<"+getNodeName()+">"+getChildrenMarkup()+"</"+getNodeName()+">";
        else return getNodeName();
    }

    @Override
    public boolean isBlockContent() {
        return false;
    }

    @Override
    public String getNodeName() {
        return "#noescape";
    }
}
