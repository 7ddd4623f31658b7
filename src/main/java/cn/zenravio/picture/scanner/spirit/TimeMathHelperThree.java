/*
 * Holds independent routines for time and arithmetic: clock comparisons that print to standard
 * output, fixed-date parsing, two-place BigDecimal difference and quotient, current dates, bounded
 * random ints, a checked exception rethrown unchecked, an int product and empty loops. With no
 * fields, no method depends on another having run first. Same-named variants differ only in the
 * final letter and repeat one body, so each copy must be edited on its own. runAllChecks calls all
 * of them once, drops their results and catches each wrapper's RuntimeException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMathHelperThree {
    /**
     * The value in time is read once, but each branch test makes a new currentTimeMillis call. Up
     * to three readings are taken, and the second and third can differ from each other.
     */
    public void logClockCheckA() {
        long time = System.currentTimeMillis();
        // Holds only if the system clock was stepped backwards between readings, because
        // currentTimeMillis reports wall-clock time rather than a monotonic count.
        if (System.currentTimeMillis() < time) {
            // Time Travelling
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Reached when the later reading lands in the same millisecond as time. This reading
            // is newer than the one tested just above, so both tests can fail even though no
            // single reading was both less than and equal to time.
            System.out.println("Time stood still!");
        } else {
            // Reached when neither test held, meaning the last reading was later than time.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Exact double expansions of 12.33 and 312.55 enter the subtraction, and setScale(2,
     * ROUND_HALF_EVEN) removes the stray digits. The result is -300.22, and floatValue then
     * narrows it to the nearest float.
     */
    public Float differenceFloatA() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the constant text with pattern yyyy-MM-dd HH:mm:ss in the JVM default time zone and
     * returns epoch milliseconds, boxed as a Long.
     */
    public Long parseFixedDateA() {
        // A formatter created per call keeps SimpleDateFormat's mutable parse state from being
        // shared between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Left at 0 if parsing throws; the catch only prints the stack trace.
        long time = 0;

        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public void logClockCheckB() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            // Time Travelling
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop has an empty body, so nothing is computed or returned.
     */
    public void spinLoopA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies the ints 10 through 29. Once i reaches 18 the true product exceeds
     * Integer.MAX_VALUE, and Java int multiplication wraps silently, so the result is the product
     * modulo 2^32 read as a signed int.
     */
    public int factorialProductA() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void spinLoopB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Returns a fresh Date for the moment of the call, at millisecond precision.
     */
    public Date currentDateA() {
        return new Date();
    }

    public Float differenceFloatB() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() is at least 0 and below 1, so the value before the cast runs from 1 up to just
     * under 100001. Truncation gives 1 to 100000; 0.25 becomes 25001.
     */
    public int randomIntA() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void logClockCheckC() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            // Time Travelling
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to parseFixedDateA, so it returns the same number in the same time zone.
     */
    public Long parseFixedDateB() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long time = 0;

        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Long parseFixedDateC() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long time = 0;

        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Date currentDateB() {
        return new Date();
    }

    public Date currentDateC() {
        return new Date();
    }

    public Float differenceFloatC() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceFloatD() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateD() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long time = 0;

        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Long parseFixedDateE() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long time = 0;

        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public int randomIntB() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The scale-2 divide rounds half-even while dividing, so the non-terminating quotient 12.12 /
     * 111.33, about 0.1089, yields 0.11 instead of an ArithmeticException.
     */
    public Float quotientFloatA() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockCheckD() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            // Time Travelling
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockCheckE() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            // Time Travelling
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is wrapped as the cause of a RuntimeException,
     * so callers need no throws declaration but must catch RuntimeException to continue.
     */
    public void throwWrappedExceptionA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockCheckF() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            // Time Travelling
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDateF() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long time = 0;

        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * Same loop as factorialProductA, with the same wrapped int result.
     */
    public int factorialProductB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void throwWrappedExceptionB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockCheckG() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            // Time Travelling
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceFloatE() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockCheckH() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            // Time Travelling
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDateG() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long time = 0;

        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Float differenceFloatF() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int factorialProductC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void spinLoopD() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Long parseFixedDateH() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long time = 0;

        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Float differenceFloatG() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientFloatB() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceFloatH() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
                BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedExceptionC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIntC() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateD() {
        return new Date();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Return values are ignored, so the visible effects of a run are the println messages and
        // printed stack traces.
        logClockCheckA();
        differenceFloatA();
        parseFixedDateA();
        logClockCheckB();
        spinLoopA();
        factorialProductA();
        spinLoopB();
        currentDateA();
        differenceFloatB();
        randomIntA();
        logClockCheckC();
        parseFixedDateB();
        parseFixedDateC();
        currentDateB();
        currentDateC();
        differenceFloatC();
        differenceFloatD();
        parseFixedDateD();
        parseFixedDateE();
        randomIntB();
        quotientFloatA();
        logClockCheckD();
        logClockCheckE();
        // The local catch lets the remaining calls run. Without it, the RuntimeException would
        // propagate out of runAllChecks.
        try {
            throwWrappedExceptionA();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logClockCheckF();
        parseFixedDateF();
        factorialProductB();
        try {
            throwWrappedExceptionB();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logClockCheckG();
        differenceFloatE();
        logClockCheckH();
        parseFixedDateG();
        differenceFloatF();
        spinLoopC();
        factorialProductC();
        spinLoopD();
        parseFixedDateH();
        differenceFloatG();
        quotientFloatB();
        differenceFloatH();
        try {
            throwWrappedExceptionC();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomIntC();
        currentDateD();
    }
}
