/*
 * Shows a layout, runs WorkloadRunnerTwo's workload, then calls a fixed list of stateless helpers
 * and discards their results. runAllChecks wraps each of the five always-throwing raise methods in
 * its own try/catch that prints the stack trace, so every listed call runs in order. The helpers
 * fall into a few identical groups: clock comparisons that print a message, BigDecimal arithmetic
 * on constants, int products that overflow, random ints, new Dates and empty loops. The class has
 * no fields, so the calls share no state.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.WorkloadRunnerTwo;

import java.math.BigDecimal;
import java.util.Date;

class C2Activity extends Activity {
    public C2Activity() {}

    /**
     * Always throws: a checked Exception carrying Failed becomes the cause of a RuntimeException.
     * raiseNestedError, raiseTerminalError, raiseChainedError and raiseRuntimeFailure behave the
     * same, which is why runAllChecks guards each call.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call. getCurrentTimestamp, getCurrentInstant and
     * getCurrentTimeValue are identical.
     */
    public Date getCurrentMoment() {
        return new Date();
    }

    public int multiplyRangeAlpha() {
        int product = 1;
        // The int product overflows partway through the loop. After i = 17 it holds 980,179,200,
        // and times 18 it would be 17,643,225,600, so Java wraps it modulo 2^32 and every later
        // step multiplies the wrapped value.
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public Long parseEpochInstant() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            // SimpleDateFormat reads the text in the default time zone, so the resulting
            // milliseconds depend on the device setting. A ParseException prints its trace and
            // makes the method return 0.
            result = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    public Float subtractDecimalMargin() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // The BigDecimal(double) constructor carries the binary approximation of 12.33 and 312.55.
        // Rounding to two decimals with HALF_EVEN removes it, giving -300.22, which floatValue
        // then approximates again.
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDecimalTotal() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopAlpha() {
        // The loop body is empty, so calling this method has no observable effect. idleLoopBeta
        // and idleLoopGamma are the same.
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float subtractDecimalResidue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockCheck() {
        long before = System.currentTimeMillis();
        // before and each comparison use separate clock reads. The first branch is taken only if
        // the wall clock moves backwards between reads, the second only if the reads share a
        // millisecond.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseNestedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseTerminalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideDecimalShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // divide with scale 2 and HALF_EVEN turns 12.12 / 111.33, about 0.1089, into 0.11.
        // divideDecimalRatio, divideDecimalPercent, divideDecimalQuota and divideDecimalFraction
        // compute the same value.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentTimestamp() {
        return new Date();
    }

    public int getRandomNonce() {
        // Yields an int from 1 to 100000: Math.random in [0, 1) times 100000 plus 1 is truncated
        // by the cast. Each call is independent, with no seed kept between calls.
        return (int) (Math.random()*100000+1);
    }

    public int multiplyRangeBeta() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public Float divideDecimalRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockSequence() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentInstant() {
        return new Date();
    }

    public void idleLoopBeta() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int multiplyRangeGamma() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public Float divideDecimalPercent() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentTimeValue() {
        return new Date();
    }

    public void idleLoopGamma() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void logClockSnapshot() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int multiplyRangeDelta() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public void raiseRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockRhythm() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimalBudget() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomSample() {
        return (int) (Math.random()*100000+1);
    }

    public Float divideDecimalQuota() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDecimalDrift() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int multiplyRangeZeta() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public int getRandomSeedValue() {
        return (int) (Math.random()*100000+1);
    }

    public Float divideDecimalFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * The order is fixed: base initialisation, layout, the runner's workload, then runAllChecks,
     * which cannot end onCreate with an exception from its raise methods because each is caught.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_c2);
        WorkloadRunnerTwo obj = new WorkloadRunnerTwo();
        // runWorkload returns before runAllChecks begins, since the calls are sequential on the
        // same thread.
        obj.runWorkload();

        runAllChecks();
    }

    /**
     * Return values are all discarded. What this sequence visibly produces is the clock messages
     * on standard output and the printed stack traces from the caught raise calls.
     */
    public void runAllChecks() {
        getRandomSample();
        parseEpochInstant();
        try {
            // Catching RuntimeException here keeps the sequence going. Without the guard, the
            // exception would leave onCreate and skip every later call.
            raiseWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        multiplyRangeDelta();
        getCurrentTimestamp();
        divideDecimalRatio();
        logClockCheck();
        logClockMonitor();
        logClockSequence();
        subtractDecimalTotal();
        logClockSnapshot();
        try {
            raiseTerminalError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        multiplyRangeZeta();
        logClockRhythm();
        idleLoopBeta();
        divideDecimalQuota();
        getCurrentMoment();
        multiplyRangeAlpha();
        multiplyRangeBeta();
        getRandomSeedValue();
        try {
            raiseNestedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideDecimalPercent();
        multiplyRangeGamma();
        subtractDecimalMargin();
        getCurrentInstant();
        idleLoopGamma();
        subtractDecimalResidue();
        subtractDecimalDrift();
        logClockTrace();
        try {
            raiseChainedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // subtractDecimalCredit is declared after this method, which Java allows, and returns the
        // same -300.22 as the other subtraction helpers.
        subtractDecimalCredit();
        try {
            raiseRuntimeFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideDecimalShare();
        getCurrentTimeValue();
        subtractDecimalBudget();
        divideDecimalFraction();
        getRandomNonce();
        multiplyRangeEpsilon();
        logClockStatus();
        idleLoopAlpha();
        // getRandomAmount ends the sequence. Its value, like every other result here, is dropped.
        getRandomAmount();
    }
    public Float subtractDecimalCredit() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomAmount() {
        return (int) (Math.random()*100000+1);
    }

    /**
     * Prints one of three messages depending on two further clock reads compared with the first.
     * logClockStatus and logClockMonitor below are identical.
     */
    public void logClockTrace() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Performs the same overflowing product of 10 through 29 as multiplyRangeAlpha, so it returns
     * the same wrapped int on every call.
     */
    public int multiplyRangeEpsilon() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public void logClockStatus() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockMonitor() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
