/*
 * Sets its layout, runs a helper data source's checks, then calls a fixed sequence of
 * self-contained helpers and discards every result. The helpers compute rounded BigDecimal
 * quotients and differences, an overflowing int product and random ints, parse a fixed timestamp,
 * create the current Date, compare clock reads and print a line, spin empty loops, or always
 * throw. Each throwing call sits in its own try block, so every call in runAllChecks runs, in the
 * listed order. The class has no fields, so the helpers share no state.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MockDataSource;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class Y24Activity extends Activity {

    /**
     * Empty constructor; setup is left to onCreate.
     */
    public Y24Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class must run its own onCreate first, or the framework throws once this method
        // returns.
        super.onCreate(savedInstanceState);
        // The layout is set before either check list runs, so it is in place even if a later call
        // throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_y24);
        // Created locally and dropped after use; any exception from its checks is not caught here
        // and ends onCreate.
        MockDataSource task = new MockDataSource();
        task.runAllChecks();
        // Not wrapped in try, because runAllChecks catches each throw itself and returns normally.
        runAllChecks();
    }

    /**
     * raiseFailureFour and the other raise calls always throw; each exception is caught here, so
     * every call completes.
     */
    public void runAllChecks() {
        productOfRangeOne();
        randomNumberFour();
        computeDifferenceFour();
        computeDifferenceFive();
        computeDifferenceSix();
        // Catching only RuntimeException matches what raiseFailureFour throws; the printed trace
        // shows "Failed" as the cause.
        try {
            raiseFailureFour();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Execution continues here after the printed trace, with no state changed by the failure.
        randomNumberSix();
        idleLoopFour();
        computeDifferenceEight();
        randomNumberSeven();
        idleLoopSix();
        compareClockTwo();
        randomNumberEight();
        computeDifferenceOne();
        computeDifferenceTwo();
        compareClockOne();
        getFixedTimestampOne();
        randomNumberOne();
        computeQuotientOne();
        try {
            // Same per-call guard as above, so randomNumberTwo still runs next.
            raiseFailureTwo();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomNumberTwo();
        idleLoopThree();
        randomNumberThree();
        try {
            // Guarded like the others; getFixedTimestampTwo runs after the trace is printed.
            raiseFailureThree();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getFixedTimestampTwo();
        getFixedTimestampThree();
        productOfRangeTwo();
        computeDifferenceThree();
        computeQuotientTwo();
        currentDateOne();
        randomNumberFive();
        computeDifferenceSeven();
        try {
            // Guarded so that idleLoopFive and the calls after it still run.
            raiseFailureFive();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        idleLoopFive();
        currentDateTwo();
        computeQuotientThree();
        try {
            // Guarded so that computeDifferenceNine still runs.
            raiseFailureSix();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeDifferenceNine();
        try {
            // Last guarded call; only the two empty loops follow it.
            raiseFailureOne();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        idleLoopOne();
        idleLoopTwo();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product overflows int, so the result is
     * its low 32 bits, whose low 18 bits are zero because the factors contain eighteen twos.
     */
    public int productOfRangeOne() {
        int prod = 1;
        int i = 10;
        for (; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }
    /**
     * 12.33 - 312.55 rounded half-even to two places is -300.22, and floatValue returns about
     * -300.22f. The double constructor's binary error is removed by the rounding.
     */
    public Float computeDifferenceOne() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }
    /**
     * Same computation as computeDifferenceOne, with the same result every time.
     */
    public Float computeDifferenceTwo() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }
    /**
     * Divides at scale 2 with half-even rounding, which avoids the exception an exact divide
     * throws on a repeating quotient. About 0.10886 rounds to 0.11, returned as 0.11f.
     */
    public Float computeQuotientOne() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        BigDecimal q = num.divide(den, 2, BigDecimal.ROUND_HALF_EVEN);
        return q.floatValue();
    }
    /**
     * Same quotient, 0.11f.
     */
    public Float computeQuotientTwo() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        BigDecimal q = num.divide(den, 2, BigDecimal.ROUND_HALF_EVEN);
        return q.floatValue();
    }
    /**
     * Repeats the rounded division and returns 0.11f.
     */
    public Float computeQuotientThree() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        BigDecimal q = num.divide(den, 2, BigDecimal.ROUND_HALF_EVEN);
        return q.floatValue();
    }
    /**
     * Takes a reference reading of the wall clock and compares later reads against it. The first
     * branch happens only if the system clock is set back between reads; the second only if the
     * third read lands in the same millisecond. The method just prints.
     */
    public void compareClockOne() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same three-read clock comparison, printing one line.
     */
    public void compareClockTwo() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Math.random lies in [0, 1), so 100000 * r + 1 lies in [1, 100001) and the cast truncates it
     * to 1 to 100000; for example, r = 0.25 gives 25001.
     */
    public int randomNumberOne() {
        int rndValue = (int)(100000 * Math.random() + 1);
        return rndValue;
    }
    /**
     * Returns an int from 1 to 100000.
     */
    public int randomNumberTwo() {
        int rndValue = (int)(100000 * Math.random() + 1);
        return rndValue;
    }
    /**
     * Same range; results vary per call.
     */
    public int randomNumberThree() {
        int rndValue = (int)(100000 * Math.random() + 1);
        return rndValue;
    }
    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException, so it throws on every call
     * without a throws clause.
     */
    public void raiseFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Always throws; runAllChecks guards the call.
     */
    public void raiseFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Always throws the wrapped "Failed" exception.
     */
    public void raiseFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Parses the fixed string with the default locale and time zone, so the millisecond value
     * depends on the device zone. A ParseException is printed and leaves the result at 0.
     */
    public Long getFixedTimestampOne() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0L;
        try {
            java.util.Date d = fmt.parse("2010-12-11 12:12:21");
            ts = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.valueOf(ts);
    }
    /**
     * Same parse; a fresh formatter is made on each call.
     */
    public Long getFixedTimestampTwo() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0L;
        try {
            java.util.Date d = fmt.parse("2010-12-11 12:12:21");
            ts = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.valueOf(ts);
    }
    /**
     * Returns the zone-dependent timestamp, or 0 if parsing fails.
     */
    public Long getFixedTimestampThree() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0L;
        try {
            java.util.Date d = fmt.parse("2010-12-11 12:12:21");
            ts = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.valueOf(ts);
    }
    /**
     * Same wrapped product of 10 through 29.
     */
    public int productOfRangeTwo() {
        int prod = 1;
        int i = 10;
        for (; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }
    /**
     * Returns a new Date for the current moment on each call.
     */
    public java.util.Date currentDateOne() {
        java.util.Date now = new java.util.Date();
        return now;
    }
    /**
     * Another fresh Date for the time of the call.
     */
    public java.util.Date currentDateTwo() {
        java.util.Date now = new java.util.Date();
        return now;
    }
    /**
     * Counts 0 to 9 with an empty body; it has no effect.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; ++i) {
        }
    }
    /**
     * Empty ten-step loop.
     */
    public void idleLoopTwo() {
        for (int i = 0; i < 10; ++i) {
        }
    }
    /**
     * Ten iterations that do nothing.
     */
    public void idleLoopThree() {
        for (int i = 0; i < 10; ++i) {
        }
    }
    /**
     * Random int in 1 to 100000.
     */
    public int randomNumberFour() {
        int rndValue = (int)(100000 * Math.random() + 1);
        return rndValue;
    }
    /**
     * Returns about -300.22f.
     */
    public Float computeDifferenceThree() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }
    /**
     * Same rounded difference.
     */
    public Float computeDifferenceFour() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }
    /**
     * Same rounded difference; no inputs or state.
     */
    public Float computeDifferenceFive() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }
    /**
     * Returns the constant result of the rounded subtraction.
     */
    public Float computeDifferenceSix() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }
    /**
     * Returns 1 to 100000.
     */
    public int randomNumberFive() {
        int rndValue = (int)(100000 * Math.random() + 1);
        return rndValue;
    }
    /**
     * Draws again from Math.random; range 1 to 100000.
     */
    public int randomNumberSix() {
        int rndValue = (int)(100000 * Math.random() + 1);
        return rndValue;
    }
    /**
     * Rounded difference, about -300.22f.
     */
    public Float computeDifferenceSeven() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }
    /**
     * Empty loop.
     */
    public void idleLoopFive() {
        for (int i = 0; i < 10; ++i) {
        }
    }
    /**
     * Same subtraction and rounding.
     */
    public Float computeDifferenceEight() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }
    /**
     * Ten empty iterations.
     */
    public void idleLoopFour() {
        for (int i = 0; i < 10; ++i) {
        }
    }
    /**
     * Random value in 1 to 100000.
     */
    public int randomNumberSeven() {
        int rndValue = (int)(100000 * Math.random() + 1);
        return rndValue;
    }
    /**
     * Same rounded difference; this is the last difference call in runAllChecks.
     */
    public Float computeDifferenceNine() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }
    /**
     * Empty loop over 0 to 9.
     */
    public void idleLoopSix() {
        for (int i = 0; i < 10; ++i) {
        }
    }
    /**
     * Random value in 1 to 100000.
     */
    public int randomNumberEight() {
        int rndValue = (int)(100000 * Math.random() + 1);
        return rndValue;
    }
    /**
     * Always throws; it is the first throwing call in runAllChecks and is caught there.
     */
    public void raiseFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Always throws the wrapped exception.
     */
    public void raiseFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Always throws; its cause is the original checked Exception.
     */
    public void raiseFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
