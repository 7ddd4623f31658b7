package cn.zenravio.picture.scanner.spirit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch milliseconds as dates.
 */
public class DateFormatUtil {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd";

    /**
     * The day of the given epoch milliseconds, as yyyy-MM-dd.
     */
    public static String formatDate(long millis) {
        return formatDate(millis, DEFAULT_PATTERN);
    }

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }


    public static String formatMillis(long millis, String pattern) {
        return formatDate(millis, pattern);
    }

    /**
     * Milliseconds of a date text in the given pattern (local time); -1 when it does not parse.
     */
    public static long parseToMillis(String text, String pattern) {
        try {
            return new java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).parse(text).getTime();
        } catch (Exception e) {
            return -1L;
        }
    }
}
