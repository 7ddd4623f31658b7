/*
 * An Android activity that sets its layout, runs a ScannerWarmupTask's checks, and then runs its
 * own runAllChecks. That sequence catches each of its three calls that always throw and prints the
 * stack trace, so it runs through to its final call. An exception from the warmup task is not
 * caught; it leaves onCreate before the local sequence begins. The other local methods share no
 * state, and their results are discarded: fixed BigDecimal arithmetic, parsing a constant
 * date-time string in the default zone, clock reads printed to standard output, random draws,
 * overflowing int products and counting loops with no effect.
 */
package cn.zenravio.imagetotext.ocr.filler;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerWarmupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Extends the platform Activity directly and declares no fields; onCreate is where all of its work
 * begins.
 */
class WarmupActivity extends Activity {
    public WarmupActivity() {}

    /**
     * Takes a first clock reading, then compares it with two more separate readings. The backward
     * branch fires only if the clock was set back in between, and the middle branch only if under
     * a millisecond has passed.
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

    /**
     * Parses a constant date-time string in the device's default time zone, so the epoch
     * milliseconds change with that setting. On ParseException it prints the trace and returns the
     * initial 0.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long value = 0L;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException
     * with it as the cause.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Divides 12.12 by 111.33 at scale 2 with half-even rounding (mode 6): 0.10886... becomes
     * 0.11, returned as a float. With a scale given, the non-terminating quotient does not raise
     * ArithmeticException.
     */
    public Float computeQuotient() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal result = dividend.divide(divisor, 2, 6);
        return result.floatValue();
    }

    /**
     * Returns 0.11f, like computeQuotient.
     */
    public Float computeFraction() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal result = dividend.divide(divisor, 2, 6);
        return result.floatValue();
    }

    /**
     * The operands are built from doubles, so they hold exact binary expansions. The difference,
     * about -300.22, is rounded half-even to two places, and -300.22f is returned.
     */
    public Float computeGap() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        result = result.setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Returns 0.11f, like computeQuotient.
     */
    public Float computeRate() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal result = dividend.divide(divisor, 2, 6);
        return result.floatValue();
    }

    /**
     * Always throws a wrapped exception; runAllChecks catches it.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The scaled Math.random value lies in [1, 100001), and the cast truncates it, so results run
     * from 1 to 100000; for example 0.75 gives 75001.
     */
    public int randomValue() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentInstant() {
        return new Date();
    }

    /**
     * Same fixed parse and 0 fallback as parseFixedTimestamp.
     */
    public Long parseFixedDateMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long value = 0L;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Same as currentInstant.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Returns -300.22f, like computeGap.
     */
    public Float computeDelta() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        result = result.setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Returns 0.11f, like computeQuotient.
     */
    public Float computeShare() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal result = dividend.divide(divisor, 2, 6);
        return result.floatValue();
    }

    /**
     * Same fixed parse as parseFixedTimestamp.
     */
    public Long parseFixedDatetime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long value = 0L;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Same fixed parse as parseFixedTimestamp.
     */
    public Long parseFixedMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long value = 0L;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Same fixed parse as parseFixedTimestamp.
     */
    public Long parseFixedTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long value = 0L;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Same clock comparison as checkClockDrift; it only prints.
     */
    public void checkClockSkew() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void checkClockTick() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns 0.11f, like computeQuotient.
     */
    public Float computeProportion() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal result = dividend.divide(divisor, 2, 6);
        return result.floatValue();
    }

    /**
     * Same fixed parse as parseFixedTimestamp.
     */
    public Long parseFixedEpoch() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long value = 0L;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * The warmup task runs first and outside any catch. The local runAllChecks handles its own
     * throwing calls, so only the task can make onCreate fail after the layout is set.
     */
    @Override
    public void onCreate(Bundle d) {
        // The platform requires the call to super.onCreate; leaving it out raises
        // SuperNotCalledException.
        super.onCreate(d);
        // The layout is set before either check sequence, so it is in place even if a check
        // throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_hb33);
        new ScannerWarmupTask().runAllChecks();
        runAllChecks();
    }

    /**
     * Returns 0.11f, like computeQuotient.
     */
    public Float computeRatio() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal result = dividend.divide(divisor, 2, 6);
        return result.floatValue();
    }

    /**
     * Always throws a wrapped exception; runAllChecks catches it.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Draws an int from 1 to 100000.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * The order of calls decides the order of side effects. Each throwWrapped* call is caught and
     * its stack trace printed, so every call listed after it is still reached.
     */
    public void runAllChecks() {
        // Every return value in this sequence is discarded; the only visible effects are printed
        // output and the time spent.
        parseFixedDateMillis();
        computeDelta();
        parseFixedDatetime();
        currentTimestamp();
        parseFixedTime();
        checkClockTick();
        computeProportion();
        productSpan();
        try {
            // This is the first of the three throwing calls, each wrapped in its own catch.
            throwWrappedError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomIndex();
        computePortion();
        checkClockJump();
        randomSample();
        productChain();
        checkClockDrift();
        parseFixedTimestamp();
        try {
            throwWrappedException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeQuotient();
        productTail();
        computeFraction();
        computeGap();
        spinPause();
        computeRate();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Reached because the three throwing calls above are each caught in place.
        randomValue();
        currentInstant();
        currentDate();
        computeShare();
        parseFixedMillis();
        productRange();
        checkClockSkew();
        spinRound();
        parseFixedEpoch();
        computeRatio();
        randomNumber();
        parseFixedMoment();
        productSweep();
        spinTurns();
        spinIdle();
        spinCount();
        // This is the final call; the sequence always gets here unless one of the non-throwing
        // helpers fails without warning.
        spinWait();
    }

    /**
     * Draws an int from 1 to 100000.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Same fixed parse as parseFixedTimestamp.
     */
    public Long parseFixedMoment() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long value = 0L;
        try {
            value = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns 0.11f, like computeQuotient.
     */
    public Float computePortion() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal result = dividend.divide(divisor, 2, 6);
        return result.floatValue();
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
    public void checkClockJump() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Draws an int from 1 to 100000.
     */
    public int randomSample() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Counts a local variable to 10 and discards it; nothing is returned or changed.
     */
    public void spinIdle() {
        int x = 0;
        for (int k = 0; k < 10; k++) { x++; }
    }

    /**
     * Multiplies 10 through 29 as ints. At i = 18 the product 980179200 × 18 = 17643225600 exceeds
     * Integer.MAX_VALUE, so the total wraps modulo 2^32 from there on and the wrapped value is
     * returned.
     */
    public int productChain() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    /**
     * Same empty count as spinIdle.
     */
    public void spinCount() {
        int x = 0;
        for (int k = 0; k < 10; k++) { x++; }
    }

    /**
     * Same empty count as spinIdle.
     */
    public void spinWait() {
        int x = 0;
        for (int k = 0; k < 10; k++) { x++; }
    }

    /**
     * Same wrapping product as productChain.
     */
    public int productTail() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    /**
     * Same empty count as spinIdle.
     */
    public void spinPause() {
        int x = 0;
        for (int k = 0; k < 10; k++) { x++; }
    }

    /**
     * Same wrapping product as productChain.
     */
    public int productRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    /**
     * Same empty count as spinIdle.
     */
    public void spinRound() {
        int x = 0;
        for (int k = 0; k < 10; k++) { x++; }
    }

    /**
     * Same wrapping product as productChain.
     */
    public int productSpan() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    /**
     * Same wrapping product as productChain.
     */
    public int productSweep() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    /**
     * Same empty count as spinIdle.
     */
    public void spinTurns() {
        int x = 0;
        for (int k = 0; k < 10; k++) { x++; }
    }
}
