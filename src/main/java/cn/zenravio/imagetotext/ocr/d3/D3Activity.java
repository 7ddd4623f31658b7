/*
 * Sets up an activity whose onCreate inflates its layout, runs a companion object's runAllChecks
 * and then its own. That method calls each helper of this class once in a fixed order and ignores
 * every return value. The helpers share no state. They compare clock readings and print a line,
 * draw integers in 1..100000, or parse a constant timestamp. Others do fixed BigDecimal
 * arithmetic, multiply 10 through 29 as int, spin empty loops, or throw a wrapped
 * RuntimeException.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.D3Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class D3Activity extends Activity {
    public D3Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this super call; if it is skipped, the activity fails with an
        // exception once onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_d3);
        // The companion's checks run outside any try, so an unchecked exception from them would
        // leave onCreate before this class's runAllChecks is reached.
        D3Companion instance = new D3Companion();
        instance.runAllChecks();
        runAllChecks();
    }

    /**
     * Only the five raise helpers need try blocks. The other calls use constants, the clock or
     * Math.random and return normally, and the parse helpers catch their own ParseException.
     */
    public void runAllChecks() {
        checkClockMonotonic();
        // raiseRuntimeError always throws, so each raise call is caught here and the calls after
        // it still run.
        try {
            raiseRuntimeError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockDrift();
        spinLoopCount();
        try {
            raiseWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getCurrentDate();
        getQuotient();
        checkClockTick();
        parseBaseTime();
        getRandomValue();
        spinLoopBudget();
        parseFixedTime();
        spinLoopDelay();
        spinLoopWarmup();
        getDiffValue();
        getRandomSample();
        checkClockSkew();
        try {
            raiseChainedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockJitter();
        getQuotientScaled();
        spinLoopPause();
        getQuotientRounded();
        getDiffScaled();
        getQuotientFloat();
        spinLoopIdle();
        spinLoopRetry();
        getDiffRounded();
        getDiffFloat();
        getDiffCurrent();
        getNowDate();
        parseReferenceTime();
        getRandomNumber();
        try {
            raiseFailedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockStable();
        getTodayDate();
        getRandomIndex();
        try {
            raiseNestedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeFactorialProduct();
        computeRangeProduct();
        getSystemDate();
        checkClockOffset();
    }

    /**
     * Takes start from the wall clock, then each condition reads the clock again, so the two
     * comparisons use different readings. The first branch needs the system time to be set back
     * between reads; the second needs a reading in the same millisecond as start.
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
     * Because the else-if reads the clock afresh, a first reading equal to start followed by a
     * tick still ends in the last branch.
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

    public void checkClockTick() {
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

    /**
     * The middle branch is taken only when the reading inside the else-if still equals start, that
     * is, when the later reads fall in start's millisecond.
     */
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

    public void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOffset() {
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
     * Each call allocates a new Date set to the current time in milliseconds, so the caller gets
     * its own mutable object.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Math.random returns r in [0, 1), so (long)(r * 100000) truncates to 0..99999 and adding 1
     * gives 1..100000; r = 0.5 yields 50001. The cast to int loses nothing, since the value never
     * exceeds 100000.
     */
    public int getRandomValue() {
        double r = Math.random();
        long randomized = 1 + (long)(r * 100000);
        int value = (int)randomized;
        return value;
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Same draw as getRandomValue; Math.random cannot be seeded, so results are not repeatable
     * between runs.
     */
    public int getRandomSample() {
        double r = Math.random();
        long randomized = 1 + (long)(r * 100000);
        int value = (int)randomized;
        return value;
    }

    public Date getTodayDate() {
        return new Date();
    }

    public Date getSystemDate() {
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
     * A new SimpleDateFormat is built per call, so no formatter is shared between threads. The
     * text is read in the default time zone, so the epoch milliseconds depend on the device's
     * zone; a ParseException is printed and yields 0.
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
     * new BigDecimal(double) keeps the exact binary value of each literal, so neither operand is
     * exactly its decimal text. setScale(2, HALF_EVEN) rounds the difference back to -300.22, and
     * floatValue gives the nearest float to that.
     */
    public Float getDiffValue() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Passing a scale makes divide round instead of throwing on a non-terminating quotient: 12.12
     * / 111.33 is about 0.1089, which rounds to 0.11 before conversion to float.
     */
    public Float getQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDiffScaled() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int, which wraps on overflow. The running product is 980179200
     * after i = 17, and multiplying by 18 exceeds Integer.MAX_VALUE, so the result is the true
     * product modulo 2^32 read as signed.
     */
    public int computeFactorialProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Float getDiffRounded() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * The checked Exception is thrown and caught in the same method, then rethrown as the cause of
     * a RuntimeException. The method therefore always throws yet needs no throws clause, and the
     * wrapper's message is the cause's toString.
     */
    public void raiseRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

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

    /**
     * Runs ten empty iterations; nothing is computed, stored or returned.
     */
    public void spinLoopCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopBudget() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopWarmup() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopPause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopRetry() {
        for (int i = 0; i < 10; i++) {
        }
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

    /**
     * The scale-2 rounding is done on the BigDecimal before floatValue, so the returned Float only
     * approximates -300.22.
     */
    public Float getDiffFloat() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotientFloat() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDiffCurrent() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}
