/*
 * Sets up the U20 screen, calls ScannerLoader2().load(), and then runs runAllChecks, a fixed
 * sequence of standalone helper calls whose results are discarded. Each helper repeats one of a
 * few shapes. One picks a random int in 1..100000, and one multiplies 10 through 29 as ints.
 * Others compute a BigDecimal quotient or difference rounded to two places, or parse a fixed date
 * string to milliseconds. The rest compare clock readings and print a line, run an empty ten-step
 * loop, create a Date, or always throw RuntimeException. No fields exist, so the helpers share no
 * state.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerLoader2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class U20Activity extends Activity {
    /**
     * Always throws. The checked Exception becomes the cause of an unchecked RuntimeException, so
     * runAllChecks must catch it to reach its later calls.
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the moment of the call.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * start is the first clock reading, and each condition takes a new reading. A reading below
     * start prints the first line, the same millisecond prints the second, and a later millisecond
     * prints the third.
     */
    public void probeClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockForward() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Starting from 1, k becomes 10, 110, 1320, and so on up to 980179200 after the factor 17. The
     * factor 18 pushes it past Integer.MAX_VALUE, so the int wraps silently and the wrapped
     * product is returned.
     */
    public int multiplyRangeValue() {
        int k = 1;
        for (int i = 10; i < 30; ++i) {
            k = k * i;
        }
        return k;
    }

    /**
     * The operands are exact binary values of the double literals. Their quotient, about 0.1089,
     * is rounded to scale 2 with HALF_EVEN, giving 0.11, then converted to float.
     */
    public Float computeDivisionRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float dividedRatioValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int accumulateRangeProduct() {
        int k = 1;
        for (int i = 10; i < 30; ++i) {
            k = k * i;
        }
        return k;
    }

    public void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The difference is about -300.22 plus binary noise from the double-built operands.
     * setScale(2, HALF_EVEN) yields -300.22, which floatValue converts.
     */
    public Float subtractDecimalsFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Gives 1 to 100000 inclusive: the scaled value is in [0, 100000), and adding 1 and truncating
     * moves it into that range.
     */
    public int pickRandomNumber() {
        return (int) ((Math.random() * (100000)) + 1);
    }

    public void busyWaitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new formatter reads the fixed string in the default time zone, so the returned
     * milliseconds depend on that zone. If parsing failed, 0L would come back after the trace is
     * printed.
     */
    public Long readFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomIntUpTo100000() {
        return (int) ((Math.random() * (100000)) + 1);
    }

    /**
     * The empty body means this only counts to ten.
     */
    public void emptyTenLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date timestampNow() {
        return new Date();
    }

    public Date createDateNow() {
        return new Date();
    }

    public Float quotientAsFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeRangeProductValue() {
        int k = 1;
        for (int i = 10; i < 30; ++i) {
            k = k * i;
        }
        return k;
    }

    public void detectClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Calls run in order. failWithRuntime, the tenth call, and the other throwing helpers always
     * throw RuntimeException. Each such call is caught here, so the later calls still run.
     */
    public void runAllChecks() {
        // The return values in this sequence are discarded; only printed lines and caught traces
        // are visible.
        spinLoopTen();
        parseReferenceTime();
        subtractDecimalsFloat();
        productTenToTwentyNine();
        verifyClockForward();
        checkClockMonotonic();
        detectClockDrift();
        quotientAsFloat();
        snapshotDate();
        // This call always throws. The exception is caught so the lines below it still run.
        try { failWithRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        noopIterationLoop();
        divideDecimalRatio();
        calcRatioFloat();
        // The printed trace lists the wrapped Exception, message "Failed", as its cause.
        try { rethrowAsRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomIntUpTo100000();
        currentTimestamp();
        computeRangeProductValue();
        probeClockSkew();
        busyWaitTen();
        emptyTenLoop();
        try { wrapFailureInRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDivisionRatio();
        rollRandomValue();
        timestampNow();
        readFixedTimestamp();
        dividedRatioValue();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        rangeProductValue();
        // productOfRangeAlt uses different variable names but the same loop, so it returns the
        // same wrapped value as rangeProductValue.
        productOfRangeAlt();
        parseFixedDateMillis();
        createDateNow();
        differenceOfDecimals();
        try { raiseRuntimeFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        logTimeDirection();
        parseEpochMillis();
        nowDateValue();
        rangeProductTotal();
        diffToFloat();
        multiplyRangeValue();
        pickRandomNumber();
        accumulateRangeProduct();
    }

    /**
     * This is the same fixed-string parse as readFixedTimestamp, and its result depends only on
     * the default time zone.
     */
    public Long parseReferenceTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedDateMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void spinLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float divideDecimalRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Float differenceOfDecimals() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int rangeProductValue() {
        int k = 1;
        for (int i = 10; i < 30; ++i) {
            k = k * i;
        }
        return k;
    }

    public int rollRandomValue() {
        return (int) ((Math.random() * (100000)) + 1);
    }

    /**
     * p follows the same steps as k in the other product helpers and wraps at the factor 18 in the
     * same way.
     */
    public int productOfRangeAlt() {
        int p = 1;
        for (int n = 10; n < 30; ++n) {
            p = p * n;
        }
        return p;
    }

    public int productTenToTwentyNine() {
        int k = 1;
        for (int i = 10; i < 30; ++i) {
            k = k * i;
        }
        return k;
    }

    public Float calcRatioFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseEpochMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * This throws like the other wrapping helpers. Its call in runAllChecks is the first of the
     * try/catch calls.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noopIterationLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as subtractDecimalsFloat, returning -300.22 as a float.
     */
    public Float diffToFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date nowDateValue() {
        return new Date();
    }

    public void logTimeDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity is initialized before the layout is set and before the loader and
        // checks run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_u20);
        // This runs before runAllChecks. Because of that order, it completes before any of the
        // checks run.
        new ScannerLoader2().load();
        // This runs synchronously inside onCreate, so onCreate does not return until every call in
        // runAllChecks has finished.
        runAllChecks();
    }

    /**
     * This is another copy of the 10-through-29 product and returns the same wrapped int.
     */
    public int rangeProductTotal() {
        int k = 1;
        for (int i = 10; i < 30; ++i) {
            k = k * i;
        }
        return k;
    }

}
