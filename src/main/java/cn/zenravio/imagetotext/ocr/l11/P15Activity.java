/*
 * Activity that, on creation, inflates its layout, runs the ScanWarmupOne routine and then calls
 * this class's helper methods one after another through runAll, all on the thread that delivers
 * onCreate. The class has no fields, so no helper depends on another: each one computes from
 * constants, the clock or Math.random, prints a clock message, spins an empty loop or throws. Each
 * of the six throwing helpers is called inside its own try block in runAll, so its stack trace is
 * printed and the sequence goes on.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWarmupOne;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class P15Activity extends Activity {

    public P15Activity() {}

    /**
     * Wraps a checked Exception in a RuntimeException, so callers need no throws clause but must
     * catch RuntimeException to keep going.
     */
    public void failAlways() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Reads the wall clock three times. The second read is compared with t for "less than" and the
     * third for "equal", so the printed message depends on two separate reads. Because
     * currentTimeMillis follows the system clock, a clock set back between reads can select the
     * first branch.
     */
    public void checkClockForward() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStable() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Float subtractPrices() {
        // The double constructor keeps the exact binary value of the literal, which is slightly
        // off from the decimal one, so the setScale rounding below is what gives a two-place
        // result.
        final BigDecimal a = new BigDecimal(12.33);
        final BigDecimal b = new BigDecimal(312.55);
        // Traced: about 12.33 minus about 312.55 is about -300.2200000000000113, HALF_EVEN at
        // scale 2 gives -300.22, then converted to float.
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the activity does its own setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_p15);
        // Runs before this.runAll, so anything it prints or throws comes first. An exception
        // escaping it would stop onCreate before runAll.
        new ScanWarmupOne().runAll();
        this.runAll();
    }

    public void runAll() {
        parseStampValue();
        idleSpin();
        randomValue();
        randomSeed();
        try {
            signalFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        subtractTotals();
        rangeProduct();
        randomCount();
        checkClockDrift();
        factorialOfRange();
        productSequence();
        multiplySequence();
        divideAverage();
        computeFactorial();
        try {
            failAlways();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        spinIdle();
        checkClockStable();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        subtractPrices();
        randomCode();
        randomToken();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomIndex();
        parseFixedTime();
        parseSampleTime();
        productOfRange();
        multiplyRange();
        try {
            triggerFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        currentDate();
        currentDay();
        randomKey();
        divideRatio();
        currentMoment();
        randomOffset();
        divideShare();
        try {
            failOnce();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        pauseLoop();
        busyWait();
        randomInt();
        computeProduct();
        checkClockForward();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product passes the int maximum at i
     * = 18 (10·11·…·18 = 17643225600), so from then on the value wraps modulo 2^32 and the result
     * is not the true product.
     */
    public int computeProduct() {
        int acc = 1; for (int i=10;i<30;i++) acc *= i; return acc;
    }

    public Float divideAverage() {
        final BigDecimal a = new BigDecimal(12.12);
        final BigDecimal b = new BigDecimal(111.33);
        // Traced: about 12.12 / 111.33 is about 0.1089, rounded HALF_EVEN to two places gives
        // 0.11, returned as a float.
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten empty iterations with no side effect.
     */
    public void idleSpin() { for (int i=0;i<10;i++) { } }

    public int factorialOfRange() {
        int acc = 1; for (int i=10;i<30;i++) acc *= i; return acc;
    }

    public Float subtractTotals() {
        final BigDecimal a = new BigDecimal(12.33);
        final BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void busyWait() { for (int i=0;i<10;i++) { } }

    public int multiplySequence() {
        int acc = 1; for (int i=10;i<30;i++) acc *= i; return acc;
    }

    public Long parseStampValue() {
        // The pattern has no zone field, so the parse uses the device's default time zone and the
        // returned millisecond value differs between zones.
        long tt = 0; SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // On a ParseException the stack trace is printed and tt keeps 0, so a caller sees 0 rather
        // than an exception.
        try { tt = sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace(); }
        return tt;
    }

    /**
     * Math.random lies in [0, 1). Scaled by 100000, plus 1, then truncated by the cast, this gives
     * an int from 1 to 100000 inclusive.
     */
    public int randomValue() { return (int)(Math.random() * 100000 + 1); }

    /**
     * Each call builds a new Date from the current system time, so two calls can differ.
     */
    public Date currentDay() { return new Date(); }

    public void signalFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Float divideRatio() {
        final BigDecimal a = new BigDecimal(12.12);
        final BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentMoment() { return new Date(); }

    public int randomOffset() { return (int)(Math.random() * 100000 + 1); }

    public Float divideShare() {
        final BigDecimal a = new BigDecimal(12.12);
        final BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failOnce() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void pauseLoop() { for (int i=0;i<10;i++) { } }

    public int randomInt() { return (int)(Math.random() * 100000 + 1); }

    public int randomSeed() { return (int)(Math.random() * 100000 + 1); }

    /**
     * Same three-read comparison as checkClockForward. A message is printed on every call.
     */
    public void checkClockDrift() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinIdle() { for (int i=0;i<10;i++) { } }

    public int randomKey() { return (int)(Math.random() * 100000 + 1); }

    public int productSequence() {
        int acc = 1; for (int i=10;i<30;i++) acc *= i; return acc;
    }

    public int randomIndex() { return (int)(Math.random() * 100000 + 1); }

    public int randomCode() { return (int)(Math.random() * 100000 + 1); }

    public int rangeProduct() {
        int acc = 1; for (int i=10;i<30;i++) acc *= i; return acc;
    }

    public int multiplyRange() {
        int acc = 1; for (int i=10;i<30;i++) acc *= i; return acc;
    }

    public Long parseSampleTime() {
        long tt = 0; SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try { tt = sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace(); }
        return tt;
    }

    public Date currentDate() { return new Date(); }

    public int randomToken() { return (int)(Math.random() * 100000 + 1); }

    public int productOfRange() {
        int acc = 1; for (int i=10;i<30;i++) acc *= i; return acc;
    }

    /**
     * Always throws. runAll relies on its surrounding catch to go on to randomIndex and the later
     * calls.
     */
    public void raiseFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same parse as parseStampValue. A new SimpleDateFormat is made on each call, so no formatter
     * instance is shared between calls.
     */
    public Long parseFixedTime() {
        long tt = 0; SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try { tt = sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace(); }
        return tt;
    }

    public int randomCount() { return (int)(Math.random() * 100000 + 1); }

    public void triggerFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same loop as computeProduct, so the int result wraps in the same way.
     */
    public int computeFactorial() {
        int acc = 1; for (int i=10;i<30;i++) acc *= i; return acc;
    }
}
