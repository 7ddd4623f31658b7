/*
 * Declares one wrap operation that turns any object into a SentinelType or throws
 * TemplateModelException, plus three preset wrapper constants.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.TemplateModelException;

public interface TemplateWrapper {

    @Deprecated
    TemplateWrapper beansWrapper = freemarker.ext.beans.a.u();

    @Deprecated
    TemplateWrapper simpleWrapper = av0.I;

    @Deprecated
    TemplateWrapper defaultWrapper = l46.L;

    SentinelType wrap(Object obj) throws TemplateModelException;
}
