/*
 * Builds this screen from a layout, runs a NoiseHelper2, then calls this class's own runAll, and
 * onCreate guards each of the two in its own try/catch. runAll lists about forty no-argument
 * routines, but its first call, failWithError, always throws. Control therefore returns straight
 * to the catch in onCreate, and none of the later routines run along that path. The other methods
 * share no state: random ints, a wrapped int product, fixed BigDecimal arithmetic, a fixed date
 * parse, clock reads and empty loops.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.NoiseHelper2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private Activity with no fields; each method uses only locals.
 */
class Eb30Activity extends Activity{

    public Eb30Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView so the Activity base is initialised.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_eb30);
        // Guarded on its own, so an unchecked exception from the helper is printed and runAll
        // still gets its turn.
        NoiseHelper2 noiseHelper = new NoiseHelper2();
        try {
            noiseHelper.runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            // runAll throws at its first line; this catch prints that trace, and onCreate then
            // returns normally.
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the clock once, then again inside each condition, so the comparisons use later
     * instants than a.
     */
    public void checkClockJitter() {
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
     * Always throws a RuntimeException whose cause is the checked Exception "Failed".
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The fixed text is read in the device's default time zone, so the millis returned depend on
     * the zone.
     */
    public Long parseFixedTimeMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returned only after a ParseException has been printed.
        return 0L;
    }

    public Long parseFixedDateMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Rounds at two places with mode 6, which is ROUND_HALF_EVEN; 12.33 − 312.55 comes back as
     * about −300.22.
     */
    public Float subtractHalfUp() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        BigDecimal result2 = result.setScale(2, 6);
        return result2.floatValue();
    }

    /**
     * A new Date taken from the current time.
     */
    public Date currentInstant() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentDateTime() {
        return new Date();
    }

    public Float subtractRounded() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        BigDecimal result2 = result.setScale(2, 6);
        return result2.floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * The int product of 10 to 29 overflows at factor 18 and wraps, so the return is the 32-bit
     * remainder, the same on every call.
     */
    public int productSpan() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    /**
     * Same wrapped product as productSpan.
     */
    public int productRange() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public int productTotal() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public int productChain() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    /**
     * Truncates a value in [1, 100001) to an int from 1 to 100000.
     */
    public int randomInt() {
        return (int) (Math.random()*100000+1);
    }

    public void idlePause() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The "Time stood still!" path needs the third read to land in the same millisecond as the
     * first.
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

    /**
     * Same three-way clock comparison as checkClockSkew.
     */
    public void checkClockTick() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic() {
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

    /**
     * Same subtraction and half-even rounding as subtractHalfUp.
     */
    public Float subtractScaled() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        BigDecimal result2 = result.setScale(2, 6);
        return result2.floatValue();
    }

    public void idleTicks() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 12.12 ÷ 111.33 ≈ 0.10886, rounded half-even at scale 2 to 0.11; without the scale and mode,
     * this non-terminating division would throw.
     */
    public Float divideScaled() {
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal1 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal.divide(bigDecimal1, 2, 6);
        return result.floatValue();
    }

    public void checkClockElapsed() {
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
     * Deterministic; returns the same wrapped int as the other product methods.
     */
    public int productSequence() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p = p * i;
        }
        return p;
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Rounds half-even, not by truncation, and gives about −300.22.
     */
    public Float subtractTruncated() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        BigDecimal result2 = result.setScale(2, 6);
        return result2.floatValue();
    }

    /**
     * Like every failWith method here, it never returns normally.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedInstant() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * The RuntimeException(Throwable) constructor takes its message from the cause, so the message
     * reads "java.lang.Exception: Failed".
     */
    public void failWithChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedEpochMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * The very first call always throws, so in this order none of the later calls are reached, and
     * the exception leaves this method.
     */
    public void runAll() {
        failWithError();
        // Reached only if failWithError returns, which it cannot as written; the same applies to
        // every call below.
        subtractRounded();
        checkClockTick();
        currentMoment();
        idleLoop();
        // A second unconditional throw; even if the first call returned, the sequence would stop
        // here.
        failWithUnchecked();
        divideScaled();
        currentDateTime();
        productSequence();
        idlePause();
        productTotal();
        currentTimestamp();
        idleTicks();
        currentDate();
        currentInstant();
        checkClockMonotonic();
        parseFixedEpochMillis();
        parseFixedDateMillis();
        checkClockSkew();
        productSpan();
        failWithWrapped();
        subtractScaled();
        parseFixedInstant();
        randomInt();
        parseFixedClockMillis();
        failWithChained();
        checkClockDrift();
        failWithCause();
        failWithException();
        failWithTrace();
        subtractTruncated();
        productChain();
        checkClockJitter();
        subtractHalfUp();
        idleSpin();
        randomOffset();
        checkClockElapsed();
        subtractFixedScale();
        productRange();
        parseFixedTimeMillis();
        // Last in the list and also always throws, so runAll cannot complete normally from any
        // point.
        failWithRuntime();
    }

    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomOffset() {
        return (int) (Math.random()*100000+1);
    }

    /**
     * Same −300.22 result as the other subtract methods.
     */
    public Float subtractFixedScale() {
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal1 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal.subtract(bigDecimal1);
        BigDecimal result2 = result.setScale(2, 6);
        return result2.floatValue();
    }

    /**
     * Called first by runAll; its exception ends runAll and is caught in onCreate.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * Wraps and rethrows in the same way as failWithError.
     */
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithTrace() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fixed-text parse; returns a boxed Long, or 0 if parsing fails.
     */
    public Long parseFixedClockMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

}
