/*
 * Holds self-contained sample routines built from constants: fixed date-time parsing, date
 * factories, random draws from 1 to 100000, clock-order printouts, fixed BigDecimal ratios and
 * differences rounded to two places, range products, counting loops and methods that always throw.
 * No method takes arguments or reads fields. runAllChecks calls them in sequence and drops their
 * results. Its fifteenth call, throwWrapped, always throws, so runAllChecks ends by propagating
 * that RuntimeException after the earlier parse, date, random, clock and BigDecimal calls have
 * run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils2 {
    /**
     * Parses fixed text with a year-month-day and 24-hour-time pattern in the JVM's default time
     * zone, so the epoch milliseconds returned depend on that zone.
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
     * Every call allocates a new Date set to the current time in milliseconds, so results from two
     * calls can differ.
     */
    public Date createDate() {
        return new Date();
    }
    /**
     * Math.random() lies in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001) and the
     * cast truncates to 1..100000. For example, 0.123456 becomes 12346.6 and then 12346.
     */
    public int randomCode() {
        return (int) ((Math.random() * 100000) + 1);
    }
    public Date currentDate() {
        return new Date();
    }
    /**
     * Same comparison as logClockOrder: one stored reading, then a fresh reading for each test.
     */
    public void checkClockOrder() {
        long from = System.currentTimeMillis();
        if (System.currentTimeMillis() < from) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == from) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public int randomId() {
        return (int) ((Math.random() * 100000) + 1);
    }
    public Long parseSampleTimestamp() {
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
    public Date snapshotDate() {
        return new Date();
    }
    public int randomKey() {
        return (int) ((Math.random() * 100000) + 1);
    }
    /**
     * Divides and rounds in one step at scale 2, half-even: 12.12 / 111.33 is about 0.1089, which
     * becomes 0.11 before conversion to float.
     */
    public Float ratioValue() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        Float value = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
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
    public int randomValue() {
        return (int) ((Math.random() * 100000) + 1);
    }
    public Float differenceRounded() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        Float result = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }


    /**
     * Always throws: the checked Exception carrying "Failed" is caught at once and wrapped in a
     * RuntimeException. The method therefore never returns normally and needs no throws clause,
     * and the original is available from getCause().
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public int randomSeed() {
        return (int) ((Math.random() * 100000) + 1);
    }
    public void reportClockOrder() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float differenceScaled() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        Float result = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    public void rethrowFailure() {
        String msg = "Failed";
        try {
            throw new Exception(msg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date freshDate() {
        return new Date();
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
    public Date nowDate() {
        return new Date();
    }
    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }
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
     * Same as throwWrapped, always ending with a RuntimeException wrapping a checked Exception.
     */
    public void raiseFailure() {
        String reason = "Failed";
        try {
            throw new Exception(reason);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float ratioRounded() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        Float value = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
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
    public int randomOffset() {
        return (int) ((Math.random() * 100000) + 1);
    }
    public void throwFailure() {
        String reason = "Failed";
        try {
            throw new Exception(reason);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date newDate() {
        return new Date();
    }
    /**
     * Same division as ratioValue, returning 0.11 as a float.
     */
    public Float ratioScaled() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        Float result = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
    /**
     * Same formula as randomCode, so it returns an int from 1 to 100000 drawn independently per
     * call.
     */
    public int randomSalt() {
        return (int) ((Math.random() * 100000) + 1);
    }
    public Float differenceFloat() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        Float value = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }
    public Date todayDate() {
        return new Date();
    }
    public void failWithRuntime() {
        String failureReason = "Failed";
        try {
            throw new Exception(failureReason);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Increments a local from 0 to 10 and discards it, leaving no result and no side effect.
     */
    public void idleLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    /**
     * Multiplies 10, 11, ... 29 together in int arithmetic, which wraps modulo 2^32 in Java, so
     * the value returned is that product reduced to 32-bit two's complement.
     */
    public int productRange() {
        int limit = 10;
        int result = 1;
        while (limit < 30) {
            result *= limit;
            limit++;
        }
        return result;
    }
    public void idleTen() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }
    public void idleCount() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    public void idleFirst() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }
    /**
     * Repeats the productRange loop, so it returns the same wrapped 32-bit value.
     */
    public int productSample() {
        int i = 10;
        int result = 1;
        while (i < 30) {
            result *= i;
            i++;
        }
        return result;
    }
    public void idleSecond() {
        int n = 0;
        while (n < 10) {
            n++;
        }
    }
    public void idleThird() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Results are dropped, so the only lasting effects of this sequence are the clock messages
        // on standard output and any parse stack trace on standard error.
        parseSampleDate();
        logClockOrder();
        createDate();
        randomCode();
        currentDate();
        checkClockOrder();
        randomId();
        parseSampleTimestamp();
        snapshotDate();
        randomKey();
        ratioValue();
        differenceValue();
        randomValue();
        differenceRounded();
        throwWrapped();
        randomSeed();
        reportClockOrder();
        differenceScaled();
        rethrowFailure();
        freshDate();
        traceClockOrder();
        nowDate();
        randomIndex();
        verifyClockOrder();
        raiseFailure();
        ratioRounded();
        parseSampleMillis();
        randomOffset();
        throwFailure();
        newDate();
        ratioScaled();
        randomSalt();
        differenceFloat();
        todayDate();
        failWithRuntime();
        idleLoop();
        productRange();
        idleTen();
        idleCount();
        idleFirst();
        productSample();
        idleSecond();
        idleThird();
    }
}
