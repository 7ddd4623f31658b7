package cn.zenravio.picture.scanner.spirit;

import freemarker.template.TemplateModelException;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * A model that supplies a replacement {@link java.io.Writer} for the given one.
 */
public interface WriterFilter extends TemplateModel {
    /**
     * Returns the writer to use in place of the given one, configured by the given options.
     */
    Writer render(Writer captured, Map options) throws TemplateModelException, IOException;
}
