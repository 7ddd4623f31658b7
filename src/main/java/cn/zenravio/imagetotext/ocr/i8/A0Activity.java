/*
 * Sets up an activity that, when created, inflates its layout, calls a helper from another package
 * with no surrounding try, and then runs runAllChecks(). runAllChecks() invokes the class's
 * methods in a fixed order and wraps each of its seven throwing calls in its own try/catch. Each
 * RuntimeException is therefore printed and the sequence carries on through to currentDate() at
 * the end. The class has no fields; each method builds local values such as dates, BigDecimal
 * results, random ints or a parsed timestamp, and every return value is dropped.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Same pattern as the other activities: a helper, then runAllChecks(), whose always-throwing
 * calls are each caught where it makes them.
 */
public class A0Activity extends Activity {

    /**
     * Public no-argument constructor, through which the framework instantiates the activity.
     */
    public A0Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required superclass call; Activity throws SuperNotCalledException if it is missing.
        super.onCreate(savedInstanceState);
        // Content is set before the checks, so the screen is ready whatever the checks print.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_a0);

        // Not inside a try, unlike the throwing calls in runAllChecks(), so anything it throws
        // leaves onCreate before runAllChecks() starts.
        new SpiritUtils().performSpiritTests();
        // Returns normally, because each call inside it that throws is caught locally.
        runAllChecks();
    }

    /**
     * Parses the fixed string with the "yyyy-MM-dd HH:mm:ss" pattern in the default time zone and
     * returns epoch milliseconds. A new formatter is built per call, since SimpleDateFormat is not
     * thread-safe.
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
     * t0 is one clock read; each condition makes its own further read, so the two tests compare
     * different readings against t0.
     */
    public void checkClockMonotonic() {
        long t0 = System.currentTimeMillis();
        // Reached only if the wall clock moved backwards between reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkClockMonotonic(); prints exactly one line.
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
     * Always throws a RuntimeException carrying the checked Exception as its cause; runAllChecks()
     * catches it.
     */
    public void failWithRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * New Date holding the current time; the result is ignored by runAllChecks().
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Wraps a checked Exception in an unchecked one so the method needs no throws clause; it
     * always throws.
     */
    public void failWithWrappedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same wrap-and-throw; its call in runAllChecks() is wrapped in its own try/catch.
     */
    public void failWithNestedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Current time as a new Date.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Always throws; the cause is kept through the RuntimeException constructor, so
     * printStackTrace shows both exceptions.
     */
    public void failWithChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exCause) {
            throw new RuntimeException(exCause);
        }
    }

    /**
     * Fresh Date per call; nothing is stored.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal. The difference is about
     * -300.22 with long trailing digits until setScale(2, HALF_EVEN) rounds it to -300.22, and
     * floatValue() then gives the nearest float.
     */
    public Float computeDifference() {
        BigDecimal firstFactor = new BigDecimal(12.33d);
        BigDecimal secondFactor = new BigDecimal(312.55d);
        BigDecimal result = firstFactor.subtract(secondFactor);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void failWithThrownError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same subtraction and rounding as computeDifference(), about -300.22.
     */
    public Float computeGap() {
        BigDecimal firstFactor = new BigDecimal(12.33d);
        BigDecimal secondFactor = new BigDecimal(312.55d);
        BigDecimal result = firstFactor.subtract(secondFactor);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Divides at scale 2 with HALF_EVEN: 12.12 / 111.33 is about 0.1089, which becomes 0.11. A
     * plain divide without a scale would throw ArithmeticException, because this quotient does not
     * terminate.
     */
    public Float computeRatio() {
        BigDecimal firstFactor = new BigDecimal(12.12d);
        BigDecimal secondFactor = new BigDecimal(111.33d);
        BigDecimal result = firstFactor.divide(secondFactor, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Returns about -300.22, like computeDifference().
     */
    public Float computeDelta() {
        BigDecimal firstFactor = new BigDecimal(12.33d);
        BigDecimal secondFactor = new BigDecimal(312.55d);
        BigDecimal result = firstFactor.subtract(secondFactor);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same rounded subtraction, about -300.22.
     */
    public Float computeRemainder() {
        BigDecimal firstFactor = new BigDecimal(12.33d);
        BigDecimal secondFactor = new BigDecimal(312.55d);
        BigDecimal result = firstFactor.subtract(secondFactor);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * No-op loop.
     */
    public void idleLoopB() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Math.random() is in [0, 1), so scaling by 100000 and adding 1 before truncation yields 1 to
     * 100000. For example, 0.5 gives 50001.
     */
    public int randomId() {
        return (int)(Math.random() * 100000d + 1);
    }

    /**
     * Same fixed-string parse as parseFixedTime(); 0 after a ParseException.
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
     * Current moment as a new Date.
     */
    public Date todayDate() {
        return new Date();
    }

    /**
     * Current moment as a new Date; runAllChecks() calls it fourth and drops it.
     */
    public Date currentMoment() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping "Failed".
     */
    public void failWithCaughtError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Always throws; it is the first throwing call runAllChecks() makes and catches.
     */
    public void failWithRethrown() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Subtraction rounded to two places, about -300.22.
     */
    public Float computeOffset() {
        BigDecimal firstFactor = new BigDecimal(12.33d);
        BigDecimal secondFactor = new BigDecimal(312.55d);
        BigDecimal result = firstFactor.subtract(secondFactor);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Three-branch clock comparison writing one line to System.out.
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
     * New Date for the current instant.
     */
    public Date currentInstant() {
        return new Date();
    }

    /**
     * The running product passes Integer.MAX_VALUE when i reaches 18, and int multiplication
     * wraps, so the result is the low 32 bits of the true product. With eighteen factors of two in
     * the range, fewer than 32, the result is nonzero.
     */
    public int computeProductRangeB() {
        int p = 1;
        // compute product of numbers 10..29
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    /**
     * Same wrapped product as computeProductRangeB().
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
     * Returns about -300.22 as a Float.
     */
    public Float computeSpan() {
        BigDecimal firstFactor = new BigDecimal(12.33d);
        BigDecimal secondFactor = new BigDecimal(312.55d);
        BigDecimal result = firstFactor.subtract(secondFactor);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Division rounded to 0.11, as in computeRatio().
     */
    public Float computeQuotient() {
        BigDecimal firstFactor = new BigDecimal(12.12d);
        BigDecimal secondFactor = new BigDecimal(111.33d);
        BigDecimal result = firstFactor.divide(secondFactor, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Fixed-string parse, default time zone, 0 on failure.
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
     * Clock comparison; the first branch fires only on a backwards clock step.
     */
    public void checkClockJumpBack() {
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
     * failWithRethrown() is the fifth call and always throws, as do the other failWith* calls. Each
     * exception is caught where the call is made, so every call listed here runs.
     */
    public void runAllChecks() {
        // Every return value in this method is discarded; the visible effects are the clock-check
        // prints and the stack traces of the caught exceptions.
        computeRemainder();
        randomId();
        parseFixedTimestamp();
        currentMoment();
        // This call always throws; the exception is caught, so the rest of this method still runs.
        try {
            failWithRethrown();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Runs only because the preceding exception was caught locally.
        checkClockSkew();
        currentInstant();
        computeSpan();
        parseFixedMoment();
        randomToken();
        computeProductRangeD();
        computeMargin();
        randomCode();
        // Prints one of the three clock messages.
        checkClockMonotonic();
        try {
            failWithRuntimeError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        idleLoopA();
        try {
            failWithWrappedError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            failWithNestedError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        currentTimestamp();
        try {
            failWithChainedError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        nowDate();
        computeDifference();
        try {
            failWithThrownError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Runs after six of the seven throwing calls have been caught.
        computeGap();
        computeRatio();
        computeDelta();
        idleLoopB();
        computeProductRangeA();
        todayDate();
        try {
            failWithCaughtError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeOffset();
        computeProductRangeB();
        computeProductRangeC();
        computeQuotient();
        checkClockJumpBack();
        currentTime();
        parseFixedInstant();
        idleLoopC();
        parseFixedTime();
        checkClockDrift();
        // Last call; it is reached because every throwing call above is caught where it is made.
        currentDate();
    }

    /**
     * Returns 1 to 100000 from the shared Math.random() generator.
     */
    public int randomToken() {
        return (int)(Math.random() * 100000d + 1);
    }

    /**
     * Current time as a new Date.
     */
    public Date currentTime() {
        return new Date();
    }

    /**
     * Fixed-string parse returning epoch milliseconds, or 0 after a ParseException.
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
     * Subtraction rounded to about -300.22.
     */
    public Float computeMargin() {
        BigDecimal firstFactor = new BigDecimal(12.33d);
        BigDecimal secondFactor = new BigDecimal(312.55d);
        BigDecimal result = firstFactor.subtract(secondFactor);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Returns 1 to 100000, like randomId().
     */
    public int randomCode() {
        return (int)(Math.random() * 100000d + 1);
    }

    /**
     * No-op loop.
     */
    public void idleLoopC() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Wrapped int product of 10 through 29; returns the same value on every call.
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
     * Identical wrapped product; runAllChecks() calls it before the other product methods.
     */
    public int computeProductRangeD() {
        int p = 1;
        // compute product of numbers 10..29
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }
}
