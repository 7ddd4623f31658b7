/*
 * Holds a template node for the #outputformat directive, with one expression parameter and nested
 * children. accept returns the child buffer without evaluating outputFormat. Parameter lookups
 * expose only that expression, and dump renders it either as a full tag or as the bare symbol.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.core.Environment;
import freemarker.core.Expression;
import freemarker.template.TemplateException;

import java.io.IOException;

public final class OutputFormatNode extends TemplateNodeBase {

    public final Expression outputFormat;

    public OutputFormatNode(TemplateParent pParentNode, Expression outputFormat) {
        this.outputFormat = outputFormat;
        setChildren(pParentNode);
    }

    @Override
    public TemplateNodeBase[] accept(Environment env) throws TemplateException, IOException {
        return getChildBuffer();
    }

    /**
     * Returns "#outputformat"
     */
    @Override
    public String getNodeTypeSymbol() {
        return "#outputformat";
    }

    /**
     * Returns 1.
     */
    @Override
    public int getParameterCount() {
        return 1;
    }

    @Override
    public TemplateNodeChild getParameterRole(int index) {
        // Only index 0 exists, matching getParameterCount; any other index throws.
        if (index == 0) {
            return TemplateNodeChild.VALUE;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Object getParameterValue(int index) {
        // Index 0 returns the stored Expression object itself, not an evaluated value.
        if (index == 0) {
            return outputFormat;
        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * Returns {@code false}.
     */
    @Override
    public boolean isNestedBlockRepeater() {
        return false;
    }

    @Override
    public boolean isIgnorable(boolean canonical) {
        // The canonical flag has no effect here; only an empty child list makes the node
        // ignorable.
        return getChildCount() == 0;
    }

    /**
     * If {@code canonical} is {@code true} then the string is the XHTML like canonical start/end tag.
     */
    @Override
    public String dump(boolean canonical) {
        if (canonical) {
            StringBuilder sb = new StringBuilder();
            sb.append('<').append(getNodeTypeSymbol());
            // For example, a canonical form of plainText gives <#outputformat
            // "plainText">children</#outputformat>, with the children rendered through
            // getChildrenCanonicalForm.
            sb.append(" \"").append(outputFormat.getCanonicalForm())
                    .append('"');
            sb.append('>').append(getChildrenCanonicalForm())
                    .append("</").append(getNodeTypeSymbol()).append('>');
            return sb.toString();
        } else {
            // The non-canonical form omits both the expression and the children.
            return getNodeTypeSymbol();
        }
    }

}
