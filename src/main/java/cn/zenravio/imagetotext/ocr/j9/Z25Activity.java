/*
 * Sets up an Android activity. Its onCreate shows the layout, makes one call on a helper object,
 * then runs runAllChecks, which calls the class's helper methods in a fixed order on the main
 * thread. The helpers repeat a few patterns: BigDecimal arithmetic on fixed literals rounded to
 * two places, an int product that overflows, parsing a fixed date string to epoch milliseconds,
 * random ints from 1 to 100000, fresh Date objects, clock comparisons that print a line, empty
 * ten-step loops, and methods that always throw. The class keeps no fields, so the helpers share
 * no state. runAllChecks discards their results, so printed lines and stack traces are the only
 * output.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.RandomFloatUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields. Every method works only on locals, constants, the system clock or Math.random,
 * so reordering calls changes no result, only the order of printed output.
 */
class Z25Activity extends Activity {

    /**
     * Must stay public and parameterless. Android instantiates activities reflectively, and
     * because the class is package-private, an implicit constructor would not be public.
     */
    public Z25Activity() {}

    /**
     * Always throws. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and find the original, with message
     * "Failed", as getCause().
     */
    public void raiseChecksFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }


    /**
     * Each call allocates a new, mutable Date set to the current wall-clock millisecond, so
     * callers never share an instance.
     */
    public Date currentMoment() {

        return new Date();
    }

    public Date currentWallClock() {
        return new Date();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first. The framework requires the superclass call, which also restores state
        // from the bundle; the bundle is null on a fresh launch.
        super.onCreate(savedInstanceState);
        // Inflates the layout before the work below, so the views exist even though nothing in
        // this class reads them.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_z25);
        // Runs before runAllChecks and before onCreate returns, so its duration adds to activity
        // startup.
        RandomFloatUtil priv89 = new RandomFloatUtil();
        priv89.spinWaitE();
        // This runs on the main thread while the activity is being created. It catches the
        // exceptions of its always-throwing calls, so onCreate returns.
        runAllChecks();
    }

    /**
     * The body is empty, so only the local counter moves from 0 to 9; no state changes and nothing
     * is returned.
     */
    public void spinTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Math.random() returns r in [0, 1), so 1 + r * 100000 lies in [1, 100001) and the int cast
     * truncates to 1..100000. For example, r = 0.999995 gives 100000.5, which becomes 100000.
     */
    public int randomNumber() {
        return (int) (1 + Math.random() * (100000));
    }

    /**
     * Parses in the device's default time zone and locale, so the same text yields different epoch
     * milliseconds in different zones. The 0L fallback is reached only if parse throws, after the
     * stack trace is printed.
     */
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

    /**
     * Returns epoch milliseconds, not seconds: the same steps and the same value as
     * parseFixedMillis.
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



    /**
     * Every return value is dropped. Output follows call order: six clock checks print one line
     * each, and the three always-throwing methods leave one stack trace each, caught as the
     * RuntimeException they raise.
     */
    public void runAllChecks() {
        try {
            throwTestError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }

        currentInstant();

        checkClockState();

        productOfSegment();

        parseFixedEpoch();

        randomNumber();

        spinTenRounds();

        currentMoment();

        parseFixedSeconds();

        try {
            raiseChecksFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }

        computeGap();

        productOfBand();

        parseFixedTicks();

        computeRatio();

        parseFixedTime();

        try {
            raiseTestFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }

        spinTenTimes();

        productOfSpan();

        productOfSpread();

        computeQuotient();

        checkClockDirection();

        spinTenIterations();

        computeOffset();

        computeShift();

        verifyClockOrder();

        parseFixedTimestamp();

        computeFraction();

        checkClockOrder();

        checkClockFlow();

        currentDateTime();

        parseFixedMillis();

        productOfSection();

        productOfSlice();

        computeDelta();

        currentWallClock();

        parseFixedOffset();

        checkClockTrend();

        randomValue();

        computeDifference();

        currentDate();

        productOfRange();
    }

    public Float computeRatio() {


        // new BigDecimal(double) keeps each literal's exact binary value. The scale and rounding
        // mode let divide finish without the ArithmeticException an unending quotient would raise.
        // Here 12.12 / 111.33 ≈ 0.10886 rounds half-even to 0.11 and is returned as 0.11f.
        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }


    /**
     * Same steps and result as parseFixedMillis, including the 0L fallback on a parse failure.
     */
    public Long parseFixedTicks() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }
    public Float computeDifference() {


        // The exact binary values differ by about -300.22 with a long tail of digits. setScale(2,
        // ROUND_HALF_EVEN) cuts that to -300.22, and floatValue returns the nearest float.
        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    /**
     * Reads the clock three times: once for start and again in each comparison. The first message
     * needs the settable wall clock to move back between reads. The second needs the third read to
     * equal start. Exactly one line is printed.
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

    /**
     * Same range as randomNumber: 1 to 100000 inclusive, each call independent.
     */
    public int randomValue() {
        return (int) (1 + Math.random() * (100000));
    }

    public Float computeFraction() {


        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    /**
     * Same three-read comparison as checkClockDirection.
     */
    public void checkClockTrend() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies the 20 ints from 10 through 29 in int arithmetic. The true product, about 2.4e25,
     * is far beyond Integer.MAX_VALUE, so it wraps modulo 2^32 without an exception. The factors
     * hold eighteen twos, so the result is a fixed, nonzero multiple of 262144 and may be
     * negative.
     */
    public int productOfSlice() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void raiseTestFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public Float computeShift() {


        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    public Date currentInstant() {
        return new Date();
    }

    /**
     * Same wrapped product as productOfSlice. The loop bounds fix the value, so every call returns
     * the same int.
     */
    public int productOfSpan() {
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
     * Same three-read clock comparison as checkClockDirection, printing one line.
     */
    public void verifyClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productOfSegment() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float computeDelta() {


        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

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
    public void checkClockState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeQuotient() {


        BigDecimal bigDecimal = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
    }

    public Float computeGap() {


        BigDecimal bigDecimal = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal.subtract(bigDecimal2);
        bigDecimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = bigDecimal3.floatValue();
        return f;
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

    public Date currentDate() {
        return new Date();
    }

    /**
     * Like raiseChecksFailure, never returns normally; the wrapped cause carries the message
     * "Failed".
     */
    public void throwTestError() {
        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public void checkClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTime() {
        return new Date();
    }

    /**
     * Empty ten-step loop, same as spinTenRounds.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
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

    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfSection() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfBand() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinTenIterations() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same product as productOfSlice; changing the loop bounds changes how the value wraps.
     */
    public int productOfSpread() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }


}
