/*
 * Activity that, when created, sets its layout, runs ScanSpiritTaskA's runAllChecks and then its
 * own runAllChecks, which names every other method of this class in a fixed order unrelated to
 * declaration order. The methods share no fields and take no arguments. Each one does a single
 * thing: it reads the clock and prints a line, draws a random int, computes a fixed BigDecimal or
 * int result, parses a fixed date string, or counts through an empty loop. The raiseFailure
 * methods always throw a RuntimeException.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritTaskA;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

 class O14Activity extends Activity {
    public O14Activity() {}

    /**
     * Stores one clock reading in t1, then reads the clock again for each comparison, so the two
     * tests see different instants. Inside one millisecond it prints "Time stood still!". The
     * first branch is taken only if currentTimeMillis went backwards, which can happen because it
     * is wall-clock time that can be reset, not a monotonic counter.
     */
    public void reportClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random() lies in [0, 1), so scaling by 100000 and adding 1 gives [1, 100001), and the
     * int cast truncates that to 1..100000 inclusive; for example 0.5 becomes 50001.0 and then
     * 50001, so zero never comes back.
     */
    public int randomTicket() {
        return (int)(Math.random() * 100000.0d + 1.0d);
    }

    /**
     * Same formula as randomTicket; each call draws independently, so two calls agree with a
     * chance of about 1 in 100000.
     */
    public int randomCode() {
        return (int)(Math.random() * 100000.0d + 1.0d);
    }

    /**
     * Because the equality test makes its own clock read, a millisecond tick between the two tests
     * skips "Time stood still!" and prints the forward message even when the first read equalled
     * t1.
     */
    public void reportClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text, so the difference of 12.33 and 312.55 lies a tiny fraction away from -300.22.
     */
    public Float differenceRounded() {
        BigDecimal bd1 = new BigDecimal(12.33d);
        BigDecimal bd2 = new BigDecimal(312.55d);
        BigDecimal result = bd1.subtract(bd2);
        // Rounding to two places removes that binary tail, giving -300.22; half-even matters only
        // for an exact tie in the third decimal, which these inputs do not produce.
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Returns 1..100000 by the formula traced at randomTicket.
     */
    public int randomSeed() {
        return (int)(Math.random() * 100000.0d + 1.0d);
    }

    /**
     * 12.12 / 111.33 has no finite decimal expansion, so divide is given scale 2 and a rounding
     * mode; the one-argument divide would throw ArithmeticException here. The quotient 0.10886...
     * rounds to 0.11, which floatValue returns as the nearest float.
     */
    public Float ratioRounded() {
        BigDecimal bd1 = new BigDecimal(12.12d);
        BigDecimal bd2 = new BigDecimal(111.33d);
        BigDecimal result = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same steps and result as differenceRounded: -300.22 as a float.
     */
    public Float differenceScaled() {
        BigDecimal bd1 = new BigDecimal(12.33d);
        BigDecimal bd2 = new BigDecimal(312.55d);
        BigDecimal result = bd1.subtract(bd2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Returns a new Date holding the construction time in milliseconds since the epoch; each call
     * makes its own mutable object.
     */
    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    /**
     * One of several identical copies of the differenceRounded arithmetic, so a change to one copy
     * does not affect the others.
     */
    public Float netDifference() {
        BigDecimal bd1 = new BigDecimal(12.33d);
        BigDecimal bd2 = new BigDecimal(312.55d);
        BigDecimal result = bd1.subtract(bd2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Float ratioScaled() {
        BigDecimal bd1 = new BigDecimal(12.12d);
        BigDecimal bd2 = new BigDecimal(111.33d);
        BigDecimal result = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same as currentDate; the Date carries no time zone, which only comes into play when it is
     * formatted.
     */
    public Date currentTimestamp() {
        Date now = new Date();
        return now;
    }

    /**
     * Output goes through System.out, which Android sends to the log rather than to the screen.
     */
    public void reportClockTrend() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomToken() {
        return (int)(Math.random() * 100000.0d + 1.0d);
    }

    /**
     * Yields -300.22 like differenceRounded, boxed to a Float on return.
     */
    public Float balanceDelta() {
        BigDecimal bd1 = new BigDecimal(12.33d);
        BigDecimal bd2 = new BigDecimal(312.55d);
        BigDecimal result = bd1.subtract(bd2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * The BigDecimal already has scale 2, so floatValue converts 0.11 and not the longer exact
     * quotient.
     */
    public Float quotientRounded() {
        BigDecimal bd1 = new BigDecimal(12.12d);
        BigDecimal bd2 = new BigDecimal(111.33d);
        BigDecimal result = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomKey() {
        return (int)(Math.random() * 100000.0d + 1.0d);
    }

    public Float quotientScaled() {
        BigDecimal bd1 = new BigDecimal(12.12d);
        BigDecimal bd2 = new BigDecimal(111.33d);
        BigDecimal result = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Returns nothing, so its only effect is the one printed line.
     */
    public void reportClockJitter() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIndex() {
        return (int)(Math.random() * 100000.0d + 1.0d);
    }

    public int randomOffset() {
        return (int)(Math.random() * 100000.0d + 1.0d);
    }

    public Date nowDate() {
        Date now = new Date();
        return now;
    }

    /**
     * Creates a checked Exception with message "Failed", catches it at once and rethrows it
     * wrapped in a RuntimeException, so no throws clause is needed. The method never returns
     * normally, and getCause() on what the caller receives is the original Exception.
     */
    public void raiseFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as raiseFailureA; nothing in this method catches the RuntimeException.
     */
    public void raiseFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioValue() {
        BigDecimal bd1 = new BigDecimal(12.12d);
        BigDecimal bd2 = new BigDecimal(111.33d);
        BigDecimal result = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void raiseFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super.onCreate must be called, as Android requires, and setContentView runs before either
     * set of checks; both check runs then proceed synchronously on the thread that delivers
     * onCreate.
     */
    @Override
    public void onCreate(Bundle s){
        super.onCreate(s);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_o14);
        new ScanSpiritTaskA().runAllChecks();
        runAllChecks();
    }

    public Float quotientValue() {
        BigDecimal bd1 = new BigDecimal(12.12d);
        BigDecimal bd2 = new BigDecimal(111.33d);
        BigDecimal result = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomNonce() {
        return (int)(Math.random() * 100000.0d + 1.0d);
    }

    /**
     * Builds a new SimpleDateFormat on each call because instances hold mutable parse state. The
     * fixed string matches the pattern, so getTime returns milliseconds since the epoch for
     * 2010-12-11 12:12:21 in the device's default time zone, and the number shifts with that zone.
     */
    public Long parseEventTimeA() {
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date double22 = null;
        try {
            double22 = simple.parse("2010-12-11 12:12:21");
            return double22.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parse throws ParseException, after its stack trace has been printed.
        return 0L;
    }

    /**
     * Each helper is called once, with no loop or condition, in the order listed.
     */
    public void runAllChecks() {
        reportClockTrend();
balanceDelta();
randomKey();
reportClockJitter();
randomOffset();
raiseFailureA();
spinWaitD();
raiseFailureC();
randomNonce();
parseEventTimeB();
reportClockOrder();
parseEventTimeC();
spinWaitF();
randomTicket();
spinWaitA();
randomCode();
reportClockSkew();
differenceRounded();
randomSeed();
ratioRounded();
differenceScaled();
currentDate();
spinWaitC();
netDifference();
ratioScaled();
currentTimestamp();
randomToken();
quotientRounded();
quotientScaled();
randomIndex();
nowDate();
raiseFailureB();
ratioValue();
quotientValue();
parseEventTimeA();
ratioSample();
reportClockStatus();
        spinWaitE();
reportClockDrift();
factorialProduct();
spinWaitB();
    }

    /**
     * Returns the same number as parseEventTimeA on a given device.
     */
    public Long parseEventTimeB() {
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date double22 = null;
        try {
            double22 = simple.parse("2010-12-11 12:12:21");
            return double22.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float ratioSample() {
        BigDecimal bd1 = new BigDecimal(12.12d);
        BigDecimal bd2 = new BigDecimal(111.33d);
        BigDecimal result = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void reportClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockStatus() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseEventTimeA; double22 is read only on the success path, so its initial
     * null is never dereferenced.
     */
    public Long parseEventTimeC() {
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date double22 = null;
        try {
            double22 = simple.parse("2010-12-11 12:12:21");
            return double22.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Multiplies the ints 10 through 29. After i = 17 total is 980179200, and multiplying by 18
     * passes Integer.MAX_VALUE, so from then on int arithmetic keeps only the low 32 bits of
     * 29!/9! and the sign can change.
     */
    public int factorialProduct() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total *i;
        }
        return total;
    }

    /**
     * Counts i from 0 to 9 with an empty body and has no other effect.
     */
    public void spinWaitA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitF() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
