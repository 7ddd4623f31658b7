package cn.evvitra.ad.inland.base.util.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the mediation writes them: the day ("2024-05-01", the key of the daily app-list
 * report) and a time for the logs ("2024-05-01 12:30:05").
 */
public final class EvvitraDateUtils {
    private EvvitraDateUtils() {
    }

    /** Today, in the device's time zone. */
    public static String dateFormatDay() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String getFormatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
