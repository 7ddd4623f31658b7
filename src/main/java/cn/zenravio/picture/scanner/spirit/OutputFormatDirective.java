/*
 * Template directive base that will not render until an output format is set: setOutputFormat
 * rejects null, and execute checks again before delegating to renderWithFormat.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.core.Environment;
import freemarker.template.TemplateException;
import freemarker.template.utility.NullArgumentException;

import java.util.Objects;

public abstract class OutputFormatDirective extends TemplateDirectiveBase {
    public MediaType outputFormat;
    public int depth;

    public void setOutputFormat(MediaType outputFormat, int depth) {
        NullArgumentException.check(outputFormat);
        this.outputFormat = outputFormat;
        this.depth = depth;
    }

    @Override
    public TemplateResult execute(Environment env) throws TemplateException {
        // Fails with this message if execute runs before setOutputFormat was ever called.
        Objects.requireNonNull(outputFormat, "outputFormat was null");
        return renderWithFormat(env);
    }

    public abstract TemplateResult renderWithFormat(Environment env) throws TemplateException;
}
