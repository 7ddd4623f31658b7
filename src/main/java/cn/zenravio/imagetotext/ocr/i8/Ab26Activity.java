/*
 * Sets up an activity that, when created, inflates its layout, calls a helper from another package
 * outside any try, and then runs runAllChecks(). runAllChecks() calls the class's methods in a
 * fixed order and surrounds each of its four throwing calls with its own try/catch, so it always
 * runs through to computeOffset(). The class has no fields; each method builds fresh local values
 * such as dates, BigDecimal results, random ints or parsed timestamps, and returns them to a
 * caller that drops them.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockMathUtils5;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This activity follows the same shape: it runs a helper, then runAllChecks(), whose
 * always-throwing calls are each caught where it makes them.
 */
class Ab26Activity extends Activity {

    /**
     * Public no-argument constructor, used by the framework to instantiate the activity.
     */
    public Ab26Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call; without it the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout is set first, so it is in place before the helper and checks run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_ab26);

        // Not inside a try, so anything it throws leaves onCreate before runAllChecks() is
        // reached.
        new ClockMathUtils5().spinWait();
        // Returns normally, because each throwing call inside it is caught on the spot.
        runAllChecks();
    }

    /**
     * Each factor holds the exact binary value of its double literal. The difference is about
     * -300.22 with trailing digits until setScale(2, HALF_EVEN) rounds it to -300.22, and
     * floatValue() then gives the nearest float.
     */
    public Float computeSpan() {
        BigDecimal firstFactor = new BigDecimal(12.33d);
        BigDecimal secondFactor = new BigDecimal(312.55d);
        BigDecimal result = firstFactor.subtract(secondFactor);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * t0 is the first clock read and each test reads again, so the else-if compares a newer value
     * than the if.
     */
    public void checkClockOrder() {
        long t0 = System.currentTimeMillis();
        // True only if the wall clock moved backwards between reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same rounded subtraction as computeSpan(), about -300.22.
     */
    public Float computeMargin() {
        BigDecimal firstFactor = new BigDecimal(12.33d);
        BigDecimal secondFactor = new BigDecimal(312.55d);
        BigDecimal result = firstFactor.subtract(secondFactor);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Returns about -300.22, like computeSpan().
     */
    public Float computeOffset() {
        BigDecimal firstFactor = new BigDecimal(12.33d);
        BigDecimal secondFactor = new BigDecimal(312.55d);
        BigDecimal result = firstFactor.subtract(secondFactor);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * The scale is passed to divide: 12.12 / 111.33 is about 0.1089, and HALF_EVEN at two places
     * gives 0.11. An unscaled divide would throw ArithmeticException for this non-terminating
     * quotient.
     */
    public Float computeRatio() {
        BigDecimal firstFactor = new BigDecimal(12.12d);
        BigDecimal secondFactor = new BigDecimal(111.33d);
        BigDecimal result = firstFactor.divide(secondFactor, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Clock comparison printing exactly one of three lines.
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

    /**
     * Parses the fixed string in the device's default time zone, so the epoch milliseconds vary by
     * zone. A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
     */
    public Long parseFixedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0L;
        try {
            long clock = sdf.parse("2010-12-11 12:12:21").getTime();
            ts = clock;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Ten empty iterations with no side effects.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Returns 0.11, like computeRatio().
     */
    public Float computeQuotient() {
        BigDecimal firstFactor = new BigDecimal(12.12d);
        BigDecimal secondFactor = new BigDecimal(111.33d);
        BigDecimal result = firstFactor.divide(secondFactor, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same parse as parseFixedTime(); 0 on a ParseException.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0L;
        try {
            long clock = sdf.parse("2010-12-11 12:12:21").getTime();
            ts = clock;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseFixedMoment() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0L;
        try {
            long clock = sdf.parse("2010-12-11 12:12:21").getTime();
            ts = clock;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * No-op loop.
     */
    public void idleLoopB() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Division rounded to 0.11.
     */
    public Float computeShare() {
        BigDecimal firstFactor = new BigDecimal(12.12d);
        BigDecimal secondFactor = new BigDecimal(111.33d);
        BigDecimal result = firstFactor.divide(secondFactor, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Fixed-string parse returning epoch milliseconds, or 0.
     */
    public Long parseFixedInstant() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0L;
        try {
            long clock = sdf.parse("2010-12-11 12:12:21").getTime();
            ts = clock;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Returns the same 0.11 quotient.
     */
    public Float computeFraction() {
        BigDecimal firstFactor = new BigDecimal(12.12d);
        BigDecimal secondFactor = new BigDecimal(111.33d);
        BigDecimal result = firstFactor.divide(secondFactor, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same clock comparison as checkClockOrder().
     */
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

    /**
     * Fixed-string parse in the default time zone.
     */
    public Long parseFixedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0L;
        try {
            long clock = sdf.parse("2010-12-11 12:12:21").getTime();
            ts = clock;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * The catch block's throw is the only exit, so this always raises a RuntimeException whose
     * cause is the checked Exception "Failed".
     */
    public void failWithRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same parse and 0 fallback as parseFixedTime(); runAllChecks() calls it third.
     */
    public Long parseFixedEpoch() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0L;
        try {
            long clock = sdf.parse("2010-12-11 12:12:21").getTime();
            ts = clock;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * The product passes Integer.MAX_VALUE when i reaches 18, and int multiplication wraps, so the
     * low 32 bits of the true product are returned. There are eighteen factors of two in the
     * range, under 32, so the result is not zero.
     */
    public int computeProductRangeA() {
        int p = 1;
        // compute product of numbers 10..29
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    /**
     * Math.random() is in [0, 1), so times 100000 plus 1, truncated, gives 1 to 100000. For
     * example, 0.25 gives 25001.
     */
    public int randomId() {
        return (int)(Math.random() * 100000d + 1);
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception.
     */
    public void failWithWrappedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Returns 1 to 100000 from the shared Math.random() generator.
     */
    public int randomToken() {
        return (int)(Math.random() * 100000d + 1);
    }

    public int randomCode() {
        return (int)(Math.random() * 100000d + 1);
    }

    /**
     * Always throws; it is the first throwing call runAllChecks() makes.
     */
    public void failWithNestedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * Same wrapped product as computeProductRangeA().
     */
    public int computeProductRangeB() {
        int p = 1;
        // compute product of numbers 10..29
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public int computeProductRangeC() {
        int p = 1;
        // compute product of numbers 10..29
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    /**
     * Same wrapped int product; every call returns the same value.
     */
    public int computeProductRangeD() {
        int p = 1;
        // compute product of numbers 10..29
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    /**
     * Returns about -300.22 as a boxed Float.
     */
    public Float computeDelta() {
        BigDecimal firstFactor = new BigDecimal(12.33d);
        BigDecimal secondFactor = new BigDecimal(312.55d);
        BigDecimal result = firstFactor.subtract(secondFactor);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * failWithNestedError() is the seventh call and always throws, as do failWithChainedError(),
     * failWithRuntimeError() and failWithWrappedError(). Each exception is caught where the call
     * is made, so every call listed here runs.
     */
    public void runAllChecks() {
        // Results are ignored throughout; the visible effects are the clock-check prints and the
        // stack traces from the caught exceptions.
        idleLoopC();
        parseFixedDate();
        parseFixedEpoch();
        randomId();
        idleLoopD();
        randomToken();
        // This call always throws; the exception is caught, so the rest of this method still runs.
        try {
            failWithNestedError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Reached only because the exception just above was caught locally.
        computeProductRangeB();
        computeProductRangeD();
        parseFixedStamp();
        computeRate();
        currentInstant();
        try {
            failWithChainedError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        checkClockOrder();
        currentDate();
        computeRatio();
        checkClockSkew();
        parseFixedTime();
        idleLoopA();
        computeQuotient();
        parseFixedTimestamp();
        parseFixedMoment();
        idleLoopB();
        computeShare();
        parseFixedInstant();
        computeFraction();
        checkClockDrift();
        try {
            failWithRuntimeError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Runs after three of the four throwing calls have been caught.
        computeProductRangeA();
        try {
            failWithWrappedError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        idleLoopE();
        randomCode();
        currentMoment();
        computeProductRangeC();
        computeDelta();
        randomSeed();
        computeProportion();
        parseFixedClock();
        computeSpan();
        computeMargin();
        // Last call; reached because no exception escapes the try blocks above.
        computeOffset();
    }

    /**
     * Fixed-string parse, default time zone, 0 on failure.
     */
    public Long parseFixedStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0L;
        try {
            long clock = sdf.parse("2010-12-11 12:12:21").getTime();
            ts = clock;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Returns 1 to 100000, like randomId().
     */
    public int randomSeed() {
        return (int)(Math.random() * 100000d + 1);
    }

    /**
     * Division rounded to two places, giving 0.11.
     */
    public Float computeRate() {
        BigDecimal firstFactor = new BigDecimal(12.12d);
        BigDecimal secondFactor = new BigDecimal(111.33d);
        BigDecimal result = firstFactor.divide(secondFactor, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float computeProportion() {
        BigDecimal firstFactor = new BigDecimal(12.12d);
        BigDecimal secondFactor = new BigDecimal(111.33d);
        BigDecimal result = firstFactor.divide(secondFactor, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Current instant as a new Date.
     */
    public Date currentInstant() {
        return new Date();
    }

    /**
     * Same fixed-string parse; yields 0 if a ParseException occurs.
     */
    public Long parseFixedClock() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0L;
        try {
            long clock = sdf.parse("2010-12-11 12:12:21").getTime();
            ts = clock;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Always throws; the original Exception travels as the RuntimeException's cause.
     */
    public void failWithChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exCause) {
            throw new RuntimeException(exCause);
        }
    }
}
