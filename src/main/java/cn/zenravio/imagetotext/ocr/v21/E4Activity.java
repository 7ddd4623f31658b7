/*
 * Defines an activity whose onCreate sets its layout, runs an external helper's runAll, and then
 * runs its own runAll, which calls each of the other local routines once in a fixed order. The
 * class has no fields, so the routines share no state. Each one builds its inputs from literals,
 * the clock or Math.random, and either returns a value or prints a line. Three routines always
 * throw a wrapped RuntimeException, and runAll catches each one where it is called.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSessionStarter2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * With no fields to read or write, any routine below can be called alone or in any order without
 * changing another's result.
 */
class E4Activity extends Activity {
    public E4Activity() {}

    /**
     * Each call allocates a fresh Date holding the wall-clock time at the moment of the call.
     */
    public Date currentDate() {
        Date a = new Date();
        return a;
    }

    /**
     * Both operands are built from double literals, so each BigDecimal holds the double's exact
     * binary value rather than the written decimal. The difference is therefore a tiny fraction
     * away from -300.22, and setScale(2, HALF_EVEN) brings it back to -300.22 before narrowing to
     * float.
     */
    public Float computeMargin() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float b3 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b3;
    }

    /**
     * The clock is read once as a baseline and again inside each comparison, so the < and == tests
     * each see their own reading. A later reading normally equals the baseline (same millisecond)
     * or exceeds it; only a backward step of the wall clock reaches the first branch, and exactly
     * one message is printed.
     */
    public void checkClockSteady() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random() is in [0, 1); times 100000 plus 1 gives [1, 100001), and the int cast
     * truncates, so results run from 1 to 100000 inclusive, e.g. 0.123456 becomes 12346.
     */
    public int randomSeed() {
        int seed = (int) (Math.random() * 100000 + 1);
        return seed;
    }

    /**
     * Same derivation as randomSeed, giving a separate draw from 1 to 100000.
     */
    public int randomSample() {
        int sample = (int) (Math.random() * 100000 + 1);
        return sample;
    }

    /**
     * A new formatter is built on every call, so no formatter is shared between calls. Parsing
     * uses the device's default time zone, so the returned epoch millis differ between zones. On
     * ParseException the trace is printed and 0 is returned.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0L;
        try {
            long parsed = sdf.parse("2010-12-11 12:12:21").getTime();
            millis = parsed;
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return millis;
    }

    /**
     * Same literal and pattern as parseFixedTimestamp, so both return the same value in one time
     * zone.
     */
    public Long parseReferenceTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0L;
        try {
            long parsed = sdf.parse("2010-12-11 12:12:21").getTime();
            millis = parsed;
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return millis;
    }

    /**
     * An explicit scale of 2 with HALF_EVEN stops divide from throwing ArithmeticException on a
     * non-terminating quotient. Here 12.12 / 111.33 is about 0.1089, which rounds to 0.11.
     */
    public Float computeRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float b3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b3;
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException
     * whose cause carries the message "Failed", so no throws clause is needed.
     */
    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Same parse as parseFixedTimestamp; 0 if parsing fails.
     */
    public Long parseSampleTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0L;
        try {
            long parsed = sdf.parse("2010-12-11 12:12:21").getTime();
            millis = parsed;
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return millis;
    }

    public Long parseEpochTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0L;
        try {
            long parsed = sdf.parse("2010-12-11 12:12:21").getTime();
            millis = parsed;
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return millis;
    }

    /**
     * again is a second reference to base, not a copy, so the caller gets the single Date created
     * here.
     */
    public Date createDate() {
        Date base = new Date();
        Date again = base;
        return again;
    }

    /**
     * target aliases source, so the returned object is the one new Date; no copy is made.
     */
    public Date createDateCopy() {
        Date source = new Date();
        Date target = source;
        return target;
    }

    /**
     * Same division and rounding as computeRatio, so this also yields 0.11.
     */
    public Float computeFraction() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float b3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b3;
    }

    /**
     * Same three-way test as checkClockSteady. If the clock ticks between the two comparisons,
     * control falls to the last branch.
     */
    public void checkClockOrder() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float b3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b3;
    }

    public Long parseBaseTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0L;
        try {
            long parsed = sdf.parse("2010-12-11 12:12:21").getTime();
            millis = parsed;
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return millis;
    }

    /**
     * Behaves like rethrowWrapped: always ends in a RuntimeException wrapping "Failed".
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * b is an alias of a, so one current-time Date is returned.
     */
    public Date createTimestamp() {
        Date a = new Date();
        Date b = a;
        return b;
    }

    public Float computeShare() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float b3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b3;
    }

    /**
     * Calling super.onCreate is required by the framework before the activity sets its content.
     * The rest runs synchronously on the main thread, so the helper's runAll completes before this
     * class's runAll starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_e4);

        // The helper is created fresh on each onCreate and is not kept once the method returns.
        ScanSessionStarter2 helper = new ScanSessionStarter2();
        helper.runAll();

        // No try is needed here because runAll catches its own throwing calls; anything else
        // thrown would escape onCreate.
        runAll();
    }

    public Float computeGap() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float b3 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b3;
    }

    public Float computeProportion() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float b3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b3;
    }

    public Float computeOffset() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float b3 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b3;
    }

    /**
     * Steps run strictly in the order listed. raiseWrappedError, rethrowWrapped and
     * failWithRuntime always throw; their exceptions are caught and logged so later steps still
     * run. Return values of all calls are discarded.
     */
    public void runAll() {
        noopLoopTen();
        parseEpochTime();
        createDateCopy();
        computeFraction();
        cumulativeProduct();
        parseBaseTime();
        // Catching RuntimeException covers the wrapper raiseWrappedError throws; the trace goes to
        // standard error and the sequence continues.
        try { raiseWrappedError(); } catch (RuntimeException err) { err.printStackTrace(); }
        computeShare();
        computeProportion();
        checkClockSkew();
        computeRatioValue();
        parseStartTime();
        computeScaledRatio();
        computeMargin();
        randomSeed();
        randomSample();
        parseFixedTimestamp();
        parseReferenceTime();
        rangeProduct();
        multiplyRange();
        productOfRange();
        idleSpinTen();
        computeRatio();
        try { rethrowWrapped(); } catch (RuntimeException err) { err.printStackTrace(); }
        spinTenIterations();
        accumulateProduct();
        parseSampleTime();
        createDate();
        multiplySequence();
        checkClockOrder();
        computeQuotient();
        try { failWithRuntime(); } catch (RuntimeException err) { err.printStackTrace(); }
        createTimestamp();
        computeGap();
        computeOffset();
        checkClockDrift();
        spinLoopCount();
        spinTenTimes();
        currentDate();
        checkClockSteady();
        computeProduct();
    }

    /**
     * Same clock comparison as checkClockSteady, with its own baseline reading.
     */
    public void checkClockSkew() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioValue() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float b3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b3;
    }

    /**
     * Same parse and zero fallback as parseFixedTimestamp.
     */
    public Long parseStartTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0L;
        try {
            long parsed = sdf.parse("2010-12-11 12:12:21").getTime();
            millis = parsed;
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return millis;
    }

    public Float computeScaledRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float b3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return b3;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product reaches 980179200 after p = 17, and
     * multiplying by 18 exceeds the int range, so from then on the value wraps under
     * two's-complement rules. The result is the true product reduced modulo 2^32.
     */
    public int computeProduct() {
        int product = 1;
        for (int p = 10; p < 30; p++) {
            product = product * p;
        }
        return product;
    }

    /**
     * Same loop and wrap-around as computeProduct, so the two always return equal values.
     */
    public int rangeProduct() {
        int product = 1;
        for (int p = 10; p < 30; p++) {
            product = product * p;
        }
        return product;
    }

    public int multiplyRange() {
        int product = 1;
        for (int p = 10; p < 30; p++) {
            product = product * p;
        }
        return product;
    }

    public int productOfRange() {
        int product = 1;
        for (int p = 10; p < 30; p++) {
            product = product * p;
        }
        return product;
    }

    /**
     * Ten iterations with an empty body and no return value; calling it changes nothing.
     */
    public void idleSpinTen() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public void spinTenIterations() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public int accumulateProduct() {
        int product = 1;
        for (int p = 10; p < 30; p++) {
            product = product * p;
        }
        return product;
    }

    public void noopLoopTen() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public int multiplySequence() {
        int product = 1;
        for (int p = 10; p < 30; p++) {
            product = product * p;
        }
        return product;
    }

    /**
     * Identical to computeProduct, including the int wrap from p = 18 onward.
     */
    public int cumulativeProduct() {
        int product = 1;
        for (int p = 10; p < 30; p++) {
            product = product * p;
        }
        return product;
    }

    public void spinLoopCount() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Empty ten-iteration loop, the same as noopLoopTen.
     */
    public void spinTenTimes() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
