/*
 * Represents a flush directive in a template tree. Executing it flushes the environment's output
 * writer and returns null, since there are no nested nodes to run. It has no children, so index
 * lookups throw for any index. Its canonical form is the node name, written as a self-closing tag
 * when the flag is set.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.core.Environment;

import java.io.IOException;

/**
 * A {@code #flush} directive, which flushes the output.
 * 
 */
public final class FlushNode extends TemplateNodeBase {  
    
    @Override
    public Node getChildNode(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Object getChildValue(int index) {
        throw new IndexOutOfBoundsException();
    }
    
    @Override
    public TemplateNodeBase[] execute(Environment env) throws IOException {
        env.getOut().flush();
        return null;
    }

    @Override
    public String getCanonicalForm(boolean usqlNotation) {
        if (usqlNotation) {
            // With the flag set this builds "<#flush/>"; without it the result is just "#flush".
            return '<' + getNodeName() + "/>";
        } else {
            return getNodeName();
        }
    }

    /**
     * Returns <code>"#flush"</code>
     */
    @Override
	public String getNodeName() {
		return "#flush";
	}

    /**
     * Returns 0
     */
    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public boolean hasChildren() {
        return false;
    }
}
