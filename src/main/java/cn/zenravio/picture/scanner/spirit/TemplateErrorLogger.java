/*
 * A FreeMarker error handler that logs each template exception passed to handle and returns
 * without rethrowing; debugMode only decides the log level.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

/**
 * Logs template errors caught inside an #attempt block.
 */
public class TemplateErrorLogger implements TemplateErrorHandler {

    public static final Logger logger = Logger.getLogger("freemarker.runtime");

    public final boolean debugMode;

    /**
     * Creates a new instance of TemplateErrorLogger
     */
    public TemplateErrorLogger(boolean debugMode) {
        this.debugMode = debugMode;
    }

    @Override
    public void handle(TemplateException te, Environment env) {
        // When debugMode is false the failure is logged as an error; when it is true, as a
        // warning.
        if (!debugMode) {
            logger.error("Error executing FreeMarker template part in the #attempt block", te);
        } else {
            logger.warn("Error executing FreeMarker template part in the #attempt block", te);
        }
    }
}
