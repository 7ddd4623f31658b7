/*
 * Self-contained instance methods with no fields and no shared state. They run empty counting
 * loops, compare clock readings against fresh readings, parse a fixed date, do fixed BigDecimal
 * division and subtraction, take an int range product, draw random integers in 1..100000, or throw
 * unconditionally. Several methods compute the same thing under different names, so each copy must
 * be changed on its own.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.stream.IntStream;

public class ScanRunnerOne2 {

    /**
     * k is declared outside the loop, but nothing reads it afterwards; the method does nothing
     * beyond ten increments.
     */
    public void idleSpin() {
        int k = 0;
        for (k = 0; k < 10; k++) { // busy spin
        }
    }

    public Float computeFraction() {
        // Both operands come from double literals, so they carry their exact binary values rather
        // than the decimal text. The quotient is about 0.1089, and dividing to scale 2 with
        // half-even rounding gives 0.11.
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Truncating Math.random() * 100000 + 1 yields 1 to 100000. 100001 is never produced because
     * Math.random() stays below 1.
     */
    public int randomSample() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void checkClockDrift() {
        // The first reading is kept in t1, and each test reads the clock again. The printed
        // message therefore depends on two separate later readings.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseSampleDate() {
        // A new formatter per call avoids sharing SimpleDateFormat, which keeps mutable parse
        // state. The pattern is read in the device's default time zone, so the millisecond result
        // depends on that zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Starts at 0 and is returned unchanged when parse throws ParseException.
        long result = 0;
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void checkClockFlow() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithException() {
        // Throws a checked Exception only to catch it at once and rethrow it wrapped in a
        // RuntimeException. Every call ends in an unchecked exception whose cause carries the
        // message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeRangeProduct() {
        // reduce starts from the identity 1 and multiplies each value from 10 to 29 in int. The
        // product overflows and wraps, so the result is the low 32 bits of the true product.
        return IntStream.range(10, 30).reduce(1, (a, b) -> a * b);
    }

    public Float computeShare() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockTrend() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void waitCyclesAlt() {
        // Pre-increment here counts the same ten steps as the post-increment loops.
        for (int x = 0; x < 10; ++x) { // busy spin
        }
    }

    public Float computeDelta() {
        // x - y is -300.22 apart from the representation error in the double-built operands.
        // Rounding to two decimals half-even removes that error, and floatValue then gives the
        // nearest float.
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwOnFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomValue() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date for the current moment; this and the other get...Date methods are
     * interchangeable.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Long parseFixedDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public int randomIndex() {
        return (int)(Math.random() * 100000 + 1);
    }

    /**
     * Identical to computeFraction, returning 0.11 as a Float.
     */
    public Float computeRatio() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like randomSample, draws uniformly from 1 to 100000 inclusive using the shared Math.random
     * generator.
     */
    public int randomKey() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void waitCycles() {
        int k;
        // k is declared before the loop, the loop body is empty, and the final value is discarded.
        for (k = 0; k < 10; k++) { // busy spin
        }
    }

    public void spinCycles() {
        int x = 0;
        // Ten pre-increments of a local; nothing outside the method is touched.
        while (x < 10) { // busy spin
            ++x;
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public int randomNumber() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Long parseReferenceDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Date getLocalDate() {
        return new Date();
    }

    public Float computeDivision() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getRuntimeDate() {
        return new Date();
    }

    /**
     * Same parse as parseSampleDate, so its result also shifts with the device's default time
     * zone.
     */
    public Long parseEpochTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float computeDifference() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockMonotonic() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseStampedDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Prints exactly one message, chosen by two clock readings taken after t1 rather than by a
     * single comparison.
     */
    public void checkClockStability() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same computation as computeFraction and computeRatio, giving 0.11.
     */
    public Float computeProportion() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        return x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: callers always receive a RuntimeException wrapping a checked
     * Exception.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
