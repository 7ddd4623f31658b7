/*
 * Converts between epoch-millisecond values and formatted date strings with SimpleDateFormat in
 * the default time zone and locale, and compares two timestamps by calendar day. Each method
 * builds its own formatter per call, so no formatter instance is shared between callers.
 * Unparseable text gives 0, false or an empty string rather than an exception.
 */
package cn.misatix.data.http.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    /**
     * Both arguments are epoch-millisecond strings. Formatting to a seconds pattern and parsing
     * back drops the milliseconds, then isSameDay compares the local calendar day. Non-numeric
     * input is printed and returns false.
     */
    public static boolean isSameData(String time1, String time2) {
        try{
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

            Long cc = new Long(time1);
            Long temp = new Long(time2);

            String d1 = sdf.format(cc);
            String d2 = sdf2.format(temp);

            Date date1 = sdf.parse(d1);
            Date date2 = sdf2.parse(d2);

            cal1.setTime(date1);
            cal2.setTime(date2);

            return isSameDay(cal1, cal2);

        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }
    /**
     * DAY_OF_YEAR is checked together with YEAR and ERA, so the same date in different years does
     * not match. A null calendar gives false.
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        return cal1 != null && cal2 != null
                && cal1.get( Calendar.ERA) == cal2.get( Calendar.ERA)
                && cal1.get( Calendar.YEAR) == cal2.get( Calendar.YEAR)
                && cal1.get( Calendar.DAY_OF_YEAR) == cal2.get( Calendar.DAY_OF_YEAR);
    }
    public static String formatMsgTime(String timeStr){
        try {
            // The input is seconds, not milliseconds: "10" becomes 10000 ms before formatting. A
            // non-number returns an empty string.
            long timestamp = Long.parseLong(timeStr)*1000;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm" );
            return simpleDateFormat.format(timestamp);
        }catch (Exception e){
            return "";
        }
    }

    public static String switchFomatTime(long time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
        return simpleDateFormat.format(new Date(time));
    }
    public static String switchFomatTime1(long time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "MM-dd HH:mm:ss" );
        return simpleDateFormat.format(new Date(time));
    }
    public static String switchFomatTime2(long time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm" );
        return simpleDateFormat.format(new Date(time));
    }

    public static String switchFomatTime3(long time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "yyyy-MM-dd" );
        return simpleDateFormat.format(new Date(time));
    }

    public static String switchFomatTime3_(long time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "yyyyMMdd" );
        return simpleDateFormat.format(new Date(time));
    }
    public static String switchFomatTime4(long time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "yyyy-MM" );
        return simpleDateFormat.format(new Date(time));
    }
    public static long switchSecondOfMillis(String time){
        // Parsing gives local midnight of that day in milliseconds. If parsing fails this initial
        // 0 is returned.
        long mTime = 0l;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "yyyy-MM-dd" );
        try {
            mTime = simpleDateFormat.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mTime;
    }
    public static long switchSecondOfMillis1(String time){
        long mTime = 0l;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
        try {
            mTime = simpleDateFormat.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mTime;
    }
    public static long switchSecondOfMillis_(String time){
        long mTime = 0l;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "yyyyMMdd" );
        try {
            mTime = simpleDateFormat.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mTime;
    }
    /**
     * Integer division truncates, so 1999 ms gives 1. The int cast keeps only the low 32 bits of
     * larger second counts.
     */
    public static int switchSecondOfMillis(long time){
        long mTime = time/1000;
        return (int) mTime;
    }
    public static String switchFomatTime5(long time){
        // The only separator is the underscore, e.g. 0305_142501 for 5 March at 14:25:01.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "MMdd_HHmmss" );
        return simpleDateFormat.format(new Date(time));
    }
    public static String switchFomatTime6(long time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "MM-dd HH:mm:ss" );
        return simpleDateFormat.format(new Date(time));
    }
    public static String switchFomatTime7(long time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "MM-dd HH_mm_ss" );
        return simpleDateFormat.format(new Date(time));
    }
}
