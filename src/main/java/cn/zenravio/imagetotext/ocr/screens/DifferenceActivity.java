/*
 * Inflates one layout, runs a companion object's runAll and then its own runAll, which calls every
 * helper below once. Each call to one of the seven throwing helpers is wrapped in its own try, so
 * the sequence runs to its end. The helpers are independent and keep no fields: subtraction and
 * division of BigDecimal values rounded to two places, parsing of one fixed date literal, fresh
 * Date factories, clock-ordering checks, random ints in 1..100000, int products over 10..29 and
 * empty loops. Every result is discarded by runAll.
 */
package cn.zenravio.imagetotext.ocr.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DifferenceCompanion;

class DifferenceActivity extends Activity {
    public DifferenceActivity() {
        super();
    }

    @Override
    public void onCreate(Bundle ideName) {
        // The superclass call comes first, as Activity requires, and the layout is set before any
        // helper work.
        super.onCreate(ideName);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_d3);
        // A new companion is created on each onCreate, and its runAll completes before the local
        // one starts. An exception escaping it would exit onCreate before the local helpers run.
        DifferenceCompanion review = new DifferenceCompanion();
        review.runAll();
        // Returns normally because every throwing helper inside runAll is caught where it is
        // called.
        runAll();
    }

    /**
     * Math.random() in [0, 1) maps to [1, 100001) before truncation, so the result is 1..100000.
     * For example, 0.25 gives 25001.
     */
    public int randomCode() {
        double rangeAmount = Math.random();
        return (int) (rangeAmount * 100000 + 1);
    }

    /**
     * Subtracts 312.55 from 12.33 and rounds to two places half-even. The exact difference is
     * about -300.22, so the Float returned is -300.22.
     */
    public java.lang.Float deltaValue() {
        // Both operands come from doubles, so each carries its exact binary value with a long
        // decimal tail. The subtraction is exact and keeps that tail until setScale trims it.
        java.math.BigDecimal total = new java.math.BigDecimal(12.33);
        java.math.BigDecimal firstValue = new java.math.BigDecimal(312.55);
        java.math.BigDecimal netTotal = total.subtract(firstValue);
        // The rounding mode is required here. setScale(2) alone would throw ArithmeticException
        // because the exact difference has far more than two decimal digits.
        return netTotal.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction and rounding as deltaValue. deltaShift, deltaSpan, deltaLevel, deltaMargin
     * and deltaGap also return the same -300.22.
     */
    public java.lang.Float deltaOffset() {
        java.math.BigDecimal total = new java.math.BigDecimal(12.33);
        java.math.BigDecimal firstCount = new java.math.BigDecimal(312.55);
        java.math.BigDecimal netTotal = total.subtract(firstCount);
        return netTotal.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 12.12 / 111.33 is about 0.1089, which at scale 2 with half-even rounding becomes 0.11. The
     * explicit scale keeps divide from throwing on the non-terminating quotient.
     */
    public java.lang.Float computeRatio() {
        java.math.BigDecimal numeratorTotal = new java.math.BigDecimal(12.12);
        java.math.BigDecimal denominatorAmount = new java.math.BigDecimal(111.33);
        java.math.BigDecimal result = numeratorTotal.divide(denominatorAmount, 2, java.math.BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with message Failed. runAll
     * wraps this call in a try.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    public java.util.Date makeDate() {
        return new java.util.Date();
    }

    public java.lang.Float computeQuotient() {
        java.math.BigDecimal numeratorTotal = new java.math.BigDecimal(12.12);
        java.math.BigDecimal denominatorAmount = new java.math.BigDecimal(111.33);
        java.math.BigDecimal result = numeratorTotal.divide(denominatorAmount, 2, java.math.BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Parses the fixed literal with pattern yyyy-MM-dd HH:mm:ss in the default time zone. The
     * epoch milliseconds returned therefore depend on the device's zone setting.
     */
    public Long parseFixedDate() {
        java.text.SimpleDateFormat clockNumber = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Remains 0 if parse throws. A returned 0 is the only sign that the ParseException branch
        // ran.
        long total = 0;
        try {
            total = clockNumber.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return total;
    }

    public java.lang.Float deltaShift() {
        java.math.BigDecimal total = new java.math.BigDecimal(12.33);
        java.math.BigDecimal firstQuantity = new java.math.BigDecimal(312.55);
        java.math.BigDecimal netTotal = total.subtract(firstQuantity);
        return netTotal.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same 1..100000 range as randomCode. Results are not repeatable between calls.
     */
    public int randomToken() {
        double rangeAmount = Math.random();
        return (int) (rangeAmount * 100000 + 1);
    }

    public java.util.Date makeTimestamp() {
        return new java.util.Date();
    }

    /**
     * Same 0.11 quotient as computeRatio. computeQuotient and computeShare compute it identically.
     */
    public java.lang.Float computeFraction() {
        java.math.BigDecimal numeratorTotal = new java.math.BigDecimal(12.12);
        java.math.BigDecimal denominatorAmount = new java.math.BigDecimal(111.33);
        java.math.BigDecimal result = numeratorTotal.divide(denominatorAmount, 2, java.math.BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same always-throwing shape as raiseError. raiseAlarm, raiseFault, raiseCrash, raiseAbort,
     * raiseTrap and raiseSignal follow it too.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    public java.lang.Float deltaSpan() {
        java.math.BigDecimal total = new java.math.BigDecimal(12.33);
        java.math.BigDecimal firstQuantity = new java.math.BigDecimal(312.55);
        java.math.BigDecimal netTotal = total.subtract(firstQuantity);
        return netTotal.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Identical to parseFixedDate. The SimpleDateFormat is local, so each call uses its own
     * instance.
     */
    public Long parseFixedTime() {
        java.text.SimpleDateFormat clockNumber = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long total = 0;
        try {
            total = clockNumber.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return total;
    }

    public void raiseAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    /**
     * Ten empty iterations with no effect on any state.
     */
    public void idleWait() {
        int indexCount;
        for (indexCount = 0; indexCount < 10; indexCount++) {
        }
    }

    /**
     * Multiplies 10 through 29 into an int. The true product passes Integer.MAX_VALUE partway
     * through, and Java keeps only the low 32 bits without throwing, so the result is a wrapped
     * value.
     */
    public int productOfSequence() {
        int sumAmount = 1;
        int indexCount;
        for (indexCount = 10; indexCount < 30; indexCount++) {
            sumAmount *= indexCount;
        }
        return sumAmount;
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    public java.util.Date makeStamp() {
        return new java.util.Date();
    }

    public void raiseCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    public java.lang.Float deltaLevel() {
        java.math.BigDecimal total = new java.math.BigDecimal(12.33);
        java.math.BigDecimal firstCount = new java.math.BigDecimal(312.55);
        java.math.BigDecimal netTotal = total.subtract(firstCount);
        return netTotal.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same default-zone parse as parseFixedDate, falling back to 0 on a ParseException.
     */
    public Long parseFixedMillis() {
        java.text.SimpleDateFormat clockNumber = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long amount = 0;
        try {
            amount = clockNumber.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return amount;
    }

    public int randomKey() {
        double rangeAmount = Math.random();
        return (int) (rangeAmount * 100000 + 1);
    }

    /**
     * The same 10..29 product as productOfSequence written as a while loop, giving the same
     * wrapped int.
     */
    public int multiplyRange() {
        int productAmount = 1;
        int indexCount = 10;
        while (indexCount < 30) {
            productAmount *= indexCount;
            indexCount++;
        }
        return productAmount;
    }

    /**
     * Despite its name, laterStamp holds the first reading. Each branch test reads the clock
     * again: a smaller reading means the wall clock moved back, an equal one means the same
     * millisecond, and a larger one prints the forward message.
     */
    public void checkClockFlow() {
        long laterStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < laterStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == laterStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkClockFlow, with up to three reads per call.
     */
    public void checkClockDrift() {
        long laterStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < laterStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == laterStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Calls every helper in turn; the exceptions from the raise helpers are caught so later calls still run.
    public void runAll() {
        parseFixedTime();
        idleLoop();
        // The two raise helpers on this line each get their own try, so a throw from the first
        // does not skip the second. Each failure prints a stack trace and execution moves on.
        try { raiseFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { raiseCrash(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedMillis();
        try { raiseAbort(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleWait();
        makeCurrentDate();
        checkClockFlow();
        deltaMargin();
        makeInstant();
        try { raiseTrap(); } catch (RuntimeException e) { e.printStackTrace(); }
        accumulateProduct();
        deltaValue();
        computeRatio();
        productOfRange();
        try { raiseError(); } catch (RuntimeException e) { e.printStackTrace(); }
        makeDate();
        computeQuotient();
        parseFixedDate();
        deltaShift();
        randomToken();
        makeTimestamp();
        computeFraction();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        deltaSpan();
        try { raiseAlarm(); } catch (RuntimeException e) { e.printStackTrace(); }
        productOfSequence();
        makeStamp();
        deltaLevel();
        randomKey();
        multiplyRange();
        makeNow();
        parseFixedEpoch();
        checkClockDrift();
        makeCurrentTime();
        try { raiseSignal(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeShare();
        randomCode();
        deltaOffset();
        // Last call of the sequence. Because every throwing helper above is guarded, control
        // returns to onCreate normally.
        deltaGap();
    }

    public void raiseAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    /**
     * Same -300.22 result as deltaValue. The BigDecimal operands come from doubles, and setScale
     * with half-even rounding trims the binary tail.
     */
    public java.lang.Float deltaMargin() {
        java.math.BigDecimal total = new java.math.BigDecimal(12.33);
        java.math.BigDecimal firstCount = new java.math.BigDecimal(312.55);
        java.math.BigDecimal netTotal = total.subtract(firstCount);
        return netTotal.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each Date factory here returns a new Date for the current instant, and runAll ignores the
     * returned value.
     */
    public java.util.Date makeNow() {
        return new java.util.Date();
    }

    public java.util.Date makeCurrentDate() {
        return new java.util.Date();
    }

    /**
     * Same fixed-literal parse as parseFixedDate: epoch milliseconds in the default zone, or 0 if
     * parsing throws.
     */
    public Long parseFixedEpoch() {
        java.text.SimpleDateFormat clockNumber = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long amount = 0;
        try {
            amount = clockNumber.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return amount;
    }

    public java.util.Date makeCurrentTime() {
        return new java.util.Date();
    }

    public java.util.Date makeInstant() {
        return new java.util.Date();
    }

    public java.lang.Float computeShare() {
        java.math.BigDecimal numeratorTotal = new java.math.BigDecimal(12.12);
        java.math.BigDecimal denominatorAmount = new java.math.BigDecimal(111.33);
        java.math.BigDecimal result = numeratorTotal.divide(denominatorAmount, 2, java.math.BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void raiseTrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    /**
     * Ten empty iterations. The counter is local and nothing outside changes.
     */
    public void idleLoop() {
        int indexCount;
        for (indexCount = 0; indexCount < 10; indexCount++) {
        }
    }

    /**
     * Same wrapped int product of 10..29 as productOfSequence. accumulateProduct repeats it
     * exactly.
     */
    public int productOfRange() {
        int sumAmount = 1;
        int indexCount;
        for (indexCount = 10; indexCount < 30; indexCount++) {
            sumAmount *= indexCount;
        }
        return sumAmount;
    }

    public int accumulateProduct() {
        int sumAmount = 1;
        int indexCount;
        for (indexCount = 10; indexCount < 30; indexCount++) {
            sumAmount *= indexCount;
        }
        return sumAmount;
    }

    /**
     * Every call throws. runAll catches it so the final helpers still run.
     */
    public void raiseSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    /**
     * 12.33 minus 312.55, rounded to two places half-even, giving -300.22 as a Float.
     */
    public java.lang.Float deltaGap() {
        java.math.BigDecimal total = new java.math.BigDecimal(12.33);
        java.math.BigDecimal firstValue = new java.math.BigDecimal(312.55);
        java.math.BigDecimal netTotal = total.subtract(firstValue);
        return netTotal.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}
