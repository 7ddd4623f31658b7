/*
 * Holds standalone methods that create dates, parse a fixed timestamp, do fixed BigDecimal
 * arithmetic, draw random integers, multiply a fixed integer range, print clock comparisons or
 * throw a wrapped exception, plus start, which runs each of them once. The class has no fields and
 * no method takes arguments, so results depend only on constants, the clock, the default time zone
 * or the random generator. Many methods are copies under different names. start discards every
 * return value, so its visible output is the stack traces and clock messages that get printed.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritStarter {
    /**
     * Always throws: a checked Exception with message Failed is caught at once and rethrown as the
     * cause of a RuntimeException, so callers need no throws clause but must catch
     * RuntimeException to carry on, as start does.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date for the clock reading at that moment; the other no-argument
     * Date getters below do the same.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * BigDecimal(double) keeps the exact binary value of 12.33 and 312.55, so the raw difference
     * has extra digits; setScale(2, HALF_EVEN) rounds it to -300.22, and floatValue returns the
     * nearest float.
     */
    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal sub = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return sub.floatValue();
    }

    /**
     * Same arithmetic as computeDifference, returning about -300.22f.
     */
    public Float computeSmallDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal sub = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return sub.floatValue();
    }

    /**
     * Same -300.22 result as computeDifference.
     */
    public Float computeRoundedDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal sub = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return sub.floatValue();
    }

    /**
     * Reads the clock up to three times, once for start and once more for each test. A second
     * reading within the same millisecond prints the stood-still message and a later one prints
     * the forward message. The first branch is reached only if the wall clock is set back between
     * readings.
     */
    public void logClockProgress() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * SimpleDateFormat parses in the default time zone, so the epoch milliseconds returned for
     * this fixed text differ between zones. On a ParseException the trace is printed and control
     * falls through to return 0L; the fixed text matches the pattern.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same clock readings and messages as logClockProgress.
     */
    public void logClockDirection() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeNetDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal sub = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return sub.floatValue();
    }

    public Float computeNetDifferenceRounded() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal sub = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return sub.floatValue();
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public Date getCurrentTime() {
        return new Date();
    }

    /**
     * Same parse, zone dependence and 0L fallback as parseFixedTimestamp.
     */
    public Long parseReferenceTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * divide with scale 2 rounds the quotient directly: 12.12 / 111.33 is about 0.1089, which
     * HALF_EVEN at two places makes 0.11, returned as about 0.11f. Without the scale argument, a
     * non-terminating quotient would make divide throw ArithmeticException.
     */
    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal sub = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return sub.floatValue();
    }

    public Float computeOffsetDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal sub = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return sub.floatValue();
    }

    public Long parseSampleTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Math.random is in [0, 1), so x lies in [1, 100001) and the int cast truncates, giving 1 to
     * 100000 inclusive; for example, 0.5 gives 50001.
     */
    public int generateRandomId() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
    }

    public Long parseDefaultTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseStaticTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 range as generateRandomId, drawn independently.
     */
    public int generateRandomCode() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
    }

    public void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 0.11 result as computeRatio.
     */
    public Float computeRatioRounded() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal sub = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return sub.floatValue();
    }

    public Long parseBaseTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float computeShiftedDifference() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal sub = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return sub.floatValue();
    }

    public Date getDateNow() {
        return new Date();
    }

    public Date getInstantDate() {
        return new Date();
    }

    public void logClockOrder() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseTestTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same wrapped throw as throwWrappedFailure.
     */
    public void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateInstance() {
        return new Date();
    }

    public Date getCurrentMoment() {
        return new Date();
    }

    public int generateRandomNumber() {
        double x = Math.random() * 100000 + 1;
        return (int) x;
    }

    /**
     * Same clock readings and messages as logClockProgress.
     */
    public void logClockStatus() {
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
     * The int product wraps: after multiplying by 17 it holds 980179200, and multiplying by 18
     * passes Integer.MAX_VALUE, so the method returns the low 32 bits of the product of 10 through
     * 29.
     */
    public int computeProductOfRange() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum = sum * i;
        }
        return sum;
    }

    /**
     * Same loop and same wrapped result as computeProductOfRange.
     */
    public int rangeProduct() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum = sum * i;
        }
        return sum;
    }

    /**
     * Runs ten empty iterations and produces no result.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void start() {
        // Each throwing call has its own try, so its RuntimeException only prints a stack trace
        // and the sequence goes on; without the wrapper, start would stop there and the exception
        // would reach its caller.
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        getCurrentDate();
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        getNowDate();
        try { throwWrappedException(); } catch (RuntimeException e) { e.printStackTrace(); }
        // These results are discarded; apart from the clock messages and any parse stack trace,
        // the calls leave nothing behind.
        computeDifference();
        computeSmallDifference();
        computeRoundedDifference();
        logClockProgress();
        getSystemDate();
        parseFixedTimestamp();
        logClockDirection();
        try { throwWrappedFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeNetDifference();
        computeNetDifferenceRounded();
        try { throwWrappedIssue(); } catch (RuntimeException e) { e.printStackTrace(); }
        getTodayDate();
        getCurrentTime();
        parseReferenceTime();
        computeRatio();
        computeOffsetDifference();
        parseSampleTime();
        generateRandomId();
        parseDefaultTime();
        parseStaticTime();
        try { throwWrappedProblem(); } catch (RuntimeException e) { e.printStackTrace(); }
        generateRandomCode();
        try { throwWrappedCrash(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatioRounded();
        parseBaseTime();
        computeShiftedDifference();
        getDateNow();
        getInstantDate();
        logClockOrder();
        parseTestTime();
        try { throwWrappedBreak(); } catch (RuntimeException e) { e.printStackTrace(); }
        getDateInstance();
        getCurrentMoment();
        generateRandomNumber();
        logClockStatus();
        computeProductOfRange();
        rangeProduct();
        spinLoop();
    }
}
