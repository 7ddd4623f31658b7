package cn.zenravio.picture.scanner.spirit;

import freemarker.core.Environment;
import freemarker.core.TemplateValueFormatException;

import java.util.Locale;

/**
 * Creates value formats from format strings.
 */
public abstract class TemplateValueParser extends ValueFormatFactory {

    /**
     * Creates the format described by the given string.
     *
     * @param valueString the string to parse
     * @param locale      the locale to use
     * @param env         The current {@link Environment} object
     * @return the resulting format
     * @throws TemplateValueFormatException if the string is improperly formatted
     */
    public abstract ValueFormat parse(String valueString, Locale locale, Environment env)
            throws TemplateValueFormatException;
}
