/*
 * Template value that exposes its content as a Number and may throw TemplateModelException.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.TemplateModelException;

public interface NumberModel extends TemplateValue {
    Number getAsNumber() throws TemplateModelException;
}
