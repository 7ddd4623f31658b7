/*
 * Builds an Activity screen that, on creation, inflates its layout, runs a prefetcher's runAll
 * without a guard, and then calls its own runAll inside a try block. The class declares no fields,
 * so its methods share no state. Each method takes its value from constants, the system clock or
 * Math.random, and every result is discarded. Visible effects are limited to printed clock
 * messages and the stack trace caught in onCreate.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritPrefetcher;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class U20Activity extends Activity {

    public U20Activity() {}

    /**
     * new BigDecimal(double) keeps the exact binary value of 12.33 and 312.55; after subtraction,
     * setScale(2, HALF_EVEN) rounds the difference to -300.22 before floatValue.
     */
    public Float diffResult() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same computation as diffResult, returning -300.22 as a Float.
     */
    public Float diffTotal() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the fixed string in the default time zone, so the result varies by zone; on a
     * ParseException the trace is printed and 0 is returned.
     */
    public Long parseInstant() {
        String target = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = formatter.parse(target).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Dividing at scale 2 with HALF_EVEN gives 0.11, since 12.12 / 111.33 is about 0.1089.
     */
    public Float ratioQuotient() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The first clock reading is compared with a new reading in each condition, so at most two
     * further reads happen. Backward movement, the same millisecond and forward movement each
     * print their own line.
     */
    public void checkClock() {
        long ltS = System.currentTimeMillis();
        if (System.currentTimeMillis() < ltS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ltS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps a checked Exception in a RuntimeException, so every call ends by throwing an unchecked
     * exception whose cause is the "Failed" exception.
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTicks() {
        long ltS = System.currentTimeMillis();
        if (System.currentTimeMillis() < ltS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ltS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkDirection() {
        long ltS = System.currentTimeMillis();
        if (System.currentTimeMillis() < ltS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ltS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public void checkTime() {
        long ltS = System.currentTimeMillis();
        if (System.currentTimeMillis() < ltS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ltS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns 1 to 100000: Math.random() * 100000 + 1 is below 100001, and the cast drops the
     * fraction.
     */
    public int randomDraw() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Another copy of the rounded subtraction, giving -300.22.
     */
    public Float diffValue() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentMoment() {
        return new Date();
    }

    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date for the moment of the call; no value is cached.
     */
    public Date currentTime() {
        return new Date();
    }

    public int randomPick() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date currentStamp() {
        return new Date();
    }

    /**
     * prefetcher.runAll() has no try here, so a RuntimeException from it would leave onCreate
     * before runAll is reached. The exception runAll throws is caught and printed, and onCreate
     * then returns normally.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_u20);
        SpiritPrefetcher prefetcher = new SpiritPrefetcher();
        prefetcher.runAll();
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void raiseTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Methods are called in this fixed order. raiseFailure, the third call, always throws, so
     * runAll stops there and the remaining calls are not reached. onCreate catches the exception.
     */
    public void runAll() {
        currentDate();
        checkTime();
        // The exception propagates out of runAll at this call, so only currentDate and checkTime
        // have run, and the only clock message printed comes from checkTime.
        raiseFailure();
        // raiseFault, raiseProblem, raiseIssue, raiseError, raiseException and raiseTrouble below
        // also always throw. Because nothing in this method catches, the first throwing call
        // reached ends the sequence.
        randomSeed();
        diffValue();
        currentMoment();
        currentTime();
        currentStamp();
        productSeries();
        parseFixed();
        randomCode();
        parseDate();
        ratioResult();
        diffResult();
        parseInstant();
        checkClock();
        raiseFault();
        spinRound();
        raiseProblem();
        raiseIssue();
        checkTicks();
        checkDirection();
        spinPass();
        productRange();
        currentInstant();
        productBound();
        spinCounter();
        randomDraw();
        raiseError();
        randomIndex();
        productSpan();
        raiseException();
        randomPick();
        randomNumber();
        raiseTrouble();
        parseMoment();
        currentWhen();
        diffAmount();
        productFactor();
        diffTotal();
        ratioQuotient();
    }

    /**
     * Same parse as parseInstant, returning the same epoch milliseconds on a given device and
     * zone, or 0 on failure.
     */
    public Long parseFixed() {
        String target = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = formatter.parse(target).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Again parses the fixed string; the formatter is local, so no instance is shared between
     * calls.
     */
    public Long parseMoment() {
        String target = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = formatter.parse(target).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Independent draw from 1 to 100000.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Returns the current time as a new Date.
     */
    public Date currentWhen() {
        return new Date();
    }

    public Long parseDate() {
        String target = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = formatter.parse(target).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float diffAmount() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * HALF_EVEN at two decimal places turns the quotient of about 0.1089 into 0.11.
     */
    public Float ratioResult() {
        return (new BigDecimal(12.12)).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies 10 through 29 in int. The running product is 980179200 after j = 17, and times 18
     * it passes Integer.MAX_VALUE, so the result wraps modulo 2^32.
     */
    public int productFactor() {
        int i = 1;
        for (int j = 10; j < 30; j ++) {
            i *= j;
        }
        return i;
    }

    /**
     * Empty loop body: ten iterations and no side effect.
     */
    public void spinRound() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    public void spinPass() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    public int productRange() {
        int i = 1;
        for (int j = 10; j < 30; j ++) {
            i *= j;
        }
        return i;
    }

    /**
     * Same wrapping product as productFactor.
     */
    public int productBound() {
        int i = 1;
        for (int j = 10; j < 30; j ++) {
            i *= j;
        }
        return i;
    }

    public void spinCounter() {
        for (int i = 0; i < 10; i ++) {

        }
    }

    public int productSpan() {
        int i = 1;
        for (int j = 10; j < 30; j ++) {
            i *= j;
        }
        return i;
    }

    /**
     * Same loop over 10 to 29, so it returns the same overflowed int as productFactor.
     */
    public int productSeries() {
        int i = 1;
        for (int j = 10; j < 30; j ++) {
            i *= j;
        }
        return i;
    }
}
