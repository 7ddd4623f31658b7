/*
 * Static helpers that convert epoch times to and from fixed-pattern strings with SimpleDateFormat,
 * using the default locale and time zone. Each call builds its own formatter, so calls share no
 * formatter state. Formatting methods take milliseconds, except formatSecondsString, which takes a
 * string of seconds. Parse methods return 0 when the text cannot be parsed.
 */
package cn.zenravio.picture.scanner.spirit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil2 {

    public static String formatSecondsString(String time) {
        String fomatStr = "";
        try {
            // The input counts seconds and is multiplied by 1000 for Date. Any exception, such as
            // non-numeric text or null, is swallowed, leaving the empty string.
            Long longTime = Long.parseLong(time);
            Date date = new Date(longTime * 1000);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            fomatStr = format.format(date);
        } catch (Exception e) {
        }
        return fomatStr;
    }

    /**
     * 年月日时分秒
     */
    public static String formatFullDateTime(long mills) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date(mills));
    }

    public static String formatMonthDayTime(long mills) {
        // Same pattern and output as formatMonthDaySecond.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
        return format.format(new Date(mills));
    }

    /**
     * 获取年月日时分
     */
    public static String formatDateMinute(long mills) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(new Date(mills));
    }

    /**
     * 获取年月日
     */
    public static String formatDate(long mills) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(mills));
    }

    /**
     * 只获取年月日
     */
    public static String formatDateOnly(long mills) {
        // Output is identical to formatDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(mills));
    }

    /**
     * 只获取年月
     */
    public static String formatYearMonth(long mills) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(new Date(mills));
    }

    /**
     * 格式化为 MMdd_HHmmss
     */
    public static String formatFileTimestamp(long mills) {
        SimpleDateFormat format = new SimpleDateFormat("MMdd_HHmmss");
        return format.format(new Date(mills));
    }

    /**
     * 取月日时分秒
     */
    public static String formatMonthDaySecond(long mills) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
        return format.format(new Date(mills));
    }

    /**
     * 毫秒转秒
     */
    public static int millisToSeconds(long mills) {
        // Integer division truncates toward zero: 1999 gives 1 and -1999 gives -1.
        return (int) (mills / 1000);
    }

    public static long parseDate(String fomatStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long result = 0;
        try {
            // The formatter is lenient by default, so out-of-range fields roll over rather than
            // fail. Text after a matching prefix is ignored.
            result = format.parse(fomatStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static long parseDateTime(String fomatStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            // On ParseException the stack trace is printed and 0 is returned.
            result = format.parse(fomatStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * yyyyMMdd  20230426
     */
    public static long parseCompactDate(String fomatStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        long result = 0;
        try {
            // Same failure rule as the other parsers: printed trace and a result of 0.
            result = format.parse(fomatStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }
}
