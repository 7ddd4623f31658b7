/*
 * Builds an activity that, when created, inflates its layout, runs a helper from another package
 * and then runAllChecks(), and catches a RuntimeException from each of the two. runAllChecks()
 * calls the class's methods in a fixed order. Its fourth call, failWithWrappedError(), always
 * throws and nothing inside runAllChecks() catches it. So only todayDate(), checkClockDrift() and
 * checkClockJump() run before control returns to the catch in onCreate. The class has no fields
 * and its methods share no state: each builds fresh local values such as dates, BigDecimal
 * results, random ints or a parsed timestamp, and every result is discarded.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each lifecycle callback here runs one helper and then runAllChecks(). runAllChecks() always ends
 * by throwing, and onCreate catches that exception so the activity still opens.
 */
class Z25Activity extends Activity {

    /**
     * Public no-argument constructor, which the Android framework uses to instantiate the
     * activity.
     */
    public Z25Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this superclass call; if it is skipped, the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout is set before any check runs, so the screen content is in place even though
        // runAllChecks() throws partway through.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_z25);

        // This helper runs before runAllChecks(). If it throws, the exception is caught and the
        // checks below still run.
        try {
            new SpiritHelper().runSpiritChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            // Throws out of its fourth call; the catch prints the trace and onCreate then returns
            // normally.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException, which needs no throws
     * clause and keeps the original as its cause.
     */
    public void failWithWrappedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Calls run strictly top to bottom and every result is dropped. Nothing here catches, so the
     * RuntimeException from failWithWrappedError() ends the method after three calls and none of
     * the calls below it run. Moving that call up or down changes how many of the others execute.
     */
    public void runAllChecks() {
        todayDate();
        checkClockDrift();
        checkClockJump();
        // Execution stops here and control goes back to the catch in onCreate.
        failWithWrappedError();
        computeGap();
        parseFixedTimestamp();
        parseFixedTime();
        computeRate();
        computeQuotient();
        randomId();
        failWithChainedError();
        nowDate();
        computeRemainder();
        failWithRuntimeError();
        computeFraction();
        checkClockSkew();
        idleLoopA();
        checkClockOrder();
        randomSeed();
        computeProductRangeA();
        computeDifference();
        parseFixedDate();
        idleLoopB();
        checkClockStability();
        randomToken();
        checkClockRollback();
        currentDate();
        randomNumber();
        computeProductRangeC();
        computeProportion();
        currentTimestamp();
        computeDelta();
        computeRatio();
        idleLoopC();
        computeShare();
        checkClockTicks();
        parseFixedMoment();
        parseFixedInstant();
        failWithNestedError();
        computeProductRangeD();
        idleLoopD();
    }

    /**
     * Ten empty iterations with no side effects; runAllChecks() lists it after the throwing call,
     * so it is never reached from there.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Parses the fixed string with SimpleDateFormat in the device's default time zone, so the
     * epoch milliseconds returned vary with that zone. A new formatter is built on each call
     * because SimpleDateFormat is not thread-safe.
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

    /**
     * new BigDecimal(double) keeps the double's exact binary value, so neither factor is exactly
     * 12.33 or 312.55, and the difference is about -300.22 followed by long trailing digits.
     */
    public Float computeGap() {
        BigDecimal firstFactor = new BigDecimal(12.33d);
        BigDecimal secondFactor = new BigDecimal(312.55d);
        BigDecimal result = firstFactor.subtract(secondFactor);
        // Rounding to two places with HALF_EVEN trims those digits to give -300.22, which
        // floatValue() then turns into the nearest float.
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same wrap-and-throw as failWithWrappedError(). It sits after that call in runAllChecks(), so
     * it never runs from there.
     */
    public void failWithChainedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The true product of 10 through 29 passes Integer.MAX_VALUE once i reaches 18, and int
     * multiplication wraps silently, so the value returned is the low 32 bits of that product. The
     * range holds eighteen factors of two, fewer than 32, so the wrapped result is not zero.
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
     * Reads the clock into t0, then reads it again for each test, so the else-if compares a newer
     * reading than the if did.
     */
    public void checkClockDrift() {
        long t0 = System.currentTimeMillis();
        // True only if the wall clock was set backwards between the two reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current moment; runAllChecks() runs this first and discards the
     * result.
     */
    public Date todayDate() {
        return new Date();
    }

    /**
     * Math.random() lies in [0, 1), so the product lies in [0, 100000), and adding 1 before the
     * int cast truncates gives 1 to 100000 inclusive. For example, 0.999995 gives 99999.5 + 1 =
     * 100000.5, which is cast to 100000.
     */
    public int randomId() {
        return (int)(Math.random() * 100000d + 1);
    }

    /**
     * Same pattern, same string and same 0 fallback as parseFixedTimestamp().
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
     * Builds a fresh Date on each call; nothing caches it.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Same clock comparison as checkClockDrift(); it is the last method runAllChecks() reaches
     * before the throw.
     */
    public void checkClockJump() {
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
     * Current time as a Date, built anew on each call.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Same as currentTimestamp(); runAllChecks() never reaches it.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same rounded subtraction as computeGap(), returning about -300.22.
     */
    public Float computeRemainder() {
        BigDecimal firstFactor = new BigDecimal(12.33d);
        BigDecimal secondFactor = new BigDecimal(312.55d);
        BigDecimal result = firstFactor.subtract(secondFactor);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Empty loop with no effect on any state.
     */
    public void idleLoopB() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Returns an int from 1 to 100000 by the same scaling as randomId().
     */
    public int randomSeed() {
        return (int)(Math.random() * 100000d + 1);
    }

    /**
     * Same three-branch clock comparison; exactly one of the three messages prints on each call.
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
     * Scale and rounding are passed to divide itself: 12.12 / 111.33 is about 0.1089, which
     * HALF_EVEN at two places makes 0.11. Without a scale, BigDecimal.divide throws
     * ArithmeticException for a quotient that has no exact decimal form.
     */
    public Float computeRate() {
        BigDecimal firstFactor = new BigDecimal(12.12d);
        BigDecimal secondFactor = new BigDecimal(111.33d);
        BigDecimal result = firstFactor.divide(secondFactor, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Clock comparison whose only effect is the line written to System.out.
     */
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
     * Draws from the same shared Math.random() generator as the other random methods, giving 1 to
     * 100000.
     */
    public int randomToken() {
        return (int)(Math.random() * 100000d + 1);
    }

    /**
     * Fixed-string parse in the default time zone, returning 0 if parsing fails.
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
     * No-op loop.
     */
    public void idleLoopD() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * No-op loop, like idleLoopD().
     */
    public void idleLoopC() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same wrapped product as computeProductRangeA(); both return the same int on every call.
     */
    public int computeProductRangeC() {
        int p = 1;
        // compute product of numbers 10..29
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    /**
     * Returns 1 to 100000, like randomId().
     */
    public int randomNumber() {
        return (int)(Math.random() * 100000d + 1);
    }

    /**
     * Fixed-string parse returning epoch milliseconds, or 0 after a ParseException.
     */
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
     * Clock comparison identical to checkClockDrift().
     */
    public void checkClockStability() {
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
     * Rounded division as in computeRate(); returns 0.11 as a boxed Float.
     */
    public Float computeQuotient() {
        BigDecimal firstFactor = new BigDecimal(12.12d);
        BigDecimal secondFactor = new BigDecimal(111.33d);
        BigDecimal result = firstFactor.divide(secondFactor, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Returns the same 0.11 as computeRate().
     */
    public Float computeFraction() {
        BigDecimal firstFactor = new BigDecimal(12.12d);
        BigDecimal secondFactor = new BigDecimal(111.33d);
        BigDecimal result = firstFactor.divide(secondFactor, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Wrapped int product of 10 through 29, identical to the other product methods.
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
     * The throw in the catch block is the method's only exit, so callers always get a
     * RuntimeException whose cause is the checked Exception with message "Failed".
     */
    public void failWithRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Clock comparison; the first branch needs a backwards clock step between reads.
     */
    public void checkClockRollback() {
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
     * Same clock comparison; each call makes three separate currentTimeMillis() reads.
     */
    public void checkClockTicks() {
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
     * Division rounded to two places, giving 0.11.
     */
    public Float computeProportion() {
        BigDecimal firstFactor = new BigDecimal(12.12d);
        BigDecimal secondFactor = new BigDecimal(111.33d);
        BigDecimal result = firstFactor.divide(secondFactor, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Subtraction rounded to two places, giving about -300.22.
     */
    public Float computeDifference() {
        BigDecimal firstFactor = new BigDecimal(12.33d);
        BigDecimal secondFactor = new BigDecimal(312.55d);
        BigDecimal result = firstFactor.subtract(secondFactor);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Always throws a wrapped RuntimeException; runAllChecks() lists it long after the first
     * throw.
     */
    public void failWithNestedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same arithmetic as computeDifference().
     */
    public Float computeDelta() {
        BigDecimal firstFactor = new BigDecimal(12.33d);
        BigDecimal secondFactor = new BigDecimal(312.55d);
        BigDecimal result = firstFactor.subtract(secondFactor);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same 0.11 quotient as computeRate().
     */
    public Float computeShare() {
        BigDecimal firstFactor = new BigDecimal(12.12d);
        BigDecimal secondFactor = new BigDecimal(111.33d);
        BigDecimal result = firstFactor.divide(secondFactor, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same 0.11 quotient as computeRate(); the Float is autoboxed from floatValue().
     */
    public Float computeRatio() {
        BigDecimal firstFactor = new BigDecimal(12.12d);
        BigDecimal secondFactor = new BigDecimal(111.33d);
        BigDecimal result = firstFactor.divide(secondFactor, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Fixed-string parse in the default time zone; yields 0 on failure.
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
}
