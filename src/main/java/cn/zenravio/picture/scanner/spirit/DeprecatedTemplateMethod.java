/*
 * Declares a deprecated callable that takes a raw argument list and may throw FreeMarker's
 * TemplateModelException.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.TemplateModelException;

import java.util.List;

@Deprecated
public interface DeprecatedTemplateMethod extends SentinelType {
    Object exec(List arguments) throws TemplateModelException;
}
