/*
 * An activity that, once created, sets its layout, calls pauseLoop on a new ClockTestUtils, and
 * then runs its own runAllChecks. That sequence gives each of its three always-throwing calls its
 * own try, so every other routine in it still runs. The routines are self-contained: three-reading
 * clock comparisons that print, fixed BigDecimal arithmetic returned as Float, parsing of a
 * constant timestamp, random integers, empty loops and int products of 10 through 29. No fields
 * exist, so no routine depends on one that ran before it.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockTestUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class R17Activity extends Activity {
    public R17Activity() {}

    /**
     * Reads the clock twice. A backwards step prints the first line; otherwise a third reading is
     * compared with the first, so readings 2000, 2000, 2000 print the standing-still line and
     * 2000, 2001, 2001 print the moving-forward line.
     */
    public void checkClockOrder() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis();
        if (b < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random() is in [0, 1), so scaling by 100000, adding 1 and truncating gives 1 to 100000
     * inclusive; 0.75 gives 75001. Every random* method here uses this formula.
     */
    public int randomValue() {
        return (int)((Math.random() * 100000) + 1);
    }

    public int randomCount() {
        return (int)((Math.random() * 100000) + 1);
    }

    public int randomCode() {
        return (int)((Math.random() * 100000) + 1);
    }

    public int randomAmount() {
        return (int)((Math.random() * 100000) + 1);
    }

    /**
     * Yields 12.33 − 312.55 = −300.22. computeGap, computeOffset, computeDelta, computeSpan,
     * computeMargin and computeShift do the same subtraction.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // setScale needs a rounding mode because the exact difference of the two double expansions
        // has many decimals; without one it throws ArithmeticException.
        BigDecimal d = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }

    /**
     * new BigDecimal(double) keeps each literal's exact binary value, but two-place half-even
     * rounding absorbs that. 12.12 / 111.33 is about 0.1089, which becomes 0.11, returned as the
     * nearest float. A scale is needed because the quotient does not terminate.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal r = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float computeGap() {
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        BigDecimal gap = one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return gap.floatValue();
    }

    /**
     * Multiplies 10 through 29 in int. The true product is far above Integer.MAX_VALUE, so it
     * wraps modulo 2^32 without an exception, and the low 32 bits are returned. productOfRange,
     * productSample and productCheck give the same value.
     */
    public int productFromTen() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int randomSeed() {
        return (int)((Math.random() * 100000) + 1);
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Always throws a RuntimeException whose cause is a checked "Failed" Exception; the wrapping
     * removes the need for a throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses with the default locale and time zone, so the returned epoch milliseconds vary with
     * the device's zone. On ParseException it prints the trace and returns the initial 0.
     */
    public Long parseFixedTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public int randomIndex() {
        return (int)((Math.random() * 100000) + 1);
    }

    public Long parseSampleTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public int randomToken() {
        return (int)((Math.random() * 100000) + 1);
    }

    public Long parseReferenceTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public void checkClockStep() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Same comparison as checkClockOrder under other local names.
     */
    public void checkClockTick() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeOffset() {
        BigDecimal big = new BigDecimal(12.33);
        BigDecimal small = new BigDecimal(312.55);
        BigDecimal offset = big.subtract(small).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return offset.floatValue();
    }

    public Float computeDelta() {
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        BigDecimal delta = one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return delta.floatValue();
    }

    /**
     * Here start holds the smaller constant, so the result is 12.33 − 312.55 = −300.22.
     */
    public Float computeSpan() {
        BigDecimal start = new BigDecimal(12.33);
        BigDecimal end = new BigDecimal(312.55);
        BigDecimal span = start.subtract(end).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return span.floatValue();
    }

    public Float computeMargin() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        BigDecimal margin = first.subtract(second).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return margin.floatValue();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The layout is set before any work. pauseLoop runs to completion on this thread before
     * runAllChecks starts. It sits outside any try, so an exception from it would leave onCreate
     * and skip runAllChecks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_r17);
        new ClockTestUtils().pauseLoop();
        runAllChecks();
    }

    public Float computeShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal share = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return share.floatValue();
    }

    public Float computeShift() {
        BigDecimal p = new BigDecimal(12.33);
        BigDecimal q = new BigDecimal(312.55);
        BigDecimal shift = p.subtract(q).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return shift.floatValue();
    }

    public Float computeFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal fraction = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return fraction.floatValue();
    }

    /**
     * throwFailure, throwError and throwWrapped always throw; their exceptions are caught here, so
     * the calls after them run and onCreate returns.
     */
    public void runAllChecks() {
        // Calls run synchronously in this order on the thread that called onCreate, so the
        // sequence ends before onCreate returns.
        parseSampleTime();
        randomToken();
        parseReferenceTime();
        getCurrentDate();
        computeOffset();
        computeSpan();
        computeMargin();
        productCheck();
        computeShift();
        iterateTen();
        computeProportion();
        checkClockPulse();
        getNowDate();
        randomValue();
        randomCode();
        computeDifference();
        computeRatio();
        computeGap();
        productFromTen();
        randomSeed();
        loopTenTimes();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        spinTen();
        parseFixedTime();
        randomIndex();
        countToTen();
        productOfRange();
        checkClockStep();
        checkClockTick();
        computeDelta();
        productSample();
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeShare();
        computeFraction();
        computeQuotient();
        getCurrentTime();
        parseStampTime();
        checkClockOrder();
        randomCount();
        randomAmount();
    }

    public Float computeQuotient() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal quotient = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotient.floatValue();
    }

    /**
     * Same division as computeRatio; returns 0.11.
     */
    public Float computeProportion() {
        BigDecimal n = new BigDecimal(12.12);
        BigDecimal d = new BigDecimal(111.33);
        BigDecimal proportion = n.divide(d, 2, BigDecimal.ROUND_HALF_EVEN);
        return proportion.floatValue();
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public void checkClockPulse() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same input and pattern as parseFixedTime. A fresh SimpleDateFormat per call means no
     * instance of that non-thread-safe class is shared.
     */
    public Long parseStampTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Ten empty steps written as a while; the i++ in the body is what ends the loop.
     */
    public void iterateTen() {
        int i = 0;
        while (i < 10) {
            // do nothing
            i++;
        }
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++) { }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) { }
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productSample() {
        int product = 1;
        for (int k = 10; k < 30; k++) {
            product *= k;
        }
        return product;
    }

    /**
     * Same twenty-factor int product as productFromTen, wrapping to the same value.
     */
    public int productCheck() {
        int product = 1;
        for (int v = 10; v < 30; v++) {
            product *= v;
        }
        return product;
    }
}
