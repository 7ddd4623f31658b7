/*
 * Narrows DeprecatedTemplateMethod's exec to a raw List of arguments that may throw
 * TemplateModelException.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.TemplateModelException;

import java.util.List;

public interface ListTemplateMethod extends DeprecatedTemplateMethod
{

    @Override
    @SuppressWarnings("rawtypes")
    Object exec(List arguments) throws TemplateModelException;
}
