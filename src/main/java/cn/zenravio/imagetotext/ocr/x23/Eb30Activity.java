/*
 * Sets up the screen from a layout, runs a helper's step sequence, then runs its own sequence of
 * self-contained calculations whose results are thrown away. No method reads or writes a field.
 * Each one uses only constants, the system clock or Math.random, so the order in runAllSteps
 * changes only timing and printed output. Four methods end in a RuntimeException on every call,
 * and each call to them in runAllSteps has its own catch, which keeps onCreate from ending early.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleHelperOne;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Eb30Activity extends Activity {

    /**
     * Android creates activities by reflection through a public no-argument constructor, so setup
     * belongs in onCreate and not here.
     */
    public Eb30Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this superclass call before the activity does its own setup.
        super.onCreate(savedInstanceState);
        // The layout is inflated before any step runs, although no step touches a view.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_eb30);
        // The helper's sequence finishes on the main thread before this class's own steps start.
        // An exception it lets escape would end onCreate at this line.
        new SampleHelperOne().runAllSteps();
        // Everything here runs on the UI thread during creation, so each step added to the
        // sequence delays the first frame.
        runAllSteps();
    }

    /**
     * Calls every step in a fixed order and discards each return value. The steps that always
     * throw are caught and their stack traces printed, so the later steps still run.
     */
    public void runAllSteps() {
        idleTenTimes();
        try {
            raiseWrappedError();
        } catch (RuntimeException e) {
            // The stack trace goes to standard error, and its cause section shows the wrapped
            // checked exception with the message "Failed".
            e.printStackTrace();
        }
        multiplyRangeA();
        subtractMeasures();
        compareTimeOrder();
        currentInstant();
        try {
            rethrowFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockOrder();
        loopTenTimes();
        repeatTenTimes();
        parseBaseTime();
        subtractBalances();
        parseEpochTime();
        randomPositiveInt();
        randomSeedValue();
        divideDecimals();
        subtractTotals();
        parseFixedDateMillis();
        randomOffsetValue();
        subtractAmounts();
        divideRatios();
        compareClockTicks();
        subtractOffsets();
        spinEmptyLoop();
        currentTimestamp();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        subtractFigures();
        subtractResults();
        pauseTenTimes();
        divideQuotients();
        waitTenTimes();
        productOfRange();
        parseStoredDate();
        currentMoment();
        try {
            wrapFailureException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideFractions();
        productSequence();
        parseReferenceTime();
        subtractDecimals();
        currentDate();
        randomCounterValue();
    }

    /**
     * Runs ten empty iterations and has no side effect. repeatTenTimes, waitTenTimes,
     * pauseTenTimes, idleTenTimes and spinEmptyLoop are identical.
     */
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, and Java wraps on overflow instead of throwing.
     * At i = 18 the running product 980179200 × 18 = 17643225600 passes 2^31 − 1. The result is
     * therefore 29!/9! reduced to a signed 32-bit value. Because 10..29 hold eighteen factors of
     * 2, the result is always a multiple of 262144. productOfRange and productSequence compute the
     * same value.
     */
    public int multiplyRangeA() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    public int productOfRange() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    public int productSequence() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r = r * i;
        }
        return r;
    }

    @SuppressLint("SimpleDateFormat")
    public Long parseBaseTime() {
        String str = "2010-12-11 12:12:21";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // SimpleDateFormat built without a locale or zone uses the device defaults. The same fixed
        // string therefore maps to different epoch milliseconds on devices set to different time
        // zones. Making a new instance per call avoids sharing this formatter, which is not
        // thread-safe, between threads.
        DateFormat df = new SimpleDateFormat(pattern);
        // The result stays 0 if parsing throws, so 0 is what comes back on failure. The long is
        // autoboxed into the Long return type.
        long time = 0;
        try {
            time = df.parse(str).getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }

    /**
     * Performs the same parse as parseBaseTime and gives the same result on the same device and
     * zone.
     */
    @SuppressLint("SimpleDateFormat")
    public Long parseReferenceTime() {
        String str = "2010-12-11 12:12:21";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        DateFormat df = new SimpleDateFormat(pattern);
        long time = 0;
        try {
            time = df.parse(str).getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }

    /**
     * Performs the same parse as parseBaseTime. Despite its name, it returns the zone-dependent
     * milliseconds for that wall time, not the epoch itself.
     */
    @SuppressLint("SimpleDateFormat")
    public Long parseEpochTime() {
        String str = "2010-12-11 12:12:21";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        DateFormat df = new SimpleDateFormat(pattern);
        long time = 0;
        try {
            time = df.parse(str).getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }

    @SuppressLint("SimpleDateFormat")
    public Long parseFixedDateMillis() {
        String str = "2010-12-11 12:12:21";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        DateFormat df = new SimpleDateFormat(pattern);
        long time = 0;
        try {
            time = df.parse(str).getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }

    @SuppressLint("SimpleDateFormat")
    public Long parseStoredDate() {
        String str = "2010-12-11 12:12:21";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        DateFormat df = new SimpleDateFormat(pattern);
        long time = 0;
        try {
            time = df.parse(str).getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }

    /**
     * Returns a new Date holding the moment of this call. currentInstant, currentMoment and
     * currentTimestamp do the same.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Each condition reads the clock again, so the two comparisons use different instants.
     * currentTimeMillis follows the wall clock and can move back when the clock is reset, which
     * makes the first branch reachable. The last branch also catches a tick between the second and
     * third reads. compareTimeOrder and checkClockOrder are identical.
     */
    public void compareClockTicks() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareTimeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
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
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001), and the cast
     * truncates it to 1..100000. For example, 0.5 gives 50001.0, which becomes 50001. The other
     * three random methods are identical.
     */
    public int randomPositiveInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCounterValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomOffsetValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSeedValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal rather than 12.33 or
     * 312.55. That error is far below the 0.005 rounding step, so setScale(2, HALF_EVEN) yields
     * -300.22, and the method returns the nearest float. Seven other subtract methods repeat this.
     */
    public Float subtractDecimals() {
        BigDecimal r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float subtractAmounts() {
        BigDecimal r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float subtractTotals() {
        BigDecimal r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float subtractOffsets() {
        BigDecimal r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float subtractFigures() {
        BigDecimal r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float subtractMeasures() {
        BigDecimal r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float subtractResults() {
        BigDecimal r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float subtractBalances() {
        BigDecimal r = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    /**
     * 12.12 / 111.33 ≈ 0.10886, which rounds HALF_EVEN at two places to 0.11. Giving a scale and
     * rounding mode avoids the ArithmeticException that divide throws for a quotient with no exact
     * decimal end.
     */
    public Float divideDecimals() {
        BigDecimal r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float divideRatios() {
        BigDecimal r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float divideFractions() {
        BigDecimal r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float divideQuotients() {
        BigDecimal r = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    /**
     * Wraps a checked Exception in a RuntimeException, so no throws clause is needed. The method
     * never returns normally, and callers reach the original through getCause(). rethrowFailure,
     * raiseWrappedError and throwWrappedFailure behave the same way.
     */
    public void wrapFailureException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
