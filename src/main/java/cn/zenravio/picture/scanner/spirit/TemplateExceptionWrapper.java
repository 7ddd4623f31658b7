/*
 * Hands the exception to LazyString and computes its text as the message without the stack top,
 * casting arg to TemplateException.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.TemplateException;

public class TemplateExceptionWrapper extends LazyString {
    public TemplateExceptionWrapper(TemplateException e) {
        super(e);
    }

    @Override
    public String compute(Object arg) {
        return ((TemplateException) arg).getMessageWithoutStackTop();
    }

}
