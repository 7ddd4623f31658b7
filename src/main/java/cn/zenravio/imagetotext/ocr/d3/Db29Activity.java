/*
 * Builds an activity whose onCreate sets its layout, runs a companion object's runAllChecks and
 * then its own. That method calls each helper of this class once in a fixed order and drops the
 * results. The helpers keep no state. They read the clock, draw random integers in 1..100000,
 * parse a constant timestamp, do fixed BigDecimal arithmetic, multiply 10 through 29 as int, spin
 * empty loops, or throw a wrapped RuntimeException. Every call to a throwing helper sits in its
 * own try, so the sequence continues on to getQuotient at the end.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Db29Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so each helper builds its values from constants, the clock or Math.random,
 * and calls cannot affect one another.
 */
public class Db29Activity extends Activity {
    public Db29Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this super call, and the activity fails with an exception if it
        // is left out.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_db29);
        // This call has no try around it; an unchecked exception from the companion would end
        // onCreate before the class's own checks run.
        Db29Companion instance = new Db29Companion();
        instance.runAllChecks();
        runAllChecks();
    }

    /**
     * Return values are discarded, so the only visible effects are clock lines on System.out and
     * stack traces on System.err.
     */
    public void runAllChecks() {
        getRandomSeed();
        getDiffValue();
        computeRangeProduct();
        getSystemDate();
        checkClockStable();
        spinLoopRetry();
        getQuotientBase();
        getQuotientOffset();
        // raiseChainedError always throws, so its RuntimeException is caught here and the calls
        // after it still run.
        try {
            raiseChainedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getTodayDate();
        getDiffRounded();
        parseFixedTime();
        getRandomLimit();
        parseReferenceTime();
        checkClockMonotonic();
        getRandomSample();
        try {
            raiseRuntimeError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockSkew();
        try {
            raiseWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getRandomNumber();
        getRandomOffset();
        getQuotientRounded();
        getQuotientScaled();
        getQuotientFloat();
        try {
            raiseFailedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeFactorialProduct();
        getNowDate();
        try {
            raiseNestedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getRandomPick();
        spinLoopWarmup();
        getQuotientCurrent();
        computeFactorialTail();
        getRandomDraw();
        checkClockDrift();
        getQuotientStep();
        getRandomCount();
        parseBaseTime();
        getRandomBatch();
        getRandomValue();
        getRandomIndex();
        getQuotient();
    }

    /**
     * start and the two comparisons come from three separate clock reads. The first branch needs
     * the wall clock to move backwards, and the second needs the else-if reading to match start to
     * the millisecond.
     */
    public void checkClockMonotonic() {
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
     * Reads System.currentTimeMillis, which follows wall-clock adjustments, so a time change
     * between reads can select any of the three branches.
     */
    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStable() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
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
     * r from Math.random lies in [0, 1), so r * 100000 truncated is 0..99999 and the result is
     * 1..100000; r = 0.25 gives 25001. The int cast is lossless in this range.
     */
    public int getRandomValue() {
        double r = Math.random();
        long randomized = 1 + (long)(r * 100000);
        int value = (int)randomized;
        return value;
    }

    public int getRandomSample() {
        double r = Math.random();
        long randomized = 1 + (long)(r * 100000);
        int value = (int)randomized;
        return value;
    }

    /**
     * Returns a freshly allocated Date holding the current time, so callers never share an
     * instance.
     */
    public Date getTodayDate() {
        return new Date();
    }

    public int getRandomNumber() {
        double r = Math.random();
        long randomized = 1 + (long)(r * 100000);
        int value = (int)randomized;
        return value;
    }

    public int getRandomIndex() {
        double r = Math.random();
        long randomized = 1 + (long)(r * 100000);
        int value = (int)randomized;
        return value;
    }

    /**
     * Creates its own SimpleDateFormat each call, since instances of that class are not safe to
     * share across threads. The text is interpreted in the default time zone, and on
     * ParseException the stack trace is printed and 0 is returned.
     */
    public Long parseBaseTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Long parseFixedTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Each BigDecimal holds the exact binary expansion of its double literal. After subtracting,
     * setScale(2, HALF_EVEN) rounds to -300.22 before conversion to float.
     */
    public Float getDiffValue() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The scale argument lets divide round rather than throw on a repeating quotient; 12.12 /
     * 111.33 is about 0.1089 and comes out as 0.11.
     */
    public Float getQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDiffRounded() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The int product of 10 through 29 passes Integer.MAX_VALUE when i reaches 18 (980179200 *
     * 18), after which each multiply wraps modulo 2^32.
     */
    public int computeFactorialProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Float getQuotientScaled() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientRounded() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientFloat() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Uses the same formula as getRandomValue; at the upper end r = 0.99999 gives 99999 + 1 =
     * 100000, the largest possible result.
     */
    public int getRandomLimit() {
        double r = Math.random();
        long randomized = 1 + (long)(r * 100000);
        int value = (int)randomized;
        return value;
    }

    /**
     * Throws a checked Exception and catches it at once, rethrowing it as the cause of a
     * RuntimeException. The method can never return normally, and the caller needs no throws
     * clause.
     */
    public void raiseRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int getRandomSeed() {
        double r = Math.random();
        long randomized = 1 + (long)(r * 100000);
        int value = (int)randomized;
        return value;
    }

    /**
     * Same rounded division as getQuotient, giving a Float near 0.11; fresh operands are built on
     * every call.
     */
    public Float getQuotientBase() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientOffset() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomOffset() {
        double r = Math.random();
        long randomized = 1 + (long)(r * 100000);
        int value = (int)randomized;
        return value;
    }

    public int getRandomCount() {
        double r = Math.random();
        long randomized = 1 + (long)(r * 100000);
        int value = (int)randomized;
        return value;
    }

    public Long parseReferenceTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * Like raiseRuntimeError, it always throws; the original Exception with message "Failed" is
     * reachable through getCause.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseFailedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseNestedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int getRandomPick() {
        double r = Math.random();
        long randomized = 1 + (long)(r * 100000);
        int value = (int)randomized;
        return value;
    }

    public int getRandomDraw() {
        double r = Math.random();
        long randomized = 1 + (long)(r * 100000);
        int value = (int)randomized;
        return value;
    }

    /**
     * Ten iterations with an empty body and no result or side effect.
     */
    public void spinLoopWarmup() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float getQuotientCurrent() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientStep() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomBatch() {
        double r = Math.random();
        long randomized = 1 + (long)(r * 100000);
        int value = (int)randomized;
        return value;
    }

    /**
     * Same int product as computeFactorialProduct, so it returns the same wrapped value on every
     * call.
     */
    public int computeFactorialTail() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Has no observable effect; the loop counter is local and the body is empty.
     */
    public void spinLoopRetry() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
