/*
 * Shows its layout, runs WorkloadRunnerThree's workload, and then runs a fixed list of stateless
 * helper calls from runAllChecks. Four always-throwing methods are each called inside a one-line
 * try/catch that prints the trace, so the whole list runs. The other helpers compute constant
 * BigDecimal differences and quotients, overflowing int products, random ints, current Dates and a
 * parsed constant timestamp, or compare clock reads and print a message. Nothing is stored, and
 * every result is discarded.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.WorkloadRunnerThree;

import java.math.BigDecimal;
import java.util.Date;

class Cb28Activity extends Activity {
    public Cb28Activity() {}

    /**
     * The cast truncates Math.random()*100000+1, which lies in [1, 100001), to an int from 1 to
     * 100000. getRandomSample, getRandomIdentifier, getRandomSeed, getRandomNonce, getRandomOffset
     * and getRandomCount are the same.
     */
    public int getRandomToken() {
        return (int) (Math.random()*100000+1);
    }

    public Float subtractDecimalMargin() {
        // Constructing from doubles brings in their binary error. setScale(2, HALF_EVEN) rounds
        // 12.33 − 312.55 back to -300.22 before the float conversion, and the other
        // subtractDecimal helpers repeat this exactly.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseEpochStart() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            // Parses the constant with the default time zone, so the epoch milliseconds vary with
            // the device's zone. On ParseException the trace is printed and 0 is returned.
            // parseEpochMarker, parseEpochEnd and parseEpochReference do the same.
            result = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Initialisation must precede setContentView. The workload and then runAllChecks follow on
        // the same thread, each finishing before the next starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_cb28);
        WorkloadRunnerThree obj = new WorkloadRunnerThree();
        obj.runWorkload();

        runAllChecks();
    }

    /**
     * Calls proceed strictly in listed order. The four guarded calls print stack traces, and the
     * clock checks print their messages.
     */
    public void runAllChecks() {
        subtractDecimalMargin();
        logClockSkew();
        getRandomSample();
        subtractDecimalResidue();
        parseEpochMarker();
        // throwNestedError always throws a RuntimeException. This catch prints it and lets the
        // following calls run instead of ending onCreate.
        try { throwNestedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDecimalSpan();
        getRandomIdentifier();
        subtractDecimalShift();
        logClockTick();
        subtractDecimalBulk();
        divideDecimalCoefficient();
        multiplyRangeGamma();
        getCurrentInstant();
        divideDecimalRate();
        getRandomSeed();
        subtractDecimalTotal();
        getRandomToken();
        parseEpochStart();
        parseEpochEnd();
        subtractDecimalBalance();
        divideDecimalShare();
        divideDecimalPortion();
        divideDecimalScale();
        multiplyRangeAlpha();
        logClockPulse();
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideDecimalYield();
        idleLoopAlpha();
        getRandomNonce();
        getRandomOffset();
        divideDecimalLevel();
        subtractDecimalVariance();
        multiplyRangeBeta();
        getCurrentMoment();
        parseEpochReference();
        divideDecimalFactor();
        try { throwChainedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        getRandomCount();
        // raiseWrappedError behaves like the other throwing helpers and is guarded the same way,
        // so logClockDrift below still runs.
        try { raiseWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        logClockDrift();
    }
    /**
     * Compares a first clock read with a second and, if needed, a third. Because the reads differ,
     * the branch reflects how the wall clock moved during the call, not one fixed sample.
     */
    public void logClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int getRandomSample() {
        return (int) (Math.random()*100000+1);
    }

    public Float subtractDecimalResidue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseEpochMarker() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    /**
     * Always throws: the checked Exception is wrapped as the cause of a RuntimeException with the
     * message Failed kept in the cause.
     */
    public void throwNestedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDecimalSpan() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomIdentifier() {
        return (int) (Math.random()*100000+1);
    }

    public Float subtractDecimalShift() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockTick() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimalBulk() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideDecimalCoefficient() {
        // 12.12 / 111.33 ≈ 0.1089, divided to scale 2 with HALF_EVEN, gives 0.11. The constant
        // nonzero divisor means divide never throws here.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int multiplyRangeGamma() {
        // Overflows int: the product reaches 980,179,200 after 17, and multiplying by 18 exceeds
        // 2,147,483,647. Java wraps the value, so the result is deterministic but not the real
        // product.
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    /**
     * Each call allocates a Date for the current time. getCurrentMoment returns the same kind of
     * value.
     */
    public Date getCurrentInstant() {
        return new Date();
    }

    public Float divideDecimalRate() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRandomSeed() {
        return (int) (Math.random()*100000+1);
    }

    public Float subtractDecimalTotal() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseEpochEnd() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    public Float subtractDecimalBalance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideDecimalShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideDecimalPortion() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideDecimalScale() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int multiplyRangeAlpha() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public void logClockPulse() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideDecimalYield() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopAlpha() {
        // The body is empty, so the loop runs ten times without effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    public int getRandomNonce() {
        return (int) (Math.random()*100000+1);
    }

    public int getRandomOffset() {
        return (int) (Math.random()*100000+1);
    }

    public Float divideDecimalLevel() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDecimalVariance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int multiplyRangeBeta() {
        int product = 1;
        for (int i = 10; i < 30; i++) product *= i;
        return product;
    }

    public Date getCurrentMoment() {
        return new Date();
    }

    public Long parseEpochReference() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result;
        try {
            result = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    public Float divideDecimalFactor() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int getRandomCount() {
        return (int) (Math.random()*100000+1);
    }

    /**
     * Identical to throwNestedError, throwWrappedError and throwChainedError: it always ends by
     * throwing a RuntimeException whose cause is the Exception Failed.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The last call in runAllChecks. It prints one of three fixed messages based on successive
     * System.currentTimeMillis reads.
     */
    public void logClockDrift() {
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
