/*
 * An Android activity whose onCreate sets the layout, runs a helper's runAllChecks inside a
 * RuntimeException catch, then runs its own runAllChecks. The local batch calls every small method
 * once, discards the results and keeps no state between calls. Its only visible output is four
 * clock-comparison lines and nine stack traces from the wrapped failures, each caught so the
 * sequence continues. The rest of the methods compute fixed values that are the same on every
 * call: a two-place BigDecimal difference or quotient, a parsed constant timestamp, and a wrapped
 * int product. Others return current Dates or random ints.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.FillerHelper3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private; visible by name only within this package.
 */
class Y24Activity extends Activity {
    /**
     * Empty; the class has no fields and begins its work in onCreate.
     */
    public Y24Activity() {}

    /**
     * Returns about −300.22 on every call: 12.33 − 312.55 from exact double values, then setScale
     * to two places half-even, then floatValue.
     */
    public Float subtractDeltaFirst() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        // Rounding to scale 2 is what makes the result exactly −300.22 before conversion. The raw
        // difference carries the binary error of both doubles in its trailing digits.
        BigDecimal bigDecimal4 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal4.floatValue();
    }

    /**
     * Prints exactly one message. A single baseline reading is compared with a second reading for
     * less-than and, if that fails, with a third reading for equality.
     */
    public void checkClockFirst() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Both later readings landing in the baseline millisecond is the usual outcome, since
            // the calls follow each other immediately.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Divides 12.12 by 111.33 at scale 2 with half-even rounding: about 0.10887 becomes 0.11, then
     * the nearest float.
     */
    public Float divideRateFirst() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        // A scale is required here: without one, divide throws ArithmeticException for a
        // non-terminating quotient.
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal3.floatValue();
    }

    public Float subtractDeltaSecond() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        BigDecimal bigDecimal4 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal4.floatValue();
    }

    /**
     * Truncates Math.random() × 100000 + 1 to an int, so the range is 1 to 100000; for example
     * 0.00001 × 100000 + 1 = 2.0, giving 2.
     */
    public int randomNumberFirst() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Parses the constant with the pattern's fields in the default time zone, so the millisecond
     * result varies with the device zone. A mismatch would print the trace and return 0L instead.
     */
    public Long fixedTimestampFirst() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date fixedDate = sdf.parse("2010-12-11 12:12:21");
            return fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public int randomNumberSecond() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Always throws: the checked Exception is caught on the spot and rethrown inside a
     * RuntimeException, with the original as cause.
     */
    public void throwFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSecond() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Third through eighth subtract methods repeat the same two-place difference, about −300.22.
     */
    public Float subtractDeltaThird() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        BigDecimal bigDecimal4 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal4.floatValue();
    }

    public Float subtractDeltaFourth() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        BigDecimal bigDecimal4 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal4.floatValue();
    }

    public Float subtractDeltaFifth() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        BigDecimal bigDecimal4 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal4.floatValue();
    }

    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockThird() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDeltaSixth() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        BigDecimal bigDecimal4 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal4.floatValue();
    }

    /**
     * Captures the current time in a new Date on each call.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    /**
     * Same two-place quotient as divideRateFirst, about 0.11.
     */
    public Float divideRateSecond() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal3.floatValue();
    }

    public Long fixedTimestampSecond() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date fixedDate = sdf.parse("2010-12-11 12:12:21");
            return fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 range as randomNumberFirst.
     */
    public int randomNumberThird() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Like throwFailureFirst, it ends in a RuntimeException whose cause holds the message Failed.
     */
    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDeltaSeventh() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        BigDecimal bigDecimal4 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal4.floatValue();
    }

    /**
     * Each fixed-timestamp method builds its own formatter, so calls never share parser state.
     */
    public Long fixedTimestampThird() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date fixedDate = sdf.parse("2010-12-11 12:12:21");
            return fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Long fixedTimestampFourth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date fixedDate = sdf.parse("2010-12-11 12:12:21");
            return fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public int randomNumberFourth() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires super.onCreate to be called, and it comes before the layout is
        // set.
        super.onCreate(savedInstanceState);
        // The content view is set before any of the calls, so it is in place whatever they print.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_y24);

        // The helper is a local and is discarded when onCreate returns.
        FillerHelper3 helper = new FillerHelper3();
        // Catching RuntimeException here means a failure of that kind inside the helper's batch is
        // printed and the local batch still runs.
        try { helper.runAllChecks(); } catch (RuntimeException e) { e.printStackTrace(); }

        // Runs on the same thread, synchronously, after the helper's batch.
        runAllChecks();
    }

    /**
     * Same parse and 0L fallback as the other timestamp methods.
     */
    public Long fixedTimestampFifth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date fixedDate = sdf.parse("2010-12-11 12:12:21");
            return fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public Float subtractDeltaEighth() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        BigDecimal bigDecimal4 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return bigDecimal4.floatValue();
    }

    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Calls every filler method in a fixed order.
    public void runAllChecks() {
        // Every throwing call sits in its own try so the sequence always reaches the end. The
        // caught exceptions are only printed.
        try { throwFailureSecond(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDeltaSixth();
        divideRateSecond();
        fixedTimestampSecond();
        try { throwFailureThird(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailureFourth(); } catch (RuntimeException e) { e.printStackTrace(); }
        fixedTimestampThird();
        randomNumberFourth();
        // Results from this and every other call are dropped, so only the printed output reflects
        // this ordering.
        subtractDeltaEighth();
        fixedTimestampSixth();
        checkClockFourth();
        try { throwFailureSeventh(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailureNinth(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Six product calls in this batch each recompute the same wrapped int product of 10
        // through 29.
        multiplyRangeFirst();
        divideRateFirst();
        randomNumberFirst();
        fixedTimestampFirst();
        randomNumberSecond();
        try { throwFailureFirst(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockSecond();
        subtractDeltaThird();
        subtractDeltaFourth();
        multiplyRangeSecond();
        multiplyRangeThird();
        multiplyRangeFourth();
        subtractDeltaFifth();
        checkClockThird();
        currentDateFirst();
        multiplyRangeFifth();
        multiplyRangeSixth();
        randomNumberThird();
        subtractDeltaSeventh();
        fixedTimestampFourth();
        fixedTimestampFifth();
        try { throwFailureFifth(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailureSixth(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateSecond();
        try { throwFailureEighth(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDeltaFirst();
        // The fourth clock comparison of the batch; each call prints one line.
        checkClockFirst();
        subtractDeltaSecond();
    }

    public Long fixedTimestampSixth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date fixedDate = sdf.parse("2010-12-11 12:12:21");
            return fixedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Wraps a checked Exception in an unchecked one and throws it, so the method never returns
     * normally.
     */
    public void throwFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three-way clock check; the backwards branch needs the wall clock to be set back between
     * readings.
     */
    public void checkClockFourth() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void throwFailureSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureNinth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 into an int. The running product reaches 980179200 after 17; times
     * 18 it would be 17643225600, past Integer.MAX_VALUE, so the result wraps modulo 2^32 and is
     * read as a signed int.
     */
    public int multiplyRangeFirst() {
        int i = 1;
        for (int i1 = 10; i1 < 30; i1++) {
            // Java int multiplication never throws on overflow; it keeps only the low 32 bits at
            // each step.
            i *= i1;
        }
        return i;
    }

    public int multiplyRangeSecond() {
        int i = 1;
        for (int i1 = 10; i1 < 30; i1++) {
            i *= i1;
        }
        return i;
    }

    public int multiplyRangeThird() {
        int i = 1;
        for (int i1 = 10; i1 < 30; i1++) {
            i *= i1;
        }
        return i;
    }

    public int multiplyRangeFourth() {
        int i = 1;
        for (int i1 = 10; i1 < 30; i1++) {
            i *= i1;
        }
        return i;
    }

    public int multiplyRangeFifth() {
        int i = 1;
        for (int i1 = 10; i1 < 30; i1++) {
            i *= i1;
        }
        return i;
    }

    /**
     * The last of six identical product methods, all returning the same wrapped value.
     */
    public int multiplyRangeSixth() {
        int i = 1;
        for (int i1 = 10; i1 < 30; i1++) {
            i *= i1;
        }
        return i;
    }
}
