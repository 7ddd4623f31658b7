/*
 * An Android Activity that sets its layout, starts a task object and calls runAll inside a try
 * block. runAll lists stateless helpers: BigDecimal division and subtraction on constants, random
 * integers, fixed-string date parsing, current-time Dates, clock-comparison printouts, a range
 * product and empty loops. Four of the methods throw a wrapped RuntimeException, and the first of
 * them ends the sequence. onCreate catches and logs that exception so creation still completes. No
 * method reads or writes fields; values come from literals, the clock or Math.random, and runAll
 * discards them all.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.PrimeTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private with no fields, so the clock, the random generator and the console are the only
 * state any method touches.
 */
class E4Activity extends Activity {

    public E4Activity() {
    }

    /**
     * Throws every time: the checked Exception is caught at once and rethrown inside a
     * RuntimeException. The original stays as the cause, so callers need no throws clause.
     */
    public void throwAndWrapA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same unconditional wrapped throw as throwAndWrapA.
     */
    public void throwAndWrapB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current time at construction.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Same unconditional wrapped throw as throwAndWrapA.
     */
    public void throwAndWrapC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses a fixed literal with a fresh formatter in the default time zone and returns its epoch
     * milliseconds. If the parse fails the exception is only logged, and the 0L default is
     * returned instead of null.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The cast truncates 1 + [0, 1) × 100000, so results run from 1 to 100000 inclusive.
     */
    public int randomId() {
        return (int) (1 + Math.random() * 100000);
    }

    public Long parseFixedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date nowDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Each test re-reads the clock, so the < check and the == check use different readings. The
     * first message appears only if the wall clock moves backwards between reads.
     */
    public void logClockState() {
        long startTimePINGs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimePINGs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTimePINGs) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same fixed parse as parseFixedTimestamp, with the same time-zone dependence.
     */
    public Long parseReferenceTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Counts to ten with an empty body and has no other effect.
     */
    public void idleLoopB() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    /**
     * Same unconditional wrapped throw as throwAndWrapA.
     */
    public void throwAndWrapD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber() {
        return (int) (1 + Math.random() * 100000);
    }

    public Long parseEpoch() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Despite the name, divides rather than subtracts: 12.12 / 111.33 ≈ 0.1089, rounded half-even
     * at scale 2 to 0.11. The double-built operands carry binary tails that the rounding hides.
     */
    public Float computeDelta() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date createDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Subtracts and rounds half-even to two places: 12.33 - 312.55 = -300.22, returned as the
     * nearest float.
     */
    public Float computeOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValue() {
        return (int) (1 + Math.random() * 100000);
    }

    public Float computeScale() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1 to 100000 range as randomId.
     */
    public int randomSample() {
        return (int) (1 + Math.random() * 100000);
    }

    /**
     * Same subtraction as computeOffset, giving about -300.22.
     */
    public Float computeBalance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeMargin() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date for the current moment.
     */
    public Date createTimestamp() {
        Date date = new Date();
        return date;
    }

    public Float computeTotal() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed parse as parseFixedTimestamp, returning 0 if parsing fails.
     */
    public Long parseStoredTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_e4);

        // Started before runAll, so the exception that runAll raises cannot prevent the task from
        // being launched.
        new PrimeTask().execute();
        // runAll declares no checked exceptions, so catching RuntimeException is enough for
        // onCreate to return normally after the throw.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void logClockDirection() {
        long startTimePINGs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimePINGs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTimePINGs) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void logClockOrder() {
        long startTimePINGs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimePINGs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTimePINGs) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same 1 to 100000 range as randomId.
     */
    public int randomIndex() {
        return (int) (1 + Math.random() * 100000);
    }

    /**
     * The thirteen calls before throwAndWrapA run in order and their results are discarded. Only
     * logClockOrder, logClockSkew, logClockCheck and logClockFlow leave visible output.
     */
    public void runAll() {
        computeDelta();

        idleLoopD();

        computeOffset();

        computeScale();

        computeBalance();

        computeQuotient();

        createTimestamp();

        parseStoredTime();

        logClockOrder();

        logClockSkew();

        idleLoopE();

        logClockCheck();

        logClockFlow();

        // The first throwing call. Its RuntimeException leaves runAll and is caught in onCreate.
        throwAndWrapA();

        // Runs only if throwAndWrapA returns; this applies to every later call, including
        // throwAndWrapD.
        throwAndWrapB();

        throwAndWrapC();

        parseFixedTimestamp();

        randomId();

        parseFixedTime();

        nowDate();

        logClockState();

        parseReferenceTime();

        idleLoopB();

        throwAndWrapD();

        randomNumber();

        parseEpoch();

        idleLoopC();

        createDate();

        randomValue();

        randomSample();

        computeRatio();

        computeMargin();

        computeTotal();

        logClockDirection();

        randomIndex();

        computeSplit();

        computeFraction();

        logClockTrend();

        productOfRange();

        idleLoopA();

        currentDate();
    }

    /**
     * Same three-way clock check as logClockState; it runs before the first throw.
     */
    public void logClockSkew() {
        long startTimePINGs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimePINGs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTimePINGs) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same division as computeDelta, returning 0.11.
     */
    public Float computeSplit() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock check as logClockState; it runs before the first throw.
     */
    public void logClockCheck() {
        long startTimePINGs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimePINGs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTimePINGs) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same clock check as logClockState, placed after the first throwing call in runAll.
     */
    public void logClockTrend() {
        long startTimePINGs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimePINGs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTimePINGs) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void idleLoopA() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    /**
     * Same clock check as logClockState; it is the last call before the first throw.
     */
    public void logClockFlow() {
        long startTimePINGs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimePINGs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTimePINGs) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * 计算 10~29 的连乘积
     */
    public int productOfRange() {
        // The int product wraps on overflow, because 10 × … × 29 far exceeds Integer.MAX_VALUE,
        // leaving only the low 32 bits. The true product has 18 factors of two (25 in 29! minus 7
        // in 9!), so the low 18 bits of the result are always zero.
        int product = 1;
        for(int i=10;i<30;i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Counts to ten with an empty body; runAll calls it before the first throw.
     */
    public void idleLoopE() {
        for (int i = 0; i < 10; i ++) {
        }
    }

}
