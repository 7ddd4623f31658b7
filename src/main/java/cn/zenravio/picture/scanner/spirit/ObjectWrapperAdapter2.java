package cn.zenravio.picture.scanner.spirit;

import freemarker.template.TemplateModelException;

/**
 * Turns an object into its template-side model.
 */
public interface ObjectWrapperAdapter2 extends WrapperContext {
    /**
     * Declares TemplateModelException; callers must handle it or pass it on.
     */
    WrappedModel wrap2(Object adapter) throws TemplateModelException;
}
