/*
 * Exposes a DOM processing instruction as a scalar: its string value is the instruction's data, j
 * yields "@pi$" followed by its target, and isEmpty always returns true.
 */
package cn.zenravio.picture.scanner.spirit;

import org.w3c.dom.ProcessingInstruction;

public class ProcessingInstructionModel extends freemarker.ext.dom.e implements ScalarValue {

    public ProcessingInstructionModel(ProcessingInstruction pi) {
        super(pi);
    }

    @Override
    public String getAsString() {
        return ((ProcessingInstruction) a).getData();
    }

    @Override
    public String j() {
        return "@pi$" + ((ProcessingInstruction) a).getTarget();
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

}
