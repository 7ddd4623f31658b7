package cn.zenravio.picture.scanner.spirit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of files and filters as the recover screens show them: a day ("2024-05-01") or a full
 * time ("2024-05-01 13:45:10"), from epoch milliseconds in the device's time zone.
 */
public class DateUtil {

    public static final String DAY_PATTERN = "yyyy-MM-dd";
    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
    }

    public static String formatDate(long millis) {
        return new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(new Date(millis));
    }

    public static String format(long millis) {
        return formatDate(millis);
    }

    public static String formatDay(long millis) {
        return formatDate(millis);
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat(TIME_PATTERN, Locale.getDefault()).format(new Date(millis));
    }
}
