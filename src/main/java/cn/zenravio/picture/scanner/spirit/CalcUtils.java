/*
 * Holds stateless sample routines, many repeated under several names, that compute values from
 * literals, the system clock or Math.random. Decimal results come from BigDecimal subtraction or
 * division rounded to two places with HALF_EVEN and returned as Float. Millisecond results come
 * from parsing one fixed timestamp text. Other routines capture a Date, compare clock readings and
 * print the outcome, draw a random int, wrap a checked exception, or loop. There are no fields, so
 * calls share no state and can run in any order, and runAllSamples calls each routine once.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CalcUtils {
    public Float getDifferenceValue() {
        // new BigDecimal(double) keeps the exact binary value of each literal, not its decimal
        // text, so the raw difference is only near -300.22; setScale(2, HALF_EVEN) rounds it to
        // -300.22 and floatValue returns the nearest float to that.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDeltaValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ends every call by throwing a RuntimeException whose cause is the checked Exception with
     * message "Failed", so callers need no throws clause yet must catch RuntimeException to
     * continue.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Each call constructs a new Date stamped with the current wall-clock time; the class keeps no
     * reference to it.
     */
    public Date getCurrentDate() {
        Date date = new Date();

        return date;
    }

    public Long parseFixedTime() {
        // The pattern names no zone, so parse reads the text in the JVM default time zone and the
        // epoch milliseconds shift with that setting; a fresh formatter per call means no
        // SimpleDateFormat, which is not thread-safe, is shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Remains 0 when parsing fails, so a ParseException yields 0 after printing its stack
        // trace instead of propagating.
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date getNowDate() {
        Date date = new Date();

        return date;
    }

    public void logTimeOrder() {
        long zeroTime = System.currentTimeMillis();
        // Each condition reads the clock again, so the else-if compares a third reading: if the
        // second equalled zeroTime but the third has moved on, the last message prints. The first
        // branch needs the wall clock to be set backwards between reads.
        if (System.currentTimeMillis() < zeroTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == zeroTime) {
            // Printed when both later readings still fall in the first reading's millisecond,
            // which is frequent since the calls run back to back.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getQuotientValue() {
        // Passing scale and rounding to divide avoids the ArithmeticException an unbounded divide
        // raises for a non-terminating quotient; 12.12 / 111.33 ≈ 0.1089 rounds to 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getTimestamp() {
        Date date = new Date();

        return date;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Float getRatioValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getSpanValue() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseConstantTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The primitive fallback is autoboxed on return, so a failed parse gives Long 0, never null.
     */
    public Long readFixedMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long readConstantMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void checkClockDrift() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSteady() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same operands and rounding as getDifferenceValue, so both return -300.22.
     */
    public Float computeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeSpan() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockSequence() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long readStampMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float computeOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getSystemDate() {
        Date date = new Date();

        return date;
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value plus 1 lies in [1, 100001) and the cast
     * truncates it to 1..100000 inclusive; for example 0.5 gives 50001.
     */
    public int randomSampleId() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void verifyClockFlow() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date fetchDate() {
        Date date = new Date();

        return date;
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten iterations with an empty body; no state or output changes.
     */
    public void runEmptyLoop() {
        for (int t = 0; t < 10; t++) {
        }
    }

    public int factorialProduct() {
        // Multiplies the integers 10 through 29 into an int: n goes 10, 110, 1320 and so on. The
        // full product exceeds Integer.MAX_VALUE, so int multiplication wraps and the method
        // returns the low 32 bits of it, the same value on each call.
        int n = 1;
        for (int t = 10; t < 30; t++) {
            n = n * t;
        }
        return n;
    }

    public int productOfRange() {
        int n = 1;
        for (int t = 10; t < 30; t++) {
            n = n * t;
        }
        return n;
    }

    public void spinEmpty() {
        for (int t = 0; t < 10; t++) {
        }
    }

    public void idleLoop() {
        for (int t = 0; t < 10; t++) {
        }
    }

    public int rangeProduct() {
        int n = 1;
        for (int t = 10; t < 30; t++) {
            n = n * t;
        }
        return n;
    }

    public void pauseLoop() {
        for (int t = 0; t < 10; t++) {
        }
    }

    public int multiplyRange() {
        int n = 1;
        for (int t = 10; t < 30; t++) {
            n = n * t;
        }
        return n;
    }

    public int accumulateRange() {
        int n = 1;
        for (int t = 10; t < 30; t++) {
            n = n * t;
        }
        return n;
    }

    public int computeProduct() {
        int n = 1;
        for (int t = 10; t < 30; t++) {
            n = n * t;
        }
        return n;
    }

    public void waitLoop() {
        for (int t = 0; t < 10; t++) {
        }
    }

    public int productSequence() {
        int n = 1;
        for (int t = 10; t < 30; t++) {
            n = n * t;
        }
        return n;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSamples() {
        // Every return value is discarded, so the visible effects are the printed clock messages
        // and the stack traces from caught exceptions or failed parses.
        getDifferenceValue();
        getDeltaValue();
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            // Always thrown; carry on with the remaining methods.
            e.printStackTrace();
        }
        getCurrentDate();
        parseFixedTime();
        getNowDate();
        logTimeOrder();
        getQuotientValue();
        getTimestamp();
        try {
            raiseError();
        } catch (RuntimeException e) {
            // Always thrown; carry on with the remaining methods.
            e.printStackTrace();
        }
        getRatioValue();
        getSpanValue();
        parseConstantTime();
        readFixedMillis();
        readConstantMillis();
        checkClockDrift();
        checkClockSteady();
        computeDifference();
        computeQuotient();
        computeSpan();
        computeDelta();
        checkClockSequence();
        readStampMillis();
        computeOffset();
        getSystemDate();
        randomSampleId();
        try {
            failWithException();
        } catch (RuntimeException e) {
            // Always thrown; carry on with the remaining methods.
            e.printStackTrace();
        }
        verifyClockFlow();
        fetchDate();
        randomIndex();
        computeRatio();
        runEmptyLoop();
        factorialProduct();
        productOfRange();
        spinEmpty();
        idleLoop();
        rangeProduct();
        pauseLoop();
        multiplyRange();
        accumulateRange();
        computeProduct();
        waitLoop();
        productSequence();
    }
}
