/*
 * An Android screen that, once created, sets its layout, runs an M12Task, and then calls a long
 * fixed list of small helpers through runAllChecks. The helpers run empty loops, multiply a fixed
 * range of ints, draw random ints, parse a constant date string, read the clock, do fixed
 * BigDecimal arithmetic or throw wrapped exceptions. None of them reads or writes a field, and
 * every result is dropped. Apart from lines printed to System.out and stack traces, they leave
 * nothing behind. The helpers that throw must each be caught in runAllChecks, or the first one
 * would end onCreate.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.M12Task;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class M12Activity extends Activity {
    public M12Activity() {
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it has no effect; idleLoop and runEmptyLoop are
     * identical.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies the twenty ints 10 through 29. Their true product is far beyond
     * Integer.MAX_VALUE, so v wraps modulo 2^32 and only the low 32 bits come back, with either
     * sign possible. computeProduct repeats this exactly.
     */
    public int computeRangeProduct() {
        int v = 1;
        for (int i = 10; i < 30; i++) {
            v *= i;
        }
        return v;
    }

    public int computeProduct() {
        int v = 1;
        for (int i = 10; i < 30; i++) {
            v *= i;
        }
        return v;
    }

    /**
     * Math.random() is in [0, 1), so the scaled sum is in [1, 100001) and the cast truncates it to
     * an int from 1 to 100000. For example, 0.123456 gives 12345.6 + 1 = 12346.6, returned as
     * 12346. The other eight random* methods here are copies.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomTicket() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * Returns epoch milliseconds for a constant string that fits the pattern. SimpleDateFormat
     * reads it in the device's default time zone, so the number differs between zones. Had parse
     * thrown, the catch would print the trace and the initial 0 would be returned.
     * parseFixedTimeMillis is the same.
     */
    public Long parseFixedTimestamp() {
        long timestamp = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTimeMillis() {
        long timestamp = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * currentDate, currentInstant and currentTimestamp each build a new Date holding the clock
     * reading at the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Takes one clock reading and compares it with a second, fresh reading. The else-if takes a
     * third reading, so the equality test does not see the value the first test saw. Exactly one
     * of the three messages is printed. A reading below start happens only if the wall clock was
     * set back between calls. checkClockOrder is a copy.
     */
    public void compareSystemClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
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
     * new BigDecimal(double) keeps the exact binary value of each literal, which is a little off
     * its decimal text. divide with scale 2 and HALF_EVEN turns 12.12 / 111.33 ≈ 0.10887 into
     * 0.11, and the nearest float to 0.11 is returned. computeRatio, computeShare,
     * computeLimitRatio, computeProportion, computeFraction and computeMeanRatio yield the same
     * value.
     */
    public Float computeQuotient() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal quotient = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }

    /**
     * 12.33 − 312.55 is −300.22 plus a tiny remainder carried in from the double constructors.
     * setScale(2, HALF_EVEN) trims it back to −300.22, returned as a float. computeNetDelta,
     * computeDeviation, computeGap and computeOffsetDelta give the same result.
     */
    public Float computeDifference() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal subtract = big1.subtract(big2);
        BigDecimal minResult = subtract.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return minResult.floatValue();
    }

    public Float computeRatio() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal subtract = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return subtract.floatValue();
    }

    public Float computeNetDelta() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal subtract = big1.subtract(big2);
        BigDecimal minResult = subtract.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return minResult.floatValue();
    }

    public Float computeShare() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal subtract = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return subtract.floatValue();
    }

    public Float computeLimitRatio() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal subtract = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return subtract.floatValue();
    }

    public Float computeProportion() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal subtract = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return subtract.floatValue();
    }

    public Float computeFraction() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal subtract = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return subtract.floatValue();
    }

    public Float computeMeanRatio() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal subtract = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return subtract.floatValue();
    }

    public Float computeDeviation() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal subtract = big1.subtract(big2);
        BigDecimal minResult = subtract.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return minResult.floatValue();
    }

    /**
     * Never returns normally. The checked Exception "Failed" is caught at once and rethrown as the
     * cause of a RuntimeException, so callers need no throws clause but must catch
     * RuntimeException to go on. The seven methods that follow behave the same way.
     */
    public void crashWithError() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithError() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFailure() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportFailure() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortOperation() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeGap() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal subtract = big1.subtract(big2);
        BigDecimal minResult = subtract.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return minResult.floatValue();
    }

    public Float computeOffsetDelta() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal subtract = big1.subtract(big2);
        BigDecimal minResult = subtract.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return minResult.floatValue();
    }

    /**
     * Calls each helper once in a fixed order and drops every return value. Changing the order
     * only changes the order of the printed lines and traces.
     */
    public void runAllChecks() {
        runEmptyLoop();
        randomSample();
        randomTicket();
        computeDeviation();
        currentTimestamp();
        computeGap();
        // Each throwing helper has its own try, so its trace is printed and the later calls still
        // run. Without it, the exception would leave runAllChecks and onCreate.
        try { crashWithError(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        computeOffsetDelta();
        idleLoop();
        parseFixedTimeMillis();
        computeMeanRatio();
        computeNetDelta();
        currentInstant();
        computeProduct();
        currentDate();
        randomKey();
        try { failWithError(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        computeShare();
        try { triggerFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        checkClockOrder();
        try { raiseFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        try { throwFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        computeFraction();
        try { signalFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        compareSystemClock();
        randomToken();
        try { abortOperation(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        computeDifference();
        parseFixedTimestamp();
        computeQuotient();
        try { reportFailure(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        computeProportion();
        randomOffset();
        spinLoop();
        randomSeed();
        computeRangeProduct();
        randomIndex();
        computeLimitRatio();
        randomValue();
        randomCode();
        computeRatio();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // An Activity subclass must call through to super.onCreate; the framework raises an error
        // if an override skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_m12);

        // The task is built and its run method is called directly, so that call returns, or
        // throws, before runAllChecks starts, on the thread that called onCreate.
        new M12Task().run();
        runAllChecks();
    }
}
