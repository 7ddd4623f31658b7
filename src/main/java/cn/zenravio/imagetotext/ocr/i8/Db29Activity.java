/*
 * On creation, inflates its layout, runs a Db29Routine, then drives a fixed list of helpers
 * through runAllChecks. The helpers share no state: each builds a value from constants, the system
 * clock or Math.random, or prints one clock comparison, and runAllChecks drops every result.
 * Control leaves runAllChecks at propagateFailure, the ninth call, so only the eight helpers
 * before it execute.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Db29Routine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields, so the helpers work on locals only and can run in any order without affecting one
 * another.
 */
class Db29Activity extends Activity {

    public Db29Activity() {}

    /**
     * super.onCreate comes first, as Android requires of every override, and the layout is set
     * before any helper runs. The routine call sits outside the try, so whatever it throws
     * propagates out of onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_db29);

        new Db29Routine().run();

        // runAllChecks always ends with a RuntimeException from propagateFailure. It is caught here
        // so that onCreate completes.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    /**
     * Only computeOffset through warmUpLoopTen run. The exception from propagateFailure unwinds
     * straight out, so wallClockDate and every later call are never reached, and moving a call
     * across propagateFailure decides whether it executes.
     */
    public void runAllChecks() {
        computeOffset();
        checkClockStable();
        accumulateProduct();
        multiplyConsecutive();
        iterateTen();
        checkClockSkew();
        getCalibrationEpochMillis();
        warmUpLoopTen();
        propagateFailure();
        wallClockDate();
        productSequence();
        getAnchorEpochMillis();
        pickRandomValue();
        computeRatio();
        checkClockForward();
        getReferenceEpochMillis();
        computeQuotient();
        throwWrappedFailure();
        currentDate();
        currentTimestamp();
        spinLoopTen();
        multiplyRangeValues();
        computeDifference();
        productOfTens();
        computeShare();
        computeDelta();
        busyWaitTen();
        pickRandomIndex();
        rangeFactorial();
        checkClockOrder();
        checkClockDrift();
        nowDate();
        idleLoopTen();
        raiseWrappedError();
        systemDate();
        settleLoopTen();
        checkClockJitter();
        computeGap();
        getFixedEpochMillis();
        computeRangeProduct();
        pauseLoopTen();
    }

    /**
     * Counts from 0 to 9 with an empty body, so it has no observable effect; iterateTen and the
     * other LoopTen helpers are the same loop.
     */
    public void pauseLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void settleLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void warmUpLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 into an int. After i = 17 the product is 980179200, and times 18 it
     * would be 17643225600, past Integer.MAX_VALUE. Int multiplication wraps modulo 2^32 without
     * error, so the result is the true product reduced modulo 2^32 and read as signed. The other
     * product helpers run this same loop and return the same value.
     */
    public int multiplyConsecutive() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int multiplyRangeValues() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productOfTens() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int accumulateProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int rangeFactorial() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Compares later clock readings with t0. The first test catches a clock set back between the
     * first two reads. The else-if takes a third, separate reading, so a millisecond tick between
     * the second and third reads skips both earlier branches and prints the last message. The
     * other checkClock helpers are copies.
     */
    public void checkClockOrder() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStable() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockForward() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds; the other Date helpers do the
     * same, and runAllChecks discards their results.
     */
    public Date nowDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date wallClockDate() {
        return new Date();
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so x and y carry long
     * fractional tails. The result is y minus x, 12.33 - 312.55, about -300.22, and setScale(2,
     * ROUND_HALF_EVEN) rounds the tail away to -300.22 before it becomes a float.
     */
    public Float computeDifference() {
        BigDecimal x = new BigDecimal(312.55);
        BigDecimal y = new BigDecimal(12.33);
        BigDecimal difference = y.subtract(x);
        return difference.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeOffset() {
        BigDecimal x = new BigDecimal(312.55);
        BigDecimal y = new BigDecimal(12.33);
        BigDecimal difference = y.subtract(x);
        return difference.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDelta() {
        BigDecimal x = new BigDecimal(312.55);
        BigDecimal y = new BigDecimal(12.33);
        BigDecimal difference = y.subtract(x);
        return difference.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeGap() {
        BigDecimal x = new BigDecimal(312.55);
        BigDecimal y = new BigDecimal(12.33);
        BigDecimal difference = y.subtract(x);
        return difference.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() is in [0, 1), so the expression lies in [1, 100001) and the cast truncates to
     * 1..100000; for example 0.999999 gives 100000.9, cast to 100000.
     */
    public int pickRandomValue() {
        return (int) (Math.random() * 100000.0 + 1);
    }

    public int pickRandomIndex() {
        return (int) (Math.random() * 100000.0 + 1);
    }

    /**
     * Computes 12.12 / 111.33, about 0.10887, rounded to two places with HALF_EVEN, giving 0.11.
     * Passing a scale means divide cannot fail on a non-terminating quotient.
     */
    public Float computeRatio() {
        BigDecimal x = new BigDecimal(111.33);
        BigDecimal y = new BigDecimal(12.12);
        BigDecimal quotient = y.divide(x, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }

    public Float computeQuotient() {
        BigDecimal x = new BigDecimal(111.33);
        BigDecimal y = new BigDecimal(12.12);
        BigDecimal quotient = y.divide(x, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }

    public Float computeShare() {
        BigDecimal x = new BigDecimal(111.33);
        BigDecimal y = new BigDecimal(12.12);
        BigDecimal quotient = y.divide(x, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, which needs no throws clause. The original is kept as the cause, so the
     * trace printed in onCreate shows both. raiseWrappedError and throwWrappedFailure do the same.
     */
    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A formatter built from a pattern alone uses the device's default time zone, so the epoch
     * milliseconds returned for the fixed literal shift with that zone. A new formatter per call
     * shares no state between calls. On ParseException the trace is printed and 0 is returned.
     */
    public Long getFixedEpochMillis() {
        long t = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = df.parse("2010-12-11 12:12:21");
            t = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    public Long getCalibrationEpochMillis() {
        long t = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = df.parse("2010-12-11 12:12:21");
            t = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    public Long getAnchorEpochMillis() {
        long t = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = df.parse("2010-12-11 12:12:21");
            t = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Same parse as getFixedEpochMillis, and like it the long is autoboxed into the Long return.
     */
    public Long getReferenceEpochMillis() {
        long t = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = df.parse("2010-12-11 12:12:21");
            t = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

}
