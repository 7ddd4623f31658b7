/*
 * Inflates one layout and, during onCreate, runs a companion object's runAll and then this class's
 * own runAll, which calls each helper below once in a fixed order. The helpers come in a few
 * repeated shapes: clock-ordering checks that print one of three messages, factories for a fresh
 * Date, parsing of one fixed date-time literal, BigDecimal division rounded to two places, random
 * ints in 1..100000, products of 10..29 in int, empty ten-step loops, and methods that always
 * throw. No fields exist, so the helpers share no state and their order does not change any
 * result.
 */
package cn.zenravio.imagetotext.ocr.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockCompanion;

class ClockActivity extends Activity {
    public ClockActivity() {
        super();
    }

    @Override
    public void onCreate(Bundle databaseBundle) {
        // The superclass call has to come first, as Activity requires. setContentView then
        // inflates the layout before any helper runs, so the screen content is set even if a later
        // call throws.
        super.onCreate(databaseBundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_cb28);
        // A new companion is built on every onCreate, and its runAll finishes before the local
        // runAll begins. An exception escaping it would leave onCreate before any of the local
        // helpers run.
        ClockCompanion companion = new ClockCompanion();
        companion.runAll();
        // This runs on the main thread inside onCreate, so the whole helper sequence runs before
        // onCreate returns. It throws nothing of its own because runAll catches both throwing
        // helpers.
        runAll();
    }

