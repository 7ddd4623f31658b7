/*
 * An Android activity whose onCreate shows its layout, makes one call on a helper object, then
 * runs runAllChecks to invoke its helper methods in a fixed order on the main thread. The helpers
 * are repeated patterns: fixed BigDecimal division or subtraction rounded to two places, an
 * overflowing int product over a fixed range, parsing one fixed date string into epoch
 * milliseconds, random ints from 1 to 100000, new Date objects, one clock comparison that prints a
 * line, an empty loop, and three methods that always throw. The class has no fields, so nothing
 * passes between the calls.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockAndMathUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private with no fields; results depend only on constants, locals, the clock and
 * Math.random.
 */
class Ab26Activity extends Activity {

    /**
     * Android instantiates activities reflectively through a public no-argument constructor, which
     * this package-private class would not get implicitly.
     */
    public Ab26Activity() {}

    /**
     * Always throws. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so no throws clause is needed; getCause() holds the message "Failed".
     */
    public void raiseFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * New Date at the current wall-clock millisecond, a separate object on each call.
     */
    public Date currentClockTime() {
        return new Date();
    }
    public Float computeDivision() {


        // The double constructor stores each literal's exact binary value. 12.12 / 111.33 ≈
        // 0.10886 is rounded half-even to two places, giving 0.11 and 0.11f. Without the scale and
        // mode, divide would throw ArithmeticException for this non-terminating quotient.
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    public Date currentDateStamp() {
        return new Date();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first. The framework verifies the superclass call, which also restores any
        // saved state from a bundle that is null on first launch.
        super.onCreate(savedInstanceState);
        // Inflates the layout before the checks run, so the view hierarchy exists while onCreate
        // continues.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_ab26);
        // The helper call and runAllChecks both run synchronously in onCreate, delaying the first
        // frame by however long they take.
        ClockAndMathUtils clockAndMathUtils = new ClockAndMathUtils();
        clockAndMathUtils.idleSixth();
        runAllChecks();
    }

    public Float computeShift() {


        // About -300.22 before rounding, with a long binary tail from the double literals.
        // setScale(2, ROUND_HALF_EVEN) gives -300.22, then the nearest float.
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    public Float computeDelta() {


        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    /**
     * Multiplies 20 int factors, 10 through 29. The exact product, about 2.4e25, wraps modulo 2^32
     * with no error, so the method always returns the same int. That int is a multiple of 2^18
     * because the factors contain eighteen twos.
     */
    public int productOfBand() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float computeSpan() {


        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    /**
     * Math.random() in [0, 1) becomes [1, 100001) after scaling and adding 1. Truncation gives 1
     * to 100000, so r = 0.25 yields 25001.
     */
    public int randomIndex() {
        return (int) (1 + Math.random() * (100000));
    }

    /**
     * Same wrapped-exception pattern as raiseFailure.
     */
    public void raiseTestFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public int productOfSpread() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date currentWallClock() {
        return new Date();
    }

    /**
     * Parses with the default time zone and locale, so the epoch value differs by device zone. A
     * formatter per call shares nothing across threads. 0L comes back only when parse throws,
     * after the trace is printed.
     */
    public Long parseFixedOffset() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Same rounded quotient as computeDivision, 0.11f.
     */
    public Float computeShare() {


        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    public Date currentDateTime() {
        return new Date();
    }

    public Long parseFixedMillis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }
    public Date currentInstant() {
        return new Date();
    }

    public Long parseFixedTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    public Float computeGap() {


        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Return values are dropped, and the three throwing calls are swallowed without printing. The
     * only visible output of a run is the single line from checkClockDirection.
     */
    public void runAllChecks() {
        currentInstant();

        parseFixedMillis();

        currentDateTime();

        // throwTestError always throws. Its exception is caught so the remaining calls still run.
        try {
            throwTestError();
        } catch (RuntimeException e) {
            // Expected: the method always throws.
        }

        computeShift();

        currentMoment();

        parseFixedSeconds();

        computeGap();

        currentClockTime();

        computeShare();

        currentDateStamp();

        computeSpan();

        randomIndex();

        computeDifference();

        try {
            raiseTestFailure();
        } catch (RuntimeException e) {
            // Expected: the method always throws.
        }

        try {
            raiseFailure();
        } catch (RuntimeException e) {
            // Expected: the method always throws.
        }

        checkClockDirection();

        productOfRange();

        productOfSpan();

        computeRatio();

        productOfSpread();

        computeOffset();

        productOfSegment();

        computeQuotient();

        productOfSection();

        parseFixedTimestamp();

        parseFixedEpoch();

        productOfBand();

        computeFraction();

        productOfSlice();

        randomValue();

        computeDelta();

        parseFixedOffset();

        computeDivision();

        productOfTail();

        currentWallClock();

        spinTenTimes();

        productOfHead();

        parseFixedTime();

        randomNumber();

        currentDate();
    }

    /**
     * Same wrapped product as productOfBand.
     */
    public int productOfTail() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float computeOffset() {


        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }
    /**
     * Reads the clock for start and again in each comparison, so three reads in total. The first
     * message needs the wall clock to step back between reads, and the second needs the third read
     * to equal start; otherwise the third message prints. Exactly one line per call.
     */
    public void checkClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float computeDifference() {


        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }
    public Date currentMoment() {
        return new Date();
    }

    /**
     * Same 1 to 100000 range as randomIndex.
     */
    public int randomNumber() {
        return (int) (1 + Math.random() * (100000));
    }

    public Float computeFraction() {


        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    public Float computeQuotient() {


        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    /**
     * Same parse, time-zone dependence and 0L fallback as parseFixedOffset.
     */
    public Long parseFixedEpoch() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    public Date currentDate() {
        return new Date();
    }

    public int productOfSlice() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float computeRatio() {


        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }


    public int productOfHead() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns milliseconds, not seconds; same steps as parseFixedOffset.
     */
    public Long parseFixedSeconds() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    public Long parseFixedTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }


    /**
     * Empty body; the counter runs 0 to 9 and nothing else changes.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally; wraps the checked Exception like raiseFailure.
     */
    public void throwTestError() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public int productOfSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomValue() {
        return (int) (1 + Math.random() * (100000));
    }

    public int productOfSegment() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same fixed, wrapped product as productOfBand.
     */
    public int productOfSection() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
