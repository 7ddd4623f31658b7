/*
 * Supplies FreeMarker formatters for values treated as date-times. Every call builds a
 * DefaultDateFormatter fixed to TemplateDateModel.DATETIME, passing the pattern, its index, the
 * zone settings, the environment and this factory itself.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.core.Environment;
import freemarker.core.InvalidFormatParametersException;
import freemarker.core.UnknownDateTypeFormattingUnsupportedException;
import freemarker.template.TemplateDateModel;

import java.util.Locale;
import java.util.TimeZone;

public class DateTimeFormatFactory extends DateFormatFactoryBase {
    public static final DateTimeFormatFactory INSTANCE = new DateTimeFormatFactory();

    public DateTimeFormatFactory() {
    }

    @Override
    public DateFormatter createFormatter(
            String pattern, int patternIndex, Locale locale, TimeZone timeZone, boolean zonelessInput, Environment env)
            throws UnknownDateTypeFormattingUnsupportedException, InvalidFormatParametersException {
        // The locale argument is not forwarded to the formatter.
        return new DefaultDateFormatter(
                pattern, TemplateDateModel.DATETIME, patternIndex, zonelessInput, timeZone, this, env);
    }
}
