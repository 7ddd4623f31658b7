/*
 * When created, sets its layout, runs an E4Routine and then calls a long list of stateless helpers
 * via runAllChecks, discarding every value they return. Each helper uses only locals:
 * fixed-product loops, empty loops, clock comparisons printed to standard output, fresh Date
 * objects, fixed BigDecimal arithmetic, a zone-dependent parse of a fixed literal and a random
 * draw. The list stops at propagateFailure, the thirty-eighth call, whose RuntimeException is the
 * one onCreate catches.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.E4Routine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields are declared; every helper's result depends only on its own locals, the clock, the
 * default time zone or Math.random.
 */
class E4Activity extends Activity {

    public E4Activity() {}

    /**
     * The superclass call must come before anything else in an Activity override, and the layout
     * is inflated before the routine runs. The routine is outside the try, so an exception from it
     * is not caught here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_e4);

        new E4Routine().run();

        // runAllChecks always throws at propagateFailure; it is caught here so onCreate completes.
        try {
            runAllChecks();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Runs the helpers top to bottom. The three after propagateFailure, idleLoopTen,
     * computeRangeProduct and computeDifference, are never reached, because the thrown exception
     * leaves this method immediately.
     */
    public void runAllChecks() {
        getStartEpochMillis();
        getReferenceEpochMillis();
        pickRandomValue();
        computeProportion();
        computeGap();
        computeOffset();
        systemDate();
        computeSpread();
        warmUpLoopTen();
        settleLoopTen();
        computeResidual();
        checkClockDrift();
        spinLoopTen();
        computeRatio();
        checkClockForward();
        computeShare();
        productOfTens();
        getSampleEpochMillis();
        checkClockStable();
        computeMargin();
        currentDate();
        computeFraction();
        computeQuotient();
        getFixedEpochMillis();
        getBaselineEpochMillis();
        computeDelta();
        getCalibrationEpochMillis();
        nowDate();
        busyWaitTen();
        checkClockOrder();
        accumulateProduct();
        computeSkew();
        multiplyRangeValues();
        rangeFactorial();
        getAnchorEpochMillis();
        computeDrift();
        pauseLoopTen();
        propagateFailure();
        idleLoopTen();
        computeRangeProduct();
        computeDifference();
    }

    /**
     * Multiplies the integers 10 to 29 into an int. The running value reaches 980179200 at k = 17,
     * and the next factor, 18, would give 17643225600, above 2147483647. From there Java's int
     * multiplication wraps modulo 2^32 silently, so the result is the low 32 bits of the true
     * product and is the same on every call.
     */
    public int productOfTens() {
        int accumulator = 1;
        for (int k = 10; k < 30; k++) {
            accumulator = accumulator * k;
        }
        return accumulator;
    }

    /**
     * Same loop as productOfTens with other local names, and the same wrapped result; its call in
     * runAllChecks is not reached.
     */
    public int computeRangeProduct() {
        int runningProduct = 1;
        for (int j = 10; j < 30; j++) {
            runningProduct = runningProduct * j;
        }
        return runningProduct;
    }

    public int accumulateProduct() {
        int runningProduct = 1;
        for (int j = 10; j < 30; j++) {
            runningProduct = runningProduct * j;
        }
        return runningProduct;
    }

    public int multiplyRangeValues() {
        int accumulator = 1;
        for (int k = 10; k < 30; k++) {
            accumulator = accumulator * k;
        }
        return accumulator;
    }

    public int rangeFactorial() {
        int accumulator = 1;
        for (int k = 10; k < 30; k++) {
            accumulator = accumulator * k;
        }
        return accumulator;
    }

