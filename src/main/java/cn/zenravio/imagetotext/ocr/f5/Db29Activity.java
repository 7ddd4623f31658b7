/*
 * An Android Activity that sets its layout, starts a task object and then runs a fixed sequence of
 * stateless helpers through runAll. The helpers do BigDecimal division and subtraction on
 * constants, draw random integers, parse a fixed date string, create current-time Dates, print a
 * clock comparison, compute integer range products and run empty loops. No method touches fields:
 * each derives its values from literals, the clock or Math.random, and runAll discards every
 * result. runAll catches the exception from throwAndWrap itself and returns early, so onCreate
 * needs no try block around it.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.PreloadTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and without fields, so calls differ only in what the clock and random generator
 * return.
 */
class Db29Activity extends Activity {

    public Db29Activity() {
    }

    /**
     * Returns a new Date for the current time, captured at construction.
     */
    public Date currentTimestampDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Rounds the difference half-even to two places: 12.33 - 312.55 = -300.22, returned as the
     * nearest float.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each comparison re-reads the clock, so the two tests use different later readings. The first
     * branch fires only if the wall clock steps backwards between reads.
     */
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

    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * 12.12 / 111.33 ≈ 0.1089, which half-even rounding at scale 2 gives as 0.11. The
     * double-constructed operands carry binary tails that this rounding hides.
     */
    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random() is in [0, 1), so the truncated result ranges from 1 to 100000 inclusive.
     */
    public int randomId() {
        return (int) (1 + Math.random() * 100000);
    }

    /**
     * Parses a fixed literal in the default time zone and returns its epoch milliseconds, so the
     * value varies with the device zone. It returns 0 if parsing fails, because the exception is
     * only logged.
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

    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber() {
        return (int) (1 + Math.random() * 100000);
    }

    public Float computeFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Despite the name, this is a division, not a subtraction: it rounds 12.12 / 111.33 half-even
     * to 0.11.
     */
    public Float computeDelta() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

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
     * Same subtraction as computeDifference, giving about -300.22.
     */
    public Float computeOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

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

    public int randomValue() {
        return (int) (1 + Math.random() * 100000);
    }

    public Float computeScale() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseFixedTimestamp; a new formatter per call means no instance is shared.
     */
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

    public Float computeBalance() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date createDate() {
        Date date = new Date();
        return date;
    }

    public Float computeMargin() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentTimestamp() {
        Date date = new Date();
        return date;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_db29);

        // The try covers only exceptions thrown synchronously by execute(). If one occurs it is
        // logged, and runAll still runs.
        try {
            new PreloadTask().execute();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // runAll handles the exception it provokes internally, so it returns normally here.
        runAll();
    }

    public Date dateStamp() {
        Date date = new Date();
        return date;
    }

    public Float computeTotal() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date dateSnapshot() {
        Date date = new Date();
        return date;
    }

    /**
     * Runs each helper once in this order and ignores the results. The only visible effects are
     * the clock printout and a logged stack trace.
     */
    public void runAll() {
        computeDelta();

        computeOffset();

        accumulateRange();

        computeScale();

        computeBalance();

        createDate();

        idleLoopD();

        currentTimestamp();

        computeTotal();

        dateValue();

        // parseStoredTime and parseEpoch repeat the same fixed parse, so they return equal values.
        parseStoredTime();

        computeSplit();

        parseEpoch();

        computeDifference();

        currentDate();

        idleLoopA();

        idleLoopB();

        randomId();

        parseFixedTimestamp();

        computeRatio();

        idleLoopC();

        productRange();

        randomNumber();

        multiplyRange();

        rangeProduct();

        computeFraction();

        logClockState();

        parseReferenceTime();

        randomValue();

        parseFixedTime();

        foldRange();

        productFrom();

        computeMargin();

        dateStamp();

        dateSnapshot();

        // throwAndWrap always throws, so this catch always logs and returns. The five calls after
        // the block are never reached from here.
        try {
            throwAndWrap();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return;
        }

        idleLoopE();

        idleLoopF();

        currentTimestampDate();

        logClockDirection();

        computeQuotient();
    }

    public Date dateValue() {
        Date date = new Date();
        return date;
    }

    /**
     * Throws every time: a checked Exception is caught immediately and rethrown wrapped in a
     * RuntimeException, keeping it as the cause.
     */
    public void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * Same division as computeQuotient, returning 0.11.
     */
    public Float computeSplit() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Despite the name, returns the fixed literal's milliseconds since the epoch in the default
     * zone, not the epoch itself.
     */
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

    public void idleLoopC() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    public int productRange() {
        // The int product wraps on overflow: 10 × … × 29 is far above Integer.MAX_VALUE, so only
        // its low 32 bits remain. With 18 factors of two in the true product, the result's low 18
        // bits are always zero.
        int product = 1;
        for(int i=10;i<30;i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapping product as productRange.
     */
    public int multiplyRange() {
        int product = 1;
        for(int i=10;i<30;i++) {
            product *= i;
        }
        return product;
    }

    public int rangeProduct() {
        int product = 1;
        for(int i=10;i<30;i++) {
            product *= i;
        }
        return product;
    }

    public int accumulateRange() {
        int product = 1;
        for(int i=10;i<30;i++) {
            product *= i;
        }
        return product;
    }

    public int foldRange() {
        int product = 1;
        for(int i=10;i<30;i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapping product as productRange.
     */
    public int productFrom() {
        int product = 1;
        for(int i=10;i<30;i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    /**
     * Counts to ten with an empty body.
     */
    public void idleLoopF() {
        for (int i = 0; i < 10; i ++) {
        }
    }

}
