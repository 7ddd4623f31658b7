/*
 * Shows this activity's layout, runs a routine from another package, and then drives a long, fixed
 * sequence of small helper methods whose results are discarded. The helpers take no arguments and
 * share no fields. Each one does a single job: divide or subtract fixed BigDecimal values,
 * multiply a fixed integer range, draw a random integer, read the clock, parse a fixed date text,
 * spin an empty loop, or throw a wrapped exception. runAllChecks sets the order and gives each
 * throwing helper its own try/catch, so one failure does not stop the rest. The whole sequence
 * runs synchronously inside onCreate.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ConversionRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so no helper can affect another through shared state. They can be called in
 * any order, or more than once, with the same kind of result.
 */
class I8Activity extends Activity {
    /**
     * Empty no-argument constructor; all setup happens in onCreate.
     */
    public I8Activity() {
    }

    /**
     * Divides 12.12 by 111.33 at scale 2 with half-even rounding: the quotient, about 0.1089,
     * becomes 0.11 and is returned as a boxed Float. new BigDecimal(double) keeps the double's
     * exact binary value rather than its decimal text, which can differ in far digits but not in
     * the two kept here.
     */
    public Float computeRatio() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        // The scale and rounding mode are what let this call succeed; divide without them throws
        // ArithmeticException when the exact quotient has no finite decimal expansion.
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Always throws: the checked Exception with message "Failed" is caught at once and rethrown as
     * a RuntimeException that carries it as the cause. Callers therefore need no throws clause,
     * but must catch RuntimeException to carry on.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() lies in [0, 1), so scaling gives [0, 100000), and adding 1 then truncating
     * toward zero gives 1 to 100000 inclusive; for example 0.5 gives 50000 + 1 = 50001.
     */
    public int randomId() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same range, 1 to 100000, drawn independently of randomId.
     */
    public int randomCode() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * A new Date holds the current wall-clock time in milliseconds since the epoch.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Parses a fixed text with a year-month-day, 24-hour pattern in the device's default time
     * zone, so the epoch milliseconds differ between zones. On ParseException the trace is printed
     * and the initial 0 is returned.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            epoch = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Returns 0.11 by the same fixed division and rounding as computeRatio.
     */
    public Float computeQuotient() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same 0.11 result as computeRatio.
     */
    public Float computeShare() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Current time as a new Date, like currentDate.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception, like throwWrappedFailure.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 0.11 result as computeRatio.
     */
    public Float computeFraction() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Stores one clock reading and prints one of three lines to standard output by comparing fresh
     * readings with it. The less-than test and the equality test each call currentTimeMillis
     * again, so they compare two different readings. The first line prints only if the wall clock
     * is set back between reads.
     */
    public void checkClockMonotonic() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkClockMonotonic, with a separate reading per test.
     */
    public void checkClockProgress() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 0.11 result as computeRatio.
     */
    public Float computeScore() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same fixed division as computeRatio, returning 0.11.
     */
    public Float computeAverage() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same fixed division as computeRatio, returning 0.11.
     */
    public Float computeWeight() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same clock comparison as checkClockMonotonic, with its baseline named start.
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

    /**
     * Always throws a wrapped RuntimeException, like throwWrappedFailure.
     */
    public void throwFailureChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns 1 to 100000 inclusive, as randomId does.
     */
    public int randomIndex() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Same 0.11 result as computeRatio.
     */
    public Float computeProportion() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Current time as a new Date.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 0.11 result as computeRatio.
     */
    public Float computeRate() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same three-way clock comparison as checkClockMonotonic.
     */
    public void inspectClockFlow() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * super.onCreate must run first, since Activity throws if a subclass skips it. The checks then
     * run on the same thread before onCreate returns, so the screen is not drawn until they
     * finish.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_i8);
        // A fresh ConversionRoutine is made each time onCreate runs, including when the activity
        // is recreated, so runAll runs again then.
        ConversionRoutine class_conversion = new ConversionRoutine();
        class_conversion.runAll();
        // runAllChecks calls throwFailureChain early on, and that call always throws a
        // RuntimeException. runAllChecks catches it, so it does not leave onCreate.
        runAllChecks();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception.
     */
    public void throwFailErrorPath() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 0.11 result as computeRatio.
     */
    public Float computeMeasure() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Calls the helpers in a fixed order on the calling thread and ignores their results. The
     * lasting effects are the clock lines printed to standard output and the stack traces of
     * caught exceptions.
     */
    public void runAllChecks() {
        checkClockProgress();
        computeAverage();
        pauseLoop();
        // Always throws RuntimeException, which is caught here so the remaining checks still run.
        try { throwFailureChain(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomIndex();
        nowDate();
        computeRate();
        inspectClockFlow();
        // Each throwing helper has its own try block; one block around several would skip every
        // call after the first throw.
        try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeDifference();
        productSeries();
        computeBalance();
        waitLoop();
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomCode();
        productOfRange();
        parseFixedTimestamp();
        computeQuotient();
        computeShare();
        multiplyRangeTen();
        currentTimestamp();
        foldRangeProduct();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeFraction();
        spinCounter();
        checkClockMonotonic();
        computeScore();
        computeWeight();
        verifyClockOrder();
        productSequence();
        computeProportion();
        try { triggerFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleCounter();
        try { throwFailErrorPath(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeMeasure();
        computeRemainder();
        computeRatioValue();
        computeMargin();
        computeRatio();
        randomId();
        currentDate();
    }

    /**
     * Subtracts 312.55 from 12.33, then sets the scale to 2 with half-even rounding. The exact
     * difference of the two doubles is very close to -300.22, so -300.22 is returned. Subtraction
     * itself keeps every digit, so setScale is where the two-place limit comes from.
     */
    public Float computeDifference() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same 0.11 result as computeRatio.
     */
    public Float computeRemainder() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same 0.11 result as computeRatio.
     */
    public Float computeRatioValue() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same division and rounding as computeRatio, so it returns 0.11.
     */
    public Float computeBalance() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal result = bigDecimal1.divide(bigDecimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Same 0.11 result as computeRatio.
     */
    public Float computeMargin() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        BigDecimal result = decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    /**
     * Multiplies the twenty integers 10 through 29 into an int. The true product, about 2.4e25, is
     * far past the int range, and int multiplication wraps without error, so the result is that
     * product modulo 2^32 read as signed. The factors hold 2 eighteen times, so the result is a
     * nonzero multiple of 2^18.
     */
    public int productOfRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same wrapped product as productOfRange.
     */
    public int multiplyRangeTen() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same wrapped product as productOfRange.
     */
    public int foldRangeProduct() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Ten passes of an empty loop; no effect and no result.
     */
    public void spinCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as productOfRange.
     */
    public int productSequence() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Empty ten-pass loop, like spinCounter.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty ten-pass loop, like spinCounter.
     */
    public void idleCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as productOfRange.
     */
    public int productSeries() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Empty ten-pass loop, like spinCounter.
     */
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
