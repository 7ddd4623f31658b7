/*
 * An Android Activity that, when created, sets its layout, starts a task object and then calls
 * runAll, which runs a fixed sequence of small stateless helpers. The helpers do BigDecimal
 * division and subtraction on constant operands, draw random integers, parse a fixed date string,
 * create current-time Date objects, print clock comparisons, compute integer range products and
 * run empty loops. No method reads or writes fields: each takes its inputs from literals, the
 * system clock or Math.random, and runAll discards every return value. The only link between
 * methods is their call order in runAll, because throwWrapped throws and ends the sequence early.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.WarmupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and without fields, so the only state the methods touch is the system clock, the
 * random generator and the console.
 */
class D3Activity extends Activity {

    public D3Activity() {
    }

    /**
     * Divides two constants to two decimal places with half-even rounding and boxes the result.
     * For example, 12.12 / 111.33 ≈ 0.1089, which rounds to 0.11.
     */
    public Float computeQuotient() {
        // The double constructor keeps the exact binary value of the literal, so each operand is
        // slightly off its decimal text. The scale-2 rounding absorbs that difference here.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date set to the current wall-clock milliseconds at construction, so every call
     * gives a separate object.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Same division and rounding as computeQuotient, so it also returns 0.11.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Math.random() lies in [0, 1), so 1 + it * 100000 lies in [1, 100001), and the int cast
     * truncates that to 1 through 100000 inclusive.
     */
    public int randomId() {
        return (int) (1 + Math.random() * 100000);
    }

    /**
     * Returns the epoch milliseconds of a fixed literal parsed with the pattern below. The number
     * depends on the device's default time zone, because the text carries no zone.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Starting at 0L means a ParseException, which is only logged, yields 0 rather than null.
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Subtracts, then rounds to two places half-even: 12.33 - 312.55 = -300.22, returned as the
     * nearest float.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockDirection() {
        long startTimePINGs = System.currentTimeMillis();
        // Each test re-reads the clock, so the < check and the == check compare two different
        // later readings against the first. The wall clock can step backwards if the system time
        // changes, which is what makes this branch reachable.
        if (System.currentTimeMillis() < startTimePINGs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Equal only when no millisecond boundary has passed since the first read; otherwise
            // control falls through to the forward message.
            if (System.currentTimeMillis() == startTimePINGs) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same subtraction as computeDifference, giving about -300.22.
     */
    public Float computeOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date createDate() {
        Date date = new Date();
        return date;
    }

    public Float computeScale() {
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
     * Same 1 to 100000 range as randomId.
     */
    public int randomNumber() {
        return (int) (1 + Math.random() * 100000);
    }

    public Date createTimestamp() {
        Date date = new Date();
        return date;
    }

    public int randomValue() {
        return (int) (1 + Math.random() * 100000);
    }

    public Float computeBalance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-way clock check as logClockDirection.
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

    public Date currentTime() {
        Date date = new Date();
        return date;
    }

    public Float computeMargin() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseFixedTimestamp. The formatter is created per call, so no SimpleDateFormat
     * instance is shared.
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

    public Date currentTimestamp() {
        Date date = new Date();
        return date;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_d3);

        // The task is started before runAll, so the exception that runAll raises cannot stop it
        // from being launched.
        new WarmupTask().execute();
        // runAll throws from throwWrapped; that RuntimeException is caught here so onCreate
        // completes after setContentView.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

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
     * Calls each helper once in this order and ignores every result. Only the clock printouts and
     * the thrown exception have an effect outside the method.
     */
    public void runAll() {
        computeDelta();

        computeScale();

        randomNumber();

        randomValue();

        accumulateRange();

        logClockState();

        computeMargin();

        currentTimestamp();

        // throwWrapped throws on every call, so only the eight calls above run and none below are
        // reached. A call must sit above this line to execute from onCreate.
        throwWrapped();

        logClockOrder();

        computeTotal();

        dateStamp();

        dateValue();

        currentDate();

        nowDate();

        idleLoopB();

        productOfRange();

        randomId();

        parseFixedTimestamp();

        idleLoopC();

        idleLoopD();

        rangeProduct();

        computeDifference();

        logClockDirection();

        multiplyRange();

        computeOffset();

        createDate();

        computeFraction();

        createTimestamp();

        computeBalance();

        idleLoopE();

        currentTime();

        parseReferenceTime();

        foldRange();

        logClockSkew();

        throwAndWrap();

        idleLoopF();

        dateSnapshot();

        computeQuotient();

        computeRatio();

        idleLoopA();
    }

    /**
     * Throws every time: the checked Exception is caught at once and rethrown inside a
     * RuntimeException. The original stays as the cause, and callers need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Same unconditional wrapped throw as throwWrapped.
     */
    public void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeTotal() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date dateStamp() {
        Date date = new Date();
        return date;
    }

    public Date dateSnapshot() {
        Date date = new Date();
        return date;
    }

    public Date dateValue() {
        Date date = new Date();
        return date;
    }

    /**
     * Counts to ten with an empty body and has no other effect.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    /**
     * 计算 10~29 的连乘积
     */
    public int productOfRange() {
        // The int product wraps on overflow, because 10 × … × 29 far exceeds Integer.MAX_VALUE, so
        // the result is the low 32 bits of the true product. That product has 18 factors of two
        // (25 in 29! minus 7 in 9!), so the returned value always has its low 18 bits zero.
        int product = 1;
        for(int i=10;i<30;i++) {
            product *= i;
        }
        return product;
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
     * 计算 10~29 的连乘积
     */
    public int rangeProduct() {
        // Same wrapping product as productOfRange.
        int product = 1;
        for(int i=10;i<30;i++) {
            product *= i;
        }
        return product;
    }

    /**
     * 计算 10~29 的连乘积
     */
    public int multiplyRange() {
        int product = 1;
        for(int i=10;i<30;i++) {
            product *= i;
        }
        return product;
    }

    /**
     * 计算 10~29 的连乘积
     */
    public int accumulateRange() {
        // Same wrapping product as productOfRange, and it is computed before throwWrapped in
        // runAll.
        int product = 1;
        for(int i=10;i<30;i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    /**
     * 计算 10~29 的连乘积
     */
    public int foldRange() {
        int product = 1;
        for(int i=10;i<30;i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoopF() {
        for (int i = 0; i < 10; i ++) {
        }
    }

}
