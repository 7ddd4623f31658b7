/*
 * Sets up the S18 screen, calls a warm-up routine, and then runs a fixed sequence of helper
 * methods whose return values are all thrown away. The helpers repeat a few shapes. One picks a
 * random int from 1 to 100000. One multiplies 10 through 29 as ints. One divides two BigDecimal
 * values to two places. One parses a fixed date string to milliseconds. Others compare clock
 * readings and print a line, run an empty ten-step loop, create a Date, or always throw
 * RuntimeException. The class has no fields, so nothing passes between helpers, and their only
 * visible effects are printed lines and stack traces.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerWarmup6;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class S18Activity extends Activity {
    /**
     * Math.random() is in [0, 1), so the product is in [0, 100000) and adding 1 gives [1, 100001).
     * The cast truncates toward zero, so the result is 1 to 100000 inclusive. For example, 0.5
     * gives 50001 and 0.999999 gives 100000.
     */
    public int randomIntUpTo100000() {
        return (int) ((Math.random() * (100000)) + 1);
    }

    /**
     * A new SimpleDateFormat is built on every call, so no formatter instance is shared between
     * calls. The pattern has no zone, so the fixed string is read in the device's default time
     * zone and the returned milliseconds change with that zone. If parsing failed, the trace would
     * be printed and the initial 0L returned.
     */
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

    /**
     * Always throws. The checked Exception is wrapped as the cause of an unchecked
     * RuntimeException, so no throws clause is needed, but any caller that must keep going has to
     * catch it.
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both operands come from double literals, so they hold those doubles' exact binary values
     * rather than the decimal text. 12.12 / 111.33 is about 0.1089. Dividing to scale 2 with
     * HALF_EVEN gives 0.11, and floatValue returns the nearest float.
     */
    public Float computeDivisionRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * start holds the first clock reading, and each condition reads the clock again, so the two
     * comparisons look at two different later readings. The first line prints only if a reading
     * goes below start. The second prints when the second reading falls in the same millisecond as
     * start.
     */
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
     * The body is empty, so the loop only counts i from 0 to 9 and leaves nothing behind.
     */
    public void spinLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void raiseRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockMonotonic() {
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

    public Float calcRatioFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * k starts at 1 and is multiplied by 10 through 29 in turn: 10, 110, 1320, ... 57657600 after
     * 16, then 980179200 after 17. Multiplying by 18 passes Integer.MAX_VALUE, so from there int
     * arithmetic wraps silently and the returned value is the wrapped product.
     */
    public int multiplyRangeValue() {
        int k = 1;
        for (int i = 10; i < 30; ++i) {
            k = k * i;
        }
        return k;
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public void inspectTimeProgress() {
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
     * Each call returns a new Date set to the time of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int pickRandomNumber() {
        return (int) ((Math.random() * (100000)) + 1);
    }

    /**
     * Calls run in this order. The calls that always throw RuntimeException are caught one by
     * one, so every call runs and nothing propagates out of onCreate.
     */
    public void runAllChecks() {
        // None of these return values is kept; the calls show only through printed lines and
        // caught stack traces.
        rangeProductValue();
        computeRangeProduct();
        divideDecimalRatio();
        emptyTenLoop();
        currentTimestamp();
        generateRandomInt();
        createDateNow();
        assertTimeMoves();
        // This call always throws, so its exception is caught here and the later lines still run.
        try { wrapFailureInRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        rollRandomValue();
        quotientAsFloat();
        dividedRatioValue();
        probeClockSkew();
        parseFixedDateMillis();
        spinLoopTen();
        checkClockForward();
        idleCountLoop();
        randomIntUpTo100000();
        productTenToTwentyNine();
        multiplyRangeValue();
        // The printed trace shows the RuntimeException with the original Exception, message
        // "Failed", as its "Caused by" entry.
        try { throwFailureAsUnchecked(); } catch (RuntimeException e) { e.printStackTrace(); }
        verifyClockMonotonic();
        computeDivisionRatio();
        readFixedTimestamp();
        detectClockDrift();
        parseReferenceTime();
        pickRandomNumber();
        inspectTimeProgress();
        calcRatioFloat();
        try { raiseRuntimeFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        testClockStability();
        try { propagateFailure2(); } catch (RuntimeException e) { e.printStackTrace(); }
        snapshotDate();
        accumulateRangeProduct();
        try { propagateFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        busyWaitTen();
        noopIterationLoop();
        logTimeDirection();
        try { rethrowAsRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate();
        try { failWithRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
    }

    /**
     * The loop is the same as in multiplyRangeValue, with the same wrap once the factor 18 is
     * reached.
     */
    public int accumulateRangeProduct() {
        int k = 1;
        for (int i = 10; i < 30; ++i) {
            k = k * i;
        }
        return k;
    }

    public void noopIterationLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeRangeProduct() {
        int k = 1;
        for (int i = 10; i < 30; ++i) {
            k = k * i;
        }
        return k;
    }

    public void busyWaitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Date createDateNow() {
        return new Date();
    }

    public int generateRandomInt() {
        return (int) ((Math.random() * (100000)) + 1);
    }

    public void assertTimeMoves() {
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
     * This is the same fixed-string parse as parseFixedDateMillis. Each call builds its own
     * formatter, and within one time zone every call returns the same value.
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

    public int productTenToTwentyNine() {
        int k = 1;
        for (int i = 10; i < 30; ++i) {
            k = k * i;
        }
        return k;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity is initialized through super.onCreate before its content view is set.
        super.onCreate(savedInstanceState);
        // The content view is set before the warm-up call and before runAllChecks, so the layout
        // is already attached when runAllChecks runs.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_s18);
        // This runs before runAllChecks, so it completes before any of the checks start.
        new ScannerWarmup6().warmUp();
        // runAllChecks runs synchronously on the thread that calls onCreate, so onCreate does not
        // return until every check has finished.
        runAllChecks();
    }

    public Float divideDecimalRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int rollRandomValue() {
        return (int) ((Math.random() * (100000)) + 1);
    }

    public void emptyTenLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * This throws like the other wrapping helpers. Without the try/catch around its call in
     * runAllChecks, the RuntimeException would leave onCreate.
     */
    public void throwFailureAsUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleCountLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockForward() {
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

    public void propagateFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int rangeProductValue() {
        int k = 1;
        for (int i = 10; i < 30; ++i) {
            k = k * i;
        }
        return k;
    }

    /**
     * Same computation as computeDivisionRatio, yielding 0.11 as a float.
     */
    public Float dividedRatioValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientAsFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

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

    /**
     * This is the same three-way clock check as logTimeDirection. Which line prints depends on
     * whether the later readings fall in the same millisecond as start.
     */
    public void testClockStability() {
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
}
