/*
 * Collects independent sample routines that take no arguments and read no fields, each building
 * its inputs from constants. The date methods return the current time. The BigDecimal methods
 * subtract or divide fixed decimals and round to two places. The parse methods turn one fixed
 * date-time string into epoch milliseconds. The product methods multiply a fixed integer range,
 * the random methods draw from 1 to 100000, and the clock methods print how successive clock
 * readings compare. The rest either count a local to ten with no visible effect or always throw an
 * unchecked exception. No method calls another, so they can run in any order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataUtils {
    /**
     * Increments a local from 0 to 10 and discards it, so the method has no result and no side
     * effect.
     */
    public void idleLoop() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }
    /**
     * Every call allocates a new Date set to the current time in milliseconds, so results from two
     * calls can differ.
     */
    public Date createDate() {
        return new Date();
    }
    public Date currentDate() {
        return new Date();
    }
    /**
     * Multiplies 10, 11, ... 29 together in int arithmetic, which wraps modulo 2^32 in Java, so
     * the value returned is that product reduced to 32-bit two's complement.
     */
    public int productRange() {
        int start = 10;
        int product = 1;
        while (start < 30) {
            product *= start;
            start++;
        }
        return product;
    }
    public Float differenceValue() {
        // Building a BigDecimal from a double keeps the double's exact binary value, so these
        // operands are only very close to 12.33 and 312.55.
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        // The difference, very close to -300.22, is rounded half-even to two places, giving
        // -300.22, which is then narrowed to the nearest float and boxed.
        Float value = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }
    public void idleCount() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
    /**
     * Parses fixed text with a year-month-day and 24-hour-time pattern, reading it in the JVM's
     * default time zone, so the milliseconds returned depend on that zone.
     */
    public Long parseSampleDate() {
        String target = "2010-12-11 12:12:21";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parsing fails, because the ParseException is only printed to standard
        // error, so callers get 0 rather than an exception.
        long date = 0;
        try {
            Date currentDate = sdf.parse(target);
            date = currentDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
    /**
     * Same loop and result as productRange, including the 32-bit wrap.
     */
    public int productSample() {
        int a = 10;
        int acc = 1;
        while (a < 30) {
            acc *= a;
            a++;
        }
        return acc;
    }
    public Date snapshotDate() {
        return new Date();
    }
    public int randomCode() {
        // Math.random() lies in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001) and
        // the cast truncates to 1..100000. For example, 0.123456 becomes 12346.6 and then 12346.
        return (int) ((Math.random() * 100000) + 1);
    }
    /**
     * Takes one clock reading, then each branch condition reads the clock again, so the == test
     * compares against a third reading rather than the one the < test used. Exactly one of three
     * messages goes to standard output.
     */
    public void logClockOrder() {
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Computes exactly what differenceValue computes, about -300.22 as a float.
     */
    public Float differenceScaled() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        Float result = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    public void checkClockOrder() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date freshDate() {
        return new Date();
    }
    /**
     * Same parse as parseSampleDate, with the same default-time-zone dependence and the same 0 on
     * failure.
     */
    public Long parseSampleTime() {
        String raw = "2010-12-11 12:12:21";

        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            Date converted = fmt.parse(raw);
            date = converted.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
    public void traceClockOrder() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Divides and rounds in one step at scale 2, half-even: 12.12 / 111.33 is about 0.1089, which
     * becomes 0.11 before conversion to float.
     */
    public Float ratioRounded() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        Float value = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }
    /**
     * Always throws: the checked Exception carrying "Failed" is caught at once and wrapped in a
     * RuntimeException. The method therefore never returns normally and needs no throws clause,
     * and the original is available from getCause().
     */
    public void throwFailure() {
        String reason = "Failed";
        try {
            throw new Exception(reason);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float differenceRounded() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        Float result = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    public void idleFirst() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    public void raiseFailure() {
        String reason = "Failed";
        try {
            throw new Exception(reason);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date nowDate() {
        return new Date();
    }
    public Long parseSampleMillis() {
        String input = "2010-12-11 12:12:21";

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            Date parsed = format.parse(input);
            date = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
    public Date todayDate() {
        return new Date();
    }
    public Float differenceFloat() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        Float value = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }
    public Long parseSampleStamp() {
        String sample = "2010-12-11 12:12:21";

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            Date parsedDate = format.parse(sample);
            date = parsedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
    public void rethrowFailure() {
        String msg = "Failed";
        try {
            throw new Exception(msg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float differenceCore() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        Float result = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    public Float ratioMain() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        Float value = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }
    public Float differenceAlt() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        Float value = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }
    public Float differenceSample() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        Float value = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }
    public void idleSecond() {
        int n = 0;
        while (n < 10) {
            n++;
        }
    }
    public void wrapFailure() {
        String issue = "Failed";
        try {
            throw new Exception(issue);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failWithRuntime() {
        String err = "Failed";
        try {
            throw new Exception(err);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void idleThird() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }
    public void idleFourth() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }
    /**
     * Another copy of the clock comparison, in which the stored reading is compared with two later
     * readings.
     */
    public void verifyClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same range as randomCode, 1 to 100000, and each call draws independently from Math.random.
     */
    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }
    public int productAlt() {
        int index = 10;
        int product = 1;
        while (index < 30) {
            product *= index;
            index++;
        }
        return product;
    }
    public Float differenceCalc() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        Float value = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }
    public Float ratioValue() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        Float value = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }
    public Date dateNow() {
        return new Date();
    }
    /**
     * Returns an int from 1 to 100000 by the same formula as randomCode.
     */
    public int randomSeed() {
        return (int) ((Math.random() * 100000) + 1);
    }
}
