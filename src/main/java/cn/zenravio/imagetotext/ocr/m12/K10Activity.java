/*
 * Sets up another activity screen that loads its layout, runs an external sample object, and then
 * runs one long fixed call sequence. The local methods include bounded random draws, fixed-string
 * date parsing, wall-clock comparisons, overflowing int products, empty loops, rounded BigDecimal
 * arithmetic and always-throwing methods. runAllChecks has no try blocks of its own, so the first
 * throwing call ends it. onCreate wraps runAllChecks in a single catch for RuntimeException, which
 * prints the stack trace and lets creation complete. No fields are shared, so each call's result
 * is discarded and no call depends on another.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockRatioSamples;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private Activity subclass with no fields; every method works only on local values.
 */
class K10Activity extends Activity {

    /**
     * The framework instantiates activities through a public no-argument constructor.
     */
    public K10Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first, or the framework throws after onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_k10);
        // Runs before and outside the try block, so an exception from it skips runAllChecks and
        // propagates out of onCreate.
        new ClockRatioSamples().repeatTen();
        // Only RuntimeException and its subclasses are caught. The wrapped exception from
        // raiseFault is one of them, so onCreate completes normally after printing it.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs in this order. raiseFault always throws, so only the calls before it finish, and
     * onCreate catches that exception.
     */
    public void runAllChecks() {
        // Ten calls, from here through chainProduct, complete before the sequence stops.
        currentDateValue();
        parseFixedBoundary();
        computeRatio();
        randomSeed();
        computeDelta();
        randomIndex();
        checkClockDrift();
        busyLoop();
        checkClockSkew();
        chainProduct();
        raiseFault();
        // Calls from here down are reached only if every call above returns normally; that
        // includes five more throwing methods.
        spinIdle();
        computeDivisor();
        computeBalance();
        parseFixedClock();
        computeShare();
        currentDateStamp();
        checkClockRate();
        raiseFlaw();
        spinWait();
        parseFixedSlot();
        parseFixedWindow();
        rangeProduct();
        multiplyRange();
        emptyPass();
        currentDateNow();
        raiseGlitch();
        foldRange();
        randomSalt();
        idleCycle();
        randomKey();
        raiseBreak();
        raiseTrouble();
        computeFactor();
        raiseMistake();
        parseFixedTick();
        computeDividend();
        parseFixedLimit();
        randomPick();
        productOfRangeSet();
        randomNonce();
    }

    /**
     * Returns 1 to 100000 inclusive: Math.random() in [0, 1) is scaled to [0, 100000), shifted by
     * 1 and truncated. A draw of 0.0 gives 1 and 0.25 gives 25001.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same bounded draw as randomSeed.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSalt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Parses the fixed string into epoch milliseconds with a fresh formatter. The result depends
     * on the default time zone, and it falls back to 0 if parsing fails.
     */
    public Long parseFixedClock() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            // The wall time is read in the default zone, and getTime returns its UTC millisecond
            // count.
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            // The failure is printed only; time keeps its initial 0, which is what gets returned.
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same fixed-string parse as parseFixedClock.
     */
    public Long parseFixedBoundary() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedSlot() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same fixed-string parse as parseFixedClock.
     */
    public Long parseFixedWindow() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedLimit() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same fixed-string parse as parseFixedClock.
     */
    public Long parseFixedTick() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Compares a first clock reading against a second reading (less) and then a separate third
     * reading (equal). Going backwards needs a clock adjustment, and equal means no millisecond
     * has passed yet.
     */
    public void checkClockDrift() {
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
     * Same three-reading comparison as checkClockDrift.
     */
    public void checkClockSkew() {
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
     * Same three-reading comparison as checkClockDrift.
     */
    public void checkClockRate() {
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
     * Returns a new Date holding the time of this call.
     */
    public Date currentDateValue() {
        return new Date();
    }

    /**
     * Same as currentDateValue.
     */
    public Date currentDateStamp() {
        return new Date();
    }

    public Date currentDateNow() {
        return new Date();
    }

    /**
     * Multiplies 10 through 29 in an int. The running product leaves int range at i = 18
     * (980179200 × 18 = 17643225600), so the returned value is the product wrapped modulo 2^32.
     */
    public int chainProduct() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    /**
     * Same wrapping product as chainProduct.
     */
    public int rangeProduct() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public int multiplyRange() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public int productOfRangeSet() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    /**
     * Same wrapping product as chainProduct; the result is the same on every call.
     */
    public int foldRange() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    /**
     * Empty loop over i = 0 to 9; the call has no observable effect.
     */
    public void busyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step loop as busyLoop.
     */
    public void emptyPass() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException and throws it, so
     * callers get an unchecked exception whose cause is the original.
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFlaw() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw as raiseFault.
     */
    public void raiseGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw as raiseFault.
     */
    public void raiseMistake() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Divides at scale 2 with HALF_EVEN rounding, which avoids the ArithmeticException an unscaled
     * divide throws on a non-terminating quotient. 12.12 / 111.33 is about 0.1089, so the result
     * is 0.11.
     */
    public Float computeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The BigDecimal(double) constructors keep the exact binary values of the literals, so the raw
     * difference is only near -300.22. Rounding to two places gives -300.22 before the conversion
     * to float.
     */
    public Float computeDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeShare() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeBalance() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeFactor() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDivisor() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same rounded division as computeRatio, giving 0.11.
     */
    public Float computeDividend() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomPick() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same 1 to 100000 draw as randomSeed.
     */
    public int randomNonce() {
        return (int) (Math.random() * 100000 + 1);
    }
}