    /**
     * Takes one timestamp and compares it with fresh readings. A smaller later reading means the
     * wall clock was set back between calls. An equal one means both reads fell in the same
     * millisecond, and anything else means time advanced.
     */
    public void checkClockFlow() {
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
     * Each call returns a new Date set to the current time. makeTimestamp, makeStamp, makeNow,
     * makeCurrentDate and makeCurrentTime do exactly the same.
     */
    public java.util.Date makeDate() {
        return new java.util.Date();
    }

    public java.util.Date makeTimestamp() {
        return new java.util.Date();
    }

    /**
     * Same three-way comparison as checkClockFlow, reading the clock up to three times per call.
     */
    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date makeStamp() {
        return new java.util.Date();
    }

    /**
     * Parses the fixed literal with pattern yyyy-MM-dd HH:mm:ss in the device's default time zone.
     * The same text therefore yields different epoch milliseconds on devices set to different
     * zones.
     */
    public Long parseFixedTime() {
        java.text.SimpleDateFormat dateNumber = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if parse throws, so a 0 result marks the ParseException branch. The long is
        // boxed on return, so the Long is never null.
        long valueIndex = 0;
        try {
            valueIndex = dateNumber.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return valueIndex;
    }

    public java.util.Date makeNow() {
        return new java.util.Date();
    }

    /**
     * Same parse as parseFixedTime. A new SimpleDateFormat is built per call, so no formatter
     * instance is shared between calls.
     */
    public Long parseFixedMillis() {
        java.text.SimpleDateFormat dateNumber = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long numberSum = 0;
        try {
            numberSum = dateNumber.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return numberSum;
    }

    public void checkClockOrder() {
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
     * Divides 12.12 by 111.33 to two decimal places with half-even rounding. The quotient is about
     * 0.1089, which rounds to 0.11 and is returned as a Float.
     */
    public java.lang.Float computeRatio() {
        // new BigDecimal(double) keeps the double's exact binary value, so this operand is a hair
        // away from 12.12. At a two-place scale that tiny error does not change the 0.11 result.
        java.math.BigDecimal numberSum1 = new java.math.BigDecimal(12.12);
        java.math.BigDecimal numberSum2 = new java.math.BigDecimal(111.33);
        // Supplying a scale matters here. divide without a scale or MathContext throws
        // ArithmeticException when the exact quotient has no terminating decimal expansion.
        java.math.BigDecimal sum = numberSum1.divide(numberSum2, 2, java.math.BigDecimal.ROUND_HALF_EVEN);
        return sum.floatValue();
    }

    public void checkClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTick() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.lang.Float computeQuotient() {
        java.math.BigDecimal numberSum1 = new java.math.BigDecimal(12.12);
        java.math.BigDecimal numberSum2 = new java.math.BigDecimal(111.33);
        java.math.BigDecimal sum = numberSum1.divide(numberSum2, 2, java.math.BigDecimal.ROUND_HALF_EVEN);
        return sum.floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so value * 100000 + 1 lies in [1, 100001). The cast truncates
     * toward zero, giving an int from 1 to 100000: 0.0 gives 1, 0.5 gives 50001, and 0.999999
     * gives 100000.
     */
    public int randomCode() {
        double fullRatio = Math.random();
        int scaled = (int) (fullRatio * 100000 + 1);
        return scaled;
    }

    /**
     * Same 1..100000 draw as randomCode. Each call draws independently, so two calls can return
     * the same value.
     */
    public int randomToken() {
        double fullRatio = Math.random();
        int scaled = (int) (fullRatio * 100000 + 1);
        return scaled;
    }

    public java.lang.Float computeFraction() {
        java.math.BigDecimal numberSum1 = new java.math.BigDecimal(12.12);
        java.math.BigDecimal numberSum2 = new java.math.BigDecimal(111.33);
        java.math.BigDecimal sum = numberSum1.divide(numberSum2, 2, java.math.BigDecimal.ROUND_HALF_EVEN);
        return sum.floatValue();
    }

    public int randomKey() {
        double fullRatio = Math.random();
        int scaled = (int) (fullRatio * 100000 + 1);
        return scaled;
    }

    public int randomSeed() {
        double fullRatio = Math.random();
        int scaled = (int) (fullRatio * 100000 + 1);
        return scaled;
    }

    /**
     * Same default-zone parse of the fixed literal as parseFixedTime, with 0 on a ParseException.
     */
    public Long parseFixedEpoch() {
        java.text.SimpleDateFormat dateNumber = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = dateNumber.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public java.util.Date makeCurrentDate() {
        return new java.util.Date();
    }

    public Long parseFixedStamp() {
        java.text.SimpleDateFormat dateNumber = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = dateNumber.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException whose cause carries the message Failed, so callers need no throws clause.
     * To keep going they must catch RuntimeException, as runAll does.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    /**
     * Steps partIndex from 0 to 10 with an empty body. It changes no state and returns nothing.
     */
    public void idleTick() {
        int partIndex;
        for (partIndex = 0; partIndex < 10; partIndex++) {
        }
    }

    public java.util.Date makeCurrentTime() {
        return new java.util.Date();
    }

    /**
     * Behaves exactly like raiseError: every call ends in a RuntimeException wrapping an Exception
     * with message Failed.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    public int randomNumber() {
        double fullRatio = Math.random();
        int scaled = (int) (fullRatio * 100000 + 1);
        return scaled;
    }

    public int randomValue() {
        double fullRatio = Math.random();
        int scaled = (int) (fullRatio * 100000 + 1);
        return scaled;
    }

    /**
     * Same clock comparison as checkClockFlow. Which message prints depends only on the readings
     * taken during this call.
     */
    public void checkClockJump() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndex() {
        double fullRatio = Math.random();
        int scaled = (int) (fullRatio * 100000 + 1);
        return scaled;
    }

    public java.lang.Float computeShare() {
        java.math.BigDecimal numberSum1 = new java.math.BigDecimal(12.12);
        java.math.BigDecimal numberSum2 = new java.math.BigDecimal(111.33);
        java.math.BigDecimal sum = numberSum1.divide(numberSum2, 2, java.math.BigDecimal.ROUND_HALF_EVEN);
        return sum.floatValue();
    }

    public Long parseFixedValue() {
        java.text.SimpleDateFormat dateNumber = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long valueSum = 0;
        try {
            valueSum = dateNumber.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return valueSum;
    }

    public void idleLoop() {
        int partIndex;
        for (partIndex = 0; partIndex < 10; partIndex++) {
        }
    }

    // Calls every helper in turn; the RuntimeExceptions from raiseError() and raiseFailure() are
    // caught here, so every call is reached.
    public void runAll() {
        idleSpin();
        computeQuotient();
        randomCode();
        computeFraction();
        randomSeed();
        parseFixedEpoch();
        parseFixedStamp();
        try {
            raiseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleTick();
        randomNumber();
        checkClockJump();
        randomIndex();
        parseFixedValue();
        idleLoop();
        makeTimestamp();
        makeStamp();
        parseFixedTime();
        // Its int result is discarded, like every other return value in this sequence. The wrapped
        // product has no effect on the later calls.
        productOfRange();
        makeNow();
        parseFixedMillis();
        checkClockOrder();
        computeRatio();
        idleWait();
        checkClockSkew();
        checkClockTick();
        productOfSequence();
        multiplyRange();
        accumulateProduct();
        randomToken();
        randomKey();
        foldProduct();
        makeCurrentDate();
        reduceProduct();
        makeCurrentTime();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomValue();
        scaleProduct();
        computeShare();
        checkClockFlow();
        makeDate();
        checkClockDrift();
    }

    public void idleWait() {
        int partIndex;
        for (partIndex = 0; partIndex < 10; partIndex++) {
        }
    }

    /**
     * Multiplies the twenty integers 10 through 29 in int arithmetic. The true product is far
     * beyond Integer.MAX_VALUE, so the value wraps silently and the returned int is that wrapped
     * remainder, which may be negative.
     */
    public int productOfRange() {
        int numberSum = 1;
        int partIndex2;
        for (partIndex2 = 10; partIndex2 < 30; partIndex2++) {
            // Java int multiplication never throws on overflow; it keeps only the low 32 bits.
            // Every later factor therefore multiplies an already-wrapped value.
            numberSum *= partIndex2;
        }
        return numberSum;
    }

    /**
     * Same factors and the same wrapped int as productOfRange. multiplyRange, accumulateProduct,
     * foldProduct and reduceProduct repeat this loop exactly.
     */
    public int productOfSequence() {
        int numberSum = 1;
        int partIndex2;
        for (partIndex2 = 10; partIndex2 < 30; partIndex2++) {
            numberSum *= partIndex2;
        }
        return numberSum;
    }

    public void idleSpin() {
        int partIndex;
        for (partIndex = 0; partIndex < 10; partIndex++) {
        }
    }

    public int multiplyRange() {
        int numberSum = 1;
        int partIndex2;
        for (partIndex2 = 10; partIndex2 < 30; partIndex2++) {
            numberSum *= partIndex2;
        }
        return numberSum;
    }

    public int accumulateProduct() {
        int numberSum = 1;
        int partIndex2;
        for (partIndex2 = 10; partIndex2 < 30; partIndex2++) {
            numberSum *= partIndex2;
        }
        return numberSum;
    }

    public int foldProduct() {
        int numberSum = 1;
        int partIndex2;
        for (partIndex2 = 10; partIndex2 < 30; partIndex2++) {
            numberSum *= partIndex2;
        }
        return numberSum;
    }

    public int reduceProduct() {
        int numberSum = 1;
        int partIndex2;
        for (partIndex2 = 10; partIndex2 < 30; partIndex2++) {
            numberSum *= partIndex2;
        }
        return numberSum;
    }

    /**
     * The same 10..29 product written as a while loop. It returns the same wrapped int as
     * productOfRange.
     */
    public int scaleProduct() {
        int numberSum = 1;
        int partIndex = 10;
        while (partIndex < 30) {
            numberSum *= partIndex;
            partIndex++;
        }
        return numberSum;
    }
}
