/*
 * Inflates one layout, runs a companion object's runAll, then runs its own runAll inside a try
 * that catches RuntimeException. Unlike the sibling screens, runAll here calls the throwing
 * helpers unguarded. The first of them, raiseFailure, always throws, so only the calls before it
 * execute and control jumps to onCreate's catch. The helpers keep no fields and are independent:
 * BigDecimal division and subtraction at two places, fixed-literal date parsing, fresh Dates,
 * clock-ordering checks, random ints in 1..100000, wrapped int products and empty loops.
 */
package cn.zenravio.imagetotext.ocr.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.QuotientCompanion;

public class QuotientActivity extends Activity {
    public QuotientActivity() {
        super();
    }

    @Override
    public void onCreate(Bundle dataState) {
        // The superclass call must come first, and the layout is set before any helper runs. The
        // screen content therefore survives the exception thrown later.
        super.onCreate(dataState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_db29);
        // A fresh companion is built on each onCreate and its runAll runs outside the try. An
        // exception escaping it would propagate out of onCreate.
        QuotientCompanion pro = new QuotientCompanion();
        pro.runAll();
        // This try is what lets onCreate finish. runAll always ends by throwing from raiseFailure.
        try {
            runAll();
        } catch (RuntimeException exc) {
            // Only RuntimeException is caught. The stack trace is printed and onCreate returns
            // normally with the layout already in place.
            exc.printStackTrace();
        }
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message Failed. raiseFailure,
     * raiseAlarm, raiseFault and raiseCrash behave the same way.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * 12.12 / 111.33 is about 0.1089, which half-even rounding to two places turns into 0.11. The
     * explicit scale keeps divide from throwing on the non-terminating quotient.
     */
    public java.lang.Float computeRatio() {
        java.math.BigDecimal leftAmount = new java.math.BigDecimal(12.12);
        java.math.BigDecimal rightAmount = new java.math.BigDecimal(111.33);
        java.math.BigDecimal result = leftAmount.divide(rightAmount, 2, java.math.BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public java.util.Date makeDate() {
        return new java.util.Date();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public void raiseAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Maps Math.random() in [0, 1) to 1..100000 by scaling, adding 1 and truncating. For example,
     * 0.73 gives 73001.
     */
    public int randomCode() {
        double label = Math.random();
        return (int) (label * 100000 + 1);
    }

    /**
     * Takes a first reading and compares it with fresh ones. A smaller later reading means the
     * clock was set back, and an equal one means both fell in the same millisecond. Because the
     * equality test re-reads the clock, 100 then 100 then 101 prints the forward message.
     */
    public void checkClockFlow() {
        long anchorMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchorMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchorMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockFlow, as are checkClockOrder, checkClockSkew and
     * checkClockTick.
     */
    public void checkClockDrift() {
        long anchorMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchorMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchorMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date for the current instant. The other make* helpers are identical.
     */
    public java.util.Date makeTimestamp() {
        return new java.util.Date();
    }

    public java.util.Date makeStamp() {
        return new java.util.Date();
    }

    public java.lang.Float computeQuotient() {
        java.math.BigDecimal leftAmount = new java.math.BigDecimal(12.12);
        java.math.BigDecimal rightAmount = new java.math.BigDecimal(111.33);
        java.math.BigDecimal result = leftAmount.divide(rightAmount, 2, java.math.BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClockOrder() {
        long anchorMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchorMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchorMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date makeNow() {
        return new java.util.Date();
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public java.util.Date makeCurrentDate() {
        return new java.util.Date();
    }

    /**
     * Parses the fixed literal with pattern yyyy-MM-dd HH:mm:ss in the default time zone. It
     * returns 0 if a ParseException is caught, and the boxed Long is never null.
     */
    public Long parseFixedTime() {
        java.text.SimpleDateFormat digitForm = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long labelValue = 0;
        try {
            labelValue = digitForm.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return labelValue;
    }

    /**
     * 12.33 minus 312.55 is exact in BigDecimal, but both operands carry their doubles' binary
     * tails. setScale with half-even rounding yields -300.22; without a rounding mode, setScale(2)
     * would throw.
     */
    public java.lang.Float deltaValue() {
        java.math.BigDecimal leftValue = new java.math.BigDecimal(12.33);
        java.math.BigDecimal rightValue = new java.math.BigDecimal(312.55);
        java.math.BigDecimal result = leftValue.subtract(rightValue);
        return result.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public java.lang.Float computeFraction() {
        java.math.BigDecimal leftAmount = new java.math.BigDecimal(12.12);
        java.math.BigDecimal rightAmount = new java.math.BigDecimal(111.33);
        java.math.BigDecimal result = leftAmount.divide(rightAmount, 2, java.math.BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public java.util.Date makeCurrentTime() {
        return new java.util.Date();
    }

    /**
     * Same 1..100000 draw as randomCode. randomKey and randomSeed repeat it.
     */
    public int randomToken() {
        double entropy = Math.random();
        return (int) (entropy * 100000 + 1);
    }

    public int randomKey() {
        double entropy = Math.random();
        return (int) (entropy * 100000 + 1);
    }

    public java.lang.Float computeShare() {
        java.math.BigDecimal leftAmount = new java.math.BigDecimal(12.12);
        java.math.BigDecimal rightAmount = new java.math.BigDecimal(111.33);
        java.math.BigDecimal result = leftAmount.divide(rightAmount, 2, java.math.BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public java.lang.Float deltaOffset() {
        java.math.BigDecimal leftAmount = new java.math.BigDecimal(12.33);
        java.math.BigDecimal rightAmount = new java.math.BigDecimal(312.55);
        java.math.BigDecimal result = leftAmount.subtract(rightAmount);
        return result.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public java.util.Date makeInstant() {
        return new java.util.Date();
    }

    public void checkClockSkew() {
        long anchorMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchorMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchorMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTick() {
        long anchorMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchorMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchorMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 0.11 quotient as computeRatio. computeFraction, computeShare, computeDivide and
     * computeScale also produce it.
     */
    public java.lang.Float computeSplit() {
        java.math.BigDecimal leftAmount = new java.math.BigDecimal(12.12);
        java.math.BigDecimal rightAmount = new java.math.BigDecimal(111.33);
        java.math.BigDecimal result = leftAmount.divide(rightAmount, 2, java.math.BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    // Calls every helper in turn; raiseFailure() throws, so the calls after it are not reached.
    public void runAll() {
        makeNow();
        multiplyRange();
        parseFixedTime();
        computeFraction();
        randomToken();
        idleSpin();
        deltaOffset();
        makeInstant();
        checkClockTick();
        makeRecentDate();
        computeDivide();
        randomSeed();
        computeScale();
        idleLoop();
        makeDate();
        // First unguarded throw. Control leaves runAll here and lands in onCreate's catch, so
        // productOfRange and every later call in this method never execute.
        raiseFailure();
        productOfRange();
        raiseAlarm();
        randomCode();
        checkClockFlow();
        productOfSequence();
        checkClockDrift();
        makeTimestamp();
        makeStamp();
        computeQuotient();
        checkClockOrder();
        raiseFault();
        makeCurrentDate();
        deltaValue();
        makeCurrentTime();
        randomKey();
        computeShare();
        raiseCrash();
        checkClockSkew();
        computeSplit();
        parseFixedMillis();
        deltaGap();
        accumulateProduct();
        raiseError();
        computeRatio();
        idleWait();
    }

    public java.util.Date makeRecentDate() {
        return new java.util.Date();
    }

    /**
     * Same default-zone parse as parseFixedTime, with 0 as the fallback.
     */
    public Long parseFixedMillis() {
        java.text.SimpleDateFormat digitForm = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long labelValue = 0;
        try {
            labelValue = digitForm.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return labelValue;
    }

    public java.lang.Float computeDivide() {
        java.math.BigDecimal leftAmount = new java.math.BigDecimal(12.12);
        java.math.BigDecimal rightAmount = new java.math.BigDecimal(111.33);
        java.math.BigDecimal result = leftAmount.divide(rightAmount, 2, java.math.BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Gives the same -300.22 as deltaValue and deltaOffset.
     */
    public java.lang.Float deltaGap() {
        java.math.BigDecimal leftValue = new java.math.BigDecimal(12.33);
        java.math.BigDecimal rightValue = new java.math.BigDecimal(312.55);
        java.math.BigDecimal result = leftValue.subtract(rightValue);
        return result.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomSeed() {
        double entropy = Math.random();
        return (int) (entropy * 100000 + 1);
    }

    public java.lang.Float computeScale() {
        java.math.BigDecimal leftAmount = new java.math.BigDecimal(12.12);
        java.math.BigDecimal rightAmount = new java.math.BigDecimal(111.33);
        java.math.BigDecimal result = leftAmount.divide(rightAmount, 2, java.math.BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Ten empty iterations. idleWait and idleSpin match it and affect no state.
     */
    public void idleLoop() {
        int idx;
        for (idx = 0; idx < 10; idx++) {
        }
    }

    public void idleWait() {
        int idx;
        for (idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int. The true product exceeds Integer.MAX_VALUE, so Java keeps
     * only the low 32 bits and the returned value is wrapped, possibly negative.
     */
    public int productOfRange() {
        int factorCount = 1;
        int idx;
        for (idx = 10; idx < 30; idx++) {
            factorCount *= idx;
        }
        return factorCount;
    }

    public int productOfSequence() {
        int factorCount = 1;
        int idx;
        for (idx = 10; idx < 30; idx++) {
            factorCount *= idx;
        }
        return factorCount;
    }

    public int multiplyRange() {
        int factorCount = 1;
        int idx;
        for (idx = 10; idx < 30; idx++) {
            factorCount *= idx;
        }
        return factorCount;
    }

    public void idleSpin() {
        int idx;
        for (idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Same wrapped product as productOfRange. productOfSequence and multiplyRange repeat the loop
     * exactly.
     */
    public int accumulateProduct() {
        int factorCount = 1;
        int idx;
        for (idx = 10; idx < 30; idx++) {
            factorCount *= idx;
        }
        return factorCount;
    }
}