    /**
     * Ten empty iterations with nothing computed or returned; the other LoopTen helpers are
     * identical.
     */
    public void idleLoopTen() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public void busyWaitTen() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public void warmUpLoopTen() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public void settleLoopTen() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public void pauseLoopTen() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public void spinLoopTen() {
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Stores one reading, then compares a second reading with it for the first branch and a third
     * reading for the else-if. A clock stepped backward between the first two reads prints the
     * first message. Otherwise equality is tested against a newer reading, so a tick between reads
     * two and three lands in the final branch. Each call prints one line.
     */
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

    public void checkClockForward() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStable() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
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
     * Each Date helper returns a new Date set to the millisecond of the call.
     */
    public Date nowDate() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * The local named divisor, 12.12, is the one divided, by 111.33. That gives about 0.10887,
     * which HALF_EVEN rounding at scale 2 makes 0.11. Because both are built from doubles, each
     * holds the exact binary value of its literal, not the decimal text.
     */
    public Float computeShare() {
        BigDecimal dividend = new BigDecimal(111.33);
        BigDecimal divisor = new BigDecimal(12.12);
        BigDecimal ratio = divisor.divide(dividend, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    /**
     * Computes subtrahend minus minuend, 12.33 - 312.55, which is about -300.22 before rounding
     * because the double-based BigDecimals carry tiny binary tails. setScale(2, ROUND_HALF_EVEN)
     * trims them to -300.22, then floatValue converts it. Its runAllChecks call comes after
     * propagateFailure.
     */
    public Float computeDifference() {
        BigDecimal minuend = new BigDecimal(312.55);
        BigDecimal subtrahend = new BigDecimal(12.33);
        BigDecimal remainder = subtrahend.subtract(minuend);
        return remainder.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same subtraction as computeDifference, returning -300.22.
     */
    public Float computeDelta() {
        BigDecimal minuend = new BigDecimal(312.55);
        BigDecimal subtrahend = new BigDecimal(12.33);
        BigDecimal remainder = subtrahend.subtract(minuend);
        return remainder.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeMargin() {
        BigDecimal minuend = new BigDecimal(312.55);
        BigDecimal subtrahend = new BigDecimal(12.33);
        BigDecimal remainder = subtrahend.subtract(minuend);
        return remainder.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeFraction() {
        BigDecimal dividend = new BigDecimal(111.33);
        BigDecimal divisor = new BigDecimal(12.12);
        BigDecimal ratio = divisor.divide(dividend, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    /**
     * Parses the fixed literal using a 24-hour year-month-day pattern. Without an explicit zone
     * SimpleDateFormat uses the device default, so the millisecond value differs between devices
     * in different zones. Failure to parse prints the trace and returns 0.
     */
    public Long getSampleEpochMillis() {
        long value = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            value = date.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * Same parse as getSampleEpochMillis; a fresh formatter each call means nothing is shared
     * between calls.
     */
    public Long getFixedEpochMillis() {
        long value = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            value = date.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return value;
    }

    public Long getBaselineEpochMillis() {
        long value = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            value = date.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return value;
    }

    public Long getStartEpochMillis() {
        long value = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            value = date.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return value;
    }

    public Long getCalibrationEpochMillis() {
        long value = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            value = date.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return value;
    }

    public Long getReferenceEpochMillis() {
        long value = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            value = date.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * Same 12.12 / 111.33 division as computeShare, giving 0.11.
     */
    public Float computeQuotient() {
        BigDecimal dividend = new BigDecimal(111.33);
        BigDecimal divisor = new BigDecimal(12.12);
        BigDecimal ratio = divisor.divide(dividend, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public Float computeProportion() {
        BigDecimal dividend = new BigDecimal(111.33);
        BigDecimal divisor = new BigDecimal(12.12);
        BigDecimal ratio = divisor.divide(dividend, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    /**
     * Same 12.33 - 312.55 subtraction rounded to -300.22.
     */
    public Float computeGap() {
        BigDecimal minuend = new BigDecimal(312.55);
        BigDecimal subtrahend = new BigDecimal(12.33);
        BigDecimal remainder = subtrahend.subtract(minuend);
        return remainder.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeOffset() {
        BigDecimal minuend = new BigDecimal(312.55);
        BigDecimal subtrahend = new BigDecimal(12.33);
        BigDecimal remainder = subtrahend.subtract(minuend);
        return remainder.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio() {
        BigDecimal dividend = new BigDecimal(111.33);
        BigDecimal divisor = new BigDecimal(12.12);
        BigDecimal ratio = divisor.divide(dividend, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public Float computeResidual() {
        BigDecimal minuend = new BigDecimal(312.55);
        BigDecimal subtrahend = new BigDecimal(12.33);
        BigDecimal remainder = subtrahend.subtract(minuend);
        return remainder.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Subtraction copy; like computeMargin, computeResidual and computeSpread, it returns -300.22.
     */
    public Float computeSkew() {
        BigDecimal minuend = new BigDecimal(312.55);
        BigDecimal subtrahend = new BigDecimal(12.33);
        BigDecimal remainder = subtrahend.subtract(minuend);
        return remainder.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeSpread() {
        BigDecimal minuend = new BigDecimal(312.55);
        BigDecimal subtrahend = new BigDecimal(12.33);
        BigDecimal remainder = subtrahend.subtract(minuend);
        return remainder.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDrift() {
        BigDecimal minuend = new BigDecimal(312.55);
        BigDecimal subtrahend = new BigDecimal(12.33);
        BigDecimal remainder = subtrahend.subtract(minuend);
        return remainder.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same zone-dependent parse; it runs as the thirty-fifth call, just before computeDrift.
     */
    public Long getAnchorEpochMillis() {
        long value = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            value = date.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * endValue times Math.random(), which is in [0, 1), is promoted to double and lies in [0,
     * 100000). Adding startValue gives [1, 100001), and the cast truncates, so results run from 1
     * to 100000. A draw of 0.5 gives 50001.
     */
    public int pickRandomValue() {
        int endValue = 100000;
        int startValue = 1;
        return (int) (Math.random() * endValue + startValue);
    }

    /**
     * Always throws: a checked Exception with message "Failed" is wrapped in a RuntimeException so
     * it can leave a method with no throws clause. The original stays as the cause in the printed
     * trace.
     */
    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
