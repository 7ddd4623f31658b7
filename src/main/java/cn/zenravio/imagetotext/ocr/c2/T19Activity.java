/*
 * Sets up the T19 screen, calls NoiseTimeUtil().detectTimeDrift(), and then runs runAllChecks, a
 * fixed list of standalone helpers whose results are discarded. The helpers come in a few repeated
 * shapes. One returns a random int in 1..100000, one returns the int product of 10 through 29, and
 * others round a BigDecimal quotient or difference to two places. Others parse a fixed date string
 * to milliseconds, compare clock readings and print a line, run an empty ten-step loop, create a
 * Date, or always throw RuntimeException. With no fields, no state flows between helpers.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.NoiseTimeUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This activity repeats the same helpers as its siblings. runAllChecks catches the exceptions of
 * the helpers that throw and goes on with the remaining calls.
 */
class T19Activity extends Activity {
    /**
     * A formatter is created per call and reads the fixed string in the default time zone, so the
     * result depends on that zone. If parsing failed, the stack trace would be printed and 0L
     * returned.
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
     * The clock is read once into start and again in each condition, so the two branches compare
     * different readings. A reading below start prints the first line, and a same-millisecond
     * reading prints the second. Otherwise the last line prints.
     */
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
     * The result lies in 1..100000: the scaled value is in [0, 100000), adding 1 shifts it to [1,
     * 100001), and the cast truncates. For example, 0.25 becomes 25001.
     */
    public int generateRandomInt() {
        return (int) ((Math.random() * (100000)) + 1);
    }

    public void busyWaitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 12.33 - 312.55 is -300.22. Because both operands come from doubles, the raw difference
     * carries extra binary digits. setScale(2, HALF_EVEN) rounds those away to -300.22 before
     * floatValue converts it.
     */
    public Float diffToFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns a fresh Date holding the current time.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date nowDateValue() {
        return new Date();
    }

    /**
     * This is the same parse as parseFixedDateMillis, with the same default-zone dependence and
     * the same 0L result if parsing fails.
     */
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

    public Float subtractDecimalsFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    /**
     * Identical to diffToFloat, returning -300.22 as a float.
     */
    public Float differenceOfDecimals() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int rollRandomValue() {
        return (int) ((Math.random() * (100000)) + 1);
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

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     * Callers that continue afterwards must catch it.
     */
    public void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * rethrowAsRuntime is the first call and always throws. Each helper that throws is caught here,
     * so the remaining calls in this method still execute and nothing leaves onCreate.
     */
    public void runAllChecks() {
        // This always throws; the exception is caught so the lines below still run.
        try { rethrowAsRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Every return value below is discarded, so these calls matter only for their printed
        // output.
        computeRangeProduct();
        emptyTenLoop();
        parseFixedDateMillis();
        checkClockMonotonic();
        busyWaitTen();
        // Only RuntimeException is caught, which is exactly what each throwing helper raises. The
        // trace is printed and the next line runs.
        try { failWithRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        verifyClockForward();
        currentDate();
        readFixedTimestamp();
        parseSampleDateMillis();
        try { raiseRuntimeFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        diffToFloat();
        probeClockSkew();
        nowDateValue();
        subtractDecimalsFloat();
        try { wrapFailureInRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseReferenceTime();
        detectClockDrift();
        noopIterationLoop();
        computeDivisionRatio();
        multiplyRangeValue();
        idleCountLoop();
        // accumulateRangeProduct2 runs the same loop as accumulateRangeProduct, and both are
        // called in this sequence.
        accumulateRangeProduct2();
        timestampNow();
        spinLoopTen();
        parseEpochMillis();
        differenceOfDecimals();
        generateRandomInt();
        rollRandomValue();
        accumulateRangeProduct();
        pickRandomNumber();
        snapshotDate();
        randomIntUpTo100000();
        logTimeDirection();
        // This is another copy of the fixed-string parse, and its result is discarded like the
        // rest.
        loadReferenceMillis();
        try { propagateFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        createDateNow();
        rangeProductValue();
        currentTimestamp();
    }

    public Date snapshotDate() {
        return new Date();
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateNow() {
        return new Date();
    }

    /**
     * k is multiplied by each of 10 to 29. The true product passes Integer.MAX_VALUE when the
     * factor 18 is applied (980179200 * 18), and int arithmetic then wraps silently. The returned
     * value is that wrapped result.
     */
    public int accumulateRangeProduct() {
        int k = 1;
        for (int i = 10; i < 30; ++i) {
            k = k * i;
        }
        return k;
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public void spinLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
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

    public void noopIterationLoop() {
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

    /**
     * 12.12 / 111.33 is about 0.1089. Dividing to scale 2 with HALF_EVEN gives 0.11, returned as a
     * float.
     */
    public Float computeDivisionRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public int pickRandomNumber() {
        return (int) ((Math.random() * (100000)) + 1);
    }

    /**
     * This throws like rethrowAsRuntime, and runAllChecks also wraps its call in a try/catch.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date timestampNow() {
        return new Date();
    }

    public int rangeProductValue() {
        int k = 1;
        for (int i = 10; i < 30; ++i) {
            k = k * i;
        }
        return k;
    }

    /**
     * Same 1..100000 range as generateRandomInt. Math.random() never returns 1.0, so the value
     * 100001 cannot occur.
     */
    public int randomIntUpTo100000() {
        return (int) ((Math.random() * (100000)) + 1);
    }

    public int computeRangeProduct() {
        int k = 1;
        for (int i = 10; i < 30; ++i) {
            k = k * i;
        }
        return k;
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

    public int multiplyRangeValue() {
        int k = 1;
        for (int i = 10; i < 30; ++i) {
            k = k * i;
        }
        return k;
    }

    public Long parseSampleDateMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long loadReferenceMillis() {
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
     * The empty body means the loop runs ten times with no effect.
     */
    public void emptyTenLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCountLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product of 10 through 29 as the other product helpers.
     */
    public int accumulateRangeProduct2() {
        int k = 1;
        for (int i = 10; i < 30; ++i) {
            k = k * i;
        }
        return k;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity is set up first, then the layout, and only then the drift call and the
        // checks.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_t19);
        // This runs after setContentView and before runAllChecks. Because of that order, it
        // completes before any of the checks run.
        new NoiseTimeUtil().detectTimeDrift();
        // runAllChecks runs on the thread calling onCreate, so onCreate returns only after the
        // whole sequence, including every caught exception, has finished.
        runAllChecks();
    }

}
