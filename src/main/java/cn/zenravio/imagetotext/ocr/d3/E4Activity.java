/*
 * Builds an activity whose onCreate sets its layout and runs a companion object's runAllChecks. It
 * then runs its own runAllChecks inside a try that prints any RuntimeException. runAllChecks calls
 * the helpers in a fixed order, with the throwing ones not wrapped in any try. The helpers keep no
 * shared state. They compare clock readings, draw random integers, parse a constant timestamp, do
 * fixed BigDecimal arithmetic, multiply 10 through 29 as int, loop emptily, or throw a wrapped
 * RuntimeException.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.E4Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and without fields; every value the helpers produce comes from constants, the
 * clock or Math.random.
 */
class E4Activity extends Activity {
    public E4Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this super call, and the activity fails with an exception if it
        // is left out.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_e4);
        // Unlike the call to its own checks below, the companion call has no try, so an unchecked
        // exception from it would leave onCreate at once.
        E4Companion instance = new E4Companion();
        instance.runAllChecks();
        // Runs after the companion's checks; a RuntimeException from it is caught here so
        // onCreate still completes.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void runAllChecks() {
        // The calls before the first raise helper complete normally, and their return values are
        // discarded.
        getDiffScaled();
        checkClockDrift();
        parseBaseTime();
        getDiffTotal();
        getSystemDate();
        // raiseNestedError always throws, so with this order no call after it runs and
        // runAllChecks ends with that RuntimeException.
        raiseNestedError();
        // Calls from here on are reached only if raiseNestedError returns normally. Even then,
        // raiseRuntimeError below, and each later raise call, would end the method in the same
        // way.
        spinLoopRetry();
        computeFactorialTail();
        computeFactorialSpan();
        parseFixedTime();
        getDiffRatio();
        computeFactorialRange();
        checkClockOffset();
        getQuotient();
        getNowDate();
        checkClockMonotonic();
        getQuotientRounded();
        raiseRuntimeError();
        spinLoopWarmup();
        getRandomIndex();
        checkClockSkew();
        getDiffRounded();
        parseReferenceTime();
        getRandomSample();
        checkClockStable();
        raiseWrappedError();
        getDiffFloat();
        getDiffCurrent();
        checkClockJitter();
        raiseFailedError();
        computeRangeProduct();
        getDiffOffset();
        getRandomNumber();
        getRandomOffset();
        raiseChainedError();
        getQuotientScaled();
        computeFactorialStep();
        parseTimestamp();
        computeFactorialProduct();
        getRandomValue();
        getDiffValue();
    }

    /**
     * start and the two comparisons come from three separate clock reads. The first branch needs
     * the wall clock to be set backwards, and the second needs the else-if reading to equal start
     * to the millisecond.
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
     * Prints one line and returns nothing, so the branch taken shows only in the output stream.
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
     * Math.random gives r in [0, 1), so (long)(r * 100000) is 0..99999 and the result 1..100000; r
     * = 0.5 gives 50001. The long fits in int, so the cast is lossless.
     */
    public int getRandomValue() {
        double r = Math.random();
        long randomized = 1 + (long)(r * 100000);
        int value = (int)randomized;
        return value;
    }

    /**
     * Allocates a new Date set to the current time on every call.
     */
    public Date getNowDate() {
        return new Date();
    }

    public int getRandomSample() {
        double r = Math.random();
        long randomized = 1 + (long)(r * 100000);
        int value = (int)randomized;
        return value;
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
     * A SimpleDateFormat is created per call, so no formatter instance is shared. The parse uses
     * the default time zone, so the returned milliseconds depend on the device's zone; a
     * ParseException prints its trace and yields 0.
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

    public Float getDiffScaled() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 as int; the product passes Integer.MAX_VALUE at i = 18 (980179200 *
     * 18) and wraps modulo 2^32 from then on.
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
     * Throws a checked Exception, catches it, and rethrows it as the cause of a RuntimeException.
     * The method therefore never returns normally and needs no throws clause.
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
     * Dividing with scale 2 and HALF_EVEN rounds instead of throwing on a non-terminating result:
     * 12.12 / 111.33 is about 0.1089 and becomes 0.11.
     */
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

    public Float getDiffFloat() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDiffCurrent() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten empty iterations; nothing is computed, stored or returned.
     */
    public void spinLoopWarmup() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeFactorialTail() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void spinLoopRetry() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped int product as computeFactorialProduct, so repeated calls return the same
     * value.
     */
    public int computeFactorialSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int computeFactorialRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * The BigDecimal(double) operands carry the literals' exact binary values. setScale(2,
     * HALF_EVEN) rounds the difference to -300.22 before floatValue approximates it.
     */
    public Float getDiffOffset() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Produces the same Float as getDiffOffset; new operands are built on each call.
     */
    public Float getDiffValue() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDiffTotal() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDiffRatio() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseBaseTime; the boxed Long is never null because the catch assigns 0.
     */
    public Long parseTimestamp() {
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
     * Draws from the same 1..100000 range as getRandomValue; Math.random cannot be seeded, so
     * results differ between runs.
     */
    public int getRandomOffset() {
        double r = Math.random();
        long randomized = 1 + (long)(r * 100000);
        int value = (int)randomized;
        return value;
    }

    /**
     * Another copy of the 10 through 29 int product, returning the same wrapped result.
     */
    public int computeFactorialStep() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }
}
