/*
 * Shows this activity's layout, calls runAll on a new GenericsRoutine, and then calls a fixed list
 * of its own helpers whose results are thrown away. The helpers share no fields and take no
 * arguments. Each one does a single job: divide or subtract fixed BigDecimal values, multiply a
 * fixed integer range, draw a random integer, read the clock, parse a fixed date text, run an
 * empty loop, or throw a wrapped exception. All of this happens synchronously during onCreate, in
 * the order runAllChecks gives.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.GenericsRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Keeps no fields, so helper calls cannot influence one another and their order does not change
 * any result.
 */
class Ib34Activity extends Activity {
    /**
     * No-argument constructor with an empty body; setup is left to onCreate.
     */
    public Ib34Activity() {
    }

    /**
     * Always throws: the checked Exception "Failed" is caught and rethrown as a RuntimeException
     * with it as the cause, so callers must catch RuntimeException to continue.
     */
    public void throwFailureSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception, like throwFailureSignal.
     */
    public void raiseErrorCase() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() is in [0, 1); times 100000 plus 1, truncated, gives 1 to 100000 inclusive,
     * e.g. 0.25 gives 25000 + 1 = 25001.
     */
    public int randomToken() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Divides 12.12 by 111.33 to scale 2, half-even: the quotient, about 0.1089, rounds to 0.11.
     * The BigDecimals hold the exact binary doubles, which does not change these two digits. The
     * scale argument is needed, since divide with no scale throws ArithmeticException for a
     * non-terminating quotient.
     */
    public Float computeFactor() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Returns a new Date at the current wall-clock millisecond.
     */
    public Date currentMoment() {
        return new Date();
    }

    /**
     * Parses a fixed date text with a year-month-day, 24-hour pattern using the default time zone,
     * so the result depends on the device's zone. If parsing fails, the trace is printed and 0 is
     * returned.
     */
    public Long parseTimestampValue() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            epoch = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Saves one clock reading, then compares later readings with it and prints one of three lines.
     * Each test calls currentTimeMillis anew, so the less-than and equality tests see different
     * readings.
     */
    public void checkClockDirection() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached only if the second reading was not below before and a third reading equals
            // it; with before = 500 and readings 500 and 500, this line prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another independent draw from 1 to 100000.
     */
    public int randomNumber() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Current time as a new Date.
     */
    public Date currentInstant() {
        return new Date();
    }

    /**
     * Always throws a wrapped RuntimeException, like throwFailureSignal.
     */
    public void throwLoggedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Subtracts 312.55 from 12.33 and rounds to two places, half-even, giving -300.22. The
     * subtraction is exact, so only setScale limits the digits.
     */
    public Float computeDelta() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Current time as a new Date.
     */
    public Date currentStamp() {
        return new Date();
    }

    /**
     * Same fixed division as computeFactor, returning 0.11.
     */
    public Float computeYield() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateValue() {
        return new Date();
    }

    /**
     * Same fixed parse as parseTimestampValue, with the same 0 on failure.
     */
    public Long parseStaticDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            epoch = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Independent draw from 1 to 100000, like randomToken.
     */
    public int randomSeed() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Independent draw from 1 to 100000, like randomToken.
     */
    public int randomNonce() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Independent draw from 1 to 100000, like randomToken.
     */
    public int randomKey() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Always throws a wrapped RuntimeException, like throwFailureSignal.
     */
    public void throwAbortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 0.11 result as computeFactor.
     */
    public Float computeIndex() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Current time as a new Date.
     */
    public Date currentSnapshot() {
        return new Date();
    }

    /**
     * Same fixed parse as parseTimestampValue.
     */
    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            epoch = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Current time as a new Date.
     */
    public Date currentWallTime() {
        return new Date();
    }

    /**
     * super.onCreate must come first, because Activity throws if a subclass omits it. Everything
     * after it runs before onCreate returns, so the first frame waits for the whole check list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_ib34);
        // A new GenericsRoutine is built on every onCreate, so recreating the activity runs runAll
        // again.
        GenericsRoutine class_generics = new GenericsRoutine();
        class_generics.runAll();
        runAllChecks();
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateValue2() {
        return new Date();
    }

    /**
     * Despite returning nothing, this runs the same three-way clock comparison as
     * checkClockDirection.
     */
    public void currentNowValue() {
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
     * Same three-way clock comparison as checkClockDirection.
     */
    public void checkClockTiming() {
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
     * Return values are ignored. The checks that always raise a RuntimeException are caught
     * here and printed, so every check runs.
     */
    public void runAllChecks() {
        multiplyTenToThirty();
        randomSeed();
        randomKey();
        // Always throws; the exception is caught so the remaining checks run.
        try { throwAbortFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleCounter();
        parseFixedDate();
        productSeries();
        waitCounter();
        currentNowValue();
        parseBaseTimestamp();
        productSpan();
        // Each throwing helper gets its own try block, so a throw skips only that one call.
        try { throwCaughtFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomSample();
        try { raiseErrorCase(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeFactor();
        currentMoment();
        parseTimestampValue();
        productRangeValue();
        checkClockDirection();
        randomNumber();
        currentInstant();
        try { throwLoggedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDelta();
        currentStamp();
        computeYield();
        currentDateValue();
        parseStaticDate();
        randomNonce();
        productAccumulate();
        computeIndex();
        currentSnapshot();
        foldProduct();
        currentWallTime();
        currentDateValue2();
        checkClockTiming();
        verifyClockMotion();
        parseReferenceTime();
        scanClockDrift();
        try { throwFailureSignal(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomToken();
        // currentMoment2 only runs an empty loop; it reads no clock and returns nothing.
        currentMoment2();
    }

    /**
     * Same fixed parse as parseTimestampValue, with 0 on failure.
     */
    public Long parseBaseTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            epoch = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Same three-way clock comparison as checkClockDirection.
     */
    public void verifyClockMotion() {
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
     * Same fixed parse as parseTimestampValue, with 0 on failure.
     */
    public Long parseReferenceTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            epoch = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Always throws a wrapped RuntimeException, like throwFailureSignal.
     */
    public void throwCaughtFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClockDirection.
     */
    public void scanClockDrift() {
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
     * Independent draw from 1 to 100000.
     */
    public int randomSample() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Ten passes of an empty loop; no effect.
     */
    public void currentMoment2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in an int. The true product, about 2.4e25, overflows, and int
     * arithmetic wraps silently, so the value is the product modulo 2^32 as a signed int. With
     * eighteen factors of 2 among the terms, that value is a nonzero multiple of 2^18.
     */
    public int productRangeValue() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same wrapped product of 10 through 29 as productRangeValue.
     */
    public int multiplyTenToThirty() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same wrapped product of 10 through 29 as productRangeValue.
     */
    public int productAccumulate() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Ten passes of an empty loop; no effect.
     */
    public void idleCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as productRangeValue.
     */
    public int foldProduct() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same wrapped product as productRangeValue.
     */
    public int productSeries() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Empty ten-pass loop, like idleCounter.
     */
    public void waitCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as productRangeValue.
     */
    public int productSpan() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }
}
