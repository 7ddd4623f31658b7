/*
 * Once created, sets its layout, runs an Eb30Routine and then calls runAllChecks, which steps
 * through helpers that keep no state and whose results are thrown away. The helpers cover fixed
 * int products, empty loops, printed clock comparisons, new Date objects, zone-dependent parsing
 * of a fixed literal, random draws and fixed BigDecimal differences and quotients. Only the first
 * five calls run; throwWrappedFailure, the sixth, throws, and onCreate prints the resulting trace.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Eb30Routine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields; helpers depend only on locals, the clock, the default time zone and
 * Math.random.
 */
class Eb30Activity extends Activity {

    public Eb30Activity() {}

    /**
     * Android requires the super call before the rest of onCreate, and the layout is set next. The
     * routine then runs outside the try, so its exceptions escape onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_eb30);

        new Eb30Routine().run();

        // runAllChecks throws at throwWrappedFailure, and the exception is caught and printed here.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    /**
     * Executes getSampleEpochMillis, computeShare, computeDelta, computeProportion and
     * computeResidual, then stops at throwWrappedFailure. Everything from multiplyRangeValues on,
     * including the three other throwing helpers, is never reached; moving a call above the sixth
     * position is what makes it run.
     */
    public void runAllChecks() {
        getSampleEpochMillis();
        computeShare();
        computeDelta();
        computeProportion();
        computeResidual();
        throwWrappedFailure();
        multiplyRangeValues();
        warmUpLoopTen();
        systemDate();
        pickRandomCount();
        computeOffset();
        checkClockOrder();
        getReferenceEpochMillis();
        propagateFailure();
        currentDate();
        checkClockDrift();
        computeGap();
        getAnchorEpochMillis();
        computeRatio();
        pickRandomValue();
        nowDate();
        computeDifference();
        computeQuotient();
        getStartEpochMillis();
        getBaselineEpochMillis();
        idleLoopTen();
        busyWaitTen();
        computeFraction();
        settleLoopTen();
        currentTimestamp();
        computeRangeProduct();
        pickRandomIndex();
        wallClockDate();
        raiseWrappedError();
        rethrowFailure();
        computeMargin();
        pauseLoopTen();
        computeSpread();
        getFixedEpochMillis();
        checkClockSkew();
        getCalibrationEpochMillis();
    }

    /**
     * Multiplies 10 through 29 in an int. At i = 17 the product is 980179200, and multiplying by
     * 18 would need 17643225600, which no int holds. The value wraps modulo 2^32 without error and
     * keeps wrapping for the remaining factors. multiplyRangeValues runs the same loop and returns
     * the same number.
     */
    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int multiplyRangeValues() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Ten passes of an empty loop; like the other LoopTen helpers, it computes and returns
     * nothing.
     */
    public void warmUpLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void settleLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Keeps one reading in t0 and compares two later, separate readings with it. A backward clock
     * step between the first two reads prints the first message. Otherwise the third read is
     * tested for equality, so if a millisecond passes before it, the last message prints even when
     * the second read matched t0.
     */
    public void checkClockSkew() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current millisecond; the four other Date helpers do the same.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date wallClockDate() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    /**
     * The pattern has no explicit zone, so parsing the fixed literal uses the device's default
     * time zone and the epoch milliseconds vary with it. A ParseException is printed and leaves
     * the result at 0. The other EpochMillis helpers, including getSampleEpochMillis, repeat this
     * parse.
     */
    public Long getCalibrationEpochMillis() {
        long result = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Long getAnchorEpochMillis() {
        long result = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Long getFixedEpochMillis() {
        long result = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Long getStartEpochMillis() {
        long result = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Long getBaselineEpochMillis() {
        long result = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Long getReferenceEpochMillis() {
        long result = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException and throws it on every
     * call, keeping the original as the cause. propagateFailure, throwWrappedFailure and
     * rethrowFailure are identical.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() is in [0, 1), so max times it plus min lies in [1, 100001), and the int cast
     * truncates to 1..100000. A draw of 0.25 gives 25001. The Index and Count variants are the
     * same.
     */
    public int pickRandomValue() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }

    public int pickRandomIndex() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }

    public int pickRandomCount() {
        int max = 100000;
        int min = 1;
        return (int) (Math.random() * max + min);
    }

    /**
     * Called first by runAllChecks, so it is one of the five helpers that run; it does the same
     * default-zone parse as getCalibrationEpochMillis.
     */
    public Long getSampleEpochMillis() {
        long result = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            result = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Subtracts b1 from b2, 12.33 - 312.55. The double constructors keep each literal's exact
     * binary value, so the raw difference carries a long tail. setScale(2, ROUND_HALF_EVEN) makes
     * it -300.22 before floatValue converts it. computeDifference, computeDelta, computeMargin and
     * computeOffset are the same.
     */
    public Float computeGap() {
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        BigDecimal b3 = b2.subtract(b1);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference() {
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        BigDecimal b3 = b2.subtract(b1);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDelta() {
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        BigDecimal b3 = b2.subtract(b1);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeMargin() {
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        BigDecimal b3 = b2.subtract(b1);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeOffset() {
        BigDecimal b1 = new BigDecimal(312.55);
        BigDecimal b2 = new BigDecimal(12.33);
        BigDecimal b3 = b2.subtract(b1);
        return b3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Divides b2 by b1, 12.12 / 111.33, about 0.10887, straight to scale 2 with HALF_EVEN, giving
     * 0.11. With a scale given, divide does not fail on a non-terminating result.
     */
    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(111.33);
        BigDecimal b2 = new BigDecimal(12.12);
        BigDecimal b3 = b2.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(111.33);
        BigDecimal b2 = new BigDecimal(12.12);
        BigDecimal b3 = b2.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    /**
     * Second call in runAllChecks and one that runs; same 0.11 quotient as computeRatio.
     */
    public Float computeShare() {
        BigDecimal b1 = new BigDecimal(111.33);
        BigDecimal b2 = new BigDecimal(12.12);
        BigDecimal b3 = b2.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    public Float computeFraction() {
        BigDecimal b1 = new BigDecimal(111.33);
        BigDecimal b2 = new BigDecimal(12.12);
        BigDecimal b3 = b2.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    public Float computeProportion() {
        BigDecimal b1 = new BigDecimal(111.33);
        BigDecimal b2 = new BigDecimal(12.12);
        BigDecimal b3 = b2.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    /**
     * Same 12.12 / 111.33 division rounded to 0.11; the fifth and last helper runAllChecks
     * completes before throwing.
     */
    public Float computeResidual() {
        BigDecimal b1 = new BigDecimal(111.33);
        BigDecimal b2 = new BigDecimal(12.12);
        BigDecimal b3 = b2.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

    /**
     * Also the 0.11 quotient; its runAllChecks call is after throwWrappedFailure and is not
     * reached.
     */
    public Float computeSpread() {
        BigDecimal b1 = new BigDecimal(111.33);
        BigDecimal b2 = new BigDecimal(12.12);
        BigDecimal b3 = b2.divide(b1, 2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }

}
