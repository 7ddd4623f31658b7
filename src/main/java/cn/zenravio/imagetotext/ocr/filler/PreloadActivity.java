/*
 * An Android activity that sets its layout, runs a ScannerPreloader's checks, and then runs its
 * own runAllChecks inside a catch. Here runAllChecks wraps none of its calls that always throw.
 * The first of them, throwWrappedAbort, is the sixth call: it ends the sequence, and onCreate
 * prints its RuntimeException. The local methods keep no state. They compute fixed BigDecimal
 * values, parse a constant date-time string, read the clock or Math.random, or loop with no
 * effect, and their results are discarded.
 */
package cn.zenravio.imagetotext.ocr.filler;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerPreloader;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Extends the platform Activity directly; it has no fields, so each method works only from
 * constants, the clock or Math.random.
 */
class PreloadActivity extends Activity {
    public PreloadActivity() {}

    /**
     * Always throws: the checked Exception is rethrown at once as a RuntimeException with the
     * original as its cause.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The operands come from double literals, so they hold exact binary expansions. The
     * difference, about -300.22, is rounded to two places with half-even mode 6 and returned as
     * -300.22f.
     */
    public Float computeGap() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        result = result.setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Same as computeGap; returns -300.22f.
     */
    public Float computeDelta() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        result = result.setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Divides 12.12 by 111.33 at scale 2 with half-even rounding: 0.10886... becomes 0.11. Giving
     * a scale means no ArithmeticException for the non-terminating quotient.
     */
    public Float computeQuotient() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal result = dividend.divide(divisor, 2, 6);
        return result.floatValue();
    }

    /**
     * Always throws a wrapped exception.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns -300.22f, like computeGap.
     */
    public Float computeResidual() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        result = result.setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Parses a constant date-time string in the device's default time zone, so the returned epoch
     * milliseconds shift with that setting. On ParseException it prints the trace and returns the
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
     * Returns a new Date for the current time.
     */
    public Date currentInstant() {
        return new Date();
    }

    /**
     * Same as currentInstant.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Always throws a wrapped exception.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fixed parse and fallback as parseFixedTimestamp.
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
     * Returns -300.22f, like computeGap.
     */
    public Float computeOffset() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        result = result.setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Compares a first clock reading with two later, separate readings. It prints the backward
     * message only if the clock was set back, the still message if no millisecond has passed, and
     * otherwise the forward message.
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
     * Always throws a wrapped exception.
     */
    public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Returns a new Date for the current time.
     */
    public Date currentTimestamp() {
        return new Date();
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
     * Always throws; runAllChecks calls it with no catch around it.
     */
    public void throwWrappedAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random in [0, 1) is scaled and shifted to [1, 100001), and the cast truncates, so
     * results run from 1 to 100000; for example 0.25 gives 25001.
     */
    public int randomValue() {
        return (int) (Math.random() * 100000.0 + 1.0);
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
     * Always throws a wrapped exception.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The preloader checks run before the local ones. An exception from the preloader ends
     * onCreate; one from the local checks is caught and ends only the local sequence.
     */
    @Override
    public void onCreate(Bundle d) {
        // The platform requires the call to super.onCreate; leaving it out raises
        // SuperNotCalledException.
        super.onCreate(d);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_ib34);
        // This runs outside the try below, so an exception from the preloader leaves onCreate
        // before the local sequence starts.
        new ScannerPreloader().runAllChecks();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // Only the stack trace is printed; the activity goes on, and the local calls made
            // before the throw keep their effects.
            e.printStackTrace();
        }
    }

    public Float computeRate() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal result = dividend.divide(divisor, 2, 6);
        return result.floatValue();
    }

    public Float computeShare() {
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        BigDecimal result = dividend.divide(divisor, 2, 6);
        return result.floatValue();
    }

    public void runAllChecks() {
        // The calls up to throwWrappedAbort run in this order; the results of all of them are
        // discarded.
        parseFixedDateMillis();
        spinWait();
        spinPause();
        productSweep();
        currentTimestamp();
        // throwWrappedAbort always throws and nothing in this method catches it, so control passes
        // to the catch in onCreate at this point and the calls listed after it do not run.
        throwWrappedAbort();
        randomValue();
        throwWrappedFault();
        computeRate();
        randomNumber();
        randomSample();
        computeDifference();
        checkClockSkew();
        productChain();
        spinIdle();
        computeQuotient();
        throwWrappedFailure();
        computeResidual();
        spinCount();
        parseFixedTimestamp();
        currentInstant();
        productTail();
        productRange();
        productSpan();
        currentDate();
        throwWrappedError();
        computeOffset();
        checkClockDrift();
        throwWrappedCause();
        parseFixedDatetime();
        computeFraction();
        spinRound();
        parseFixedTime();
        productSeries();
        computeShare();
        randomIndex();
        productHead();
        throwWrappedIssue();
        throwWrappedException();
        computeGap();
        computeDelta();
    }

    /**
     * Draws an int from 1 to 100000.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Draws an int from 1 to 100000.
     */
    public int randomIndex() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Draws an int from 1 to 100000.
     */
    public int randomSample() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Returns -300.22f, like computeGap.
     */
    public Float computeDifference() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal result = minuend.subtract(subtrahend);
        result = result.setScale(2, 6);
        return result.floatValue();
    }

    /**
     * Always throws a wrapped exception.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read clock comparison as checkClockDrift.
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
     * Multiplies 10 through 29 as ints. At i = 18 the product 980179200 × 18 = 17643225600 exceeds
     * Integer.MAX_VALUE, so from there on the total wraps modulo 2^32 and the wrapped value is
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
     * Counts a local variable to 10 and discards it; nothing is returned or changed.
     */
    public void spinIdle() {
        int x = 0;
        for (int k = 0; k < 10; k++) { x++; }
    }

    /**
     * Same empty count as spinIdle.
     */
    public void spinCount() {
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
     * Same empty count as spinIdle.
     */
    public void spinWait() {
        int x = 0;
        for (int k = 0; k < 10; k++) { x++; }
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
    public void spinRound() {
        int x = 0;
        for (int k = 0; k < 10; k++) { x++; }
    }

    /**
     * Same wrapping product as productChain.
     */
    public int productSeries() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }

    /**
     * Same wrapping product as productChain.
     */
    public int productHead() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total = total * i;
        }
        return total;
    }
}
