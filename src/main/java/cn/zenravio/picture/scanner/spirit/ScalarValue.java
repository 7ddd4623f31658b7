/*
 * Marks SentinelType values that can be read as a string through getAsString, which may fail with
 * TemplateModelException.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.SimpleScalar;
import freemarker.template.TemplateModelException;

/**
 * String-valued {@link SentinelType}s implement this.
 */
public interface ScalarValue extends SentinelType {
    SentinelType EMPTY = new SimpleScalar("");

    String getAsString() throws TemplateModelException;
}
