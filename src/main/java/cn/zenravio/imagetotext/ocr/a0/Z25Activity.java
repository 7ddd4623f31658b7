/*
 * Sets its layout, runs a helper task's checks, then calls a long list of self-contained helpers
 * and ignores their results. The helpers compute rounded BigDecimal quotients and differences,
 * overflowing int products and random ints, parse a fixed timestamp, create Dates for the current
 * time, compare clock reads and print, spin an empty loop, or always throw. Each throwing call has
 * its own try block in runAllChecks, so one failure does not skip the calls after it. With no
 * fields, none of the helpers share state.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanStartupTaskThree;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

class Z25Activity extends Activity {

    /**
     * No-argument constructor that does nothing.
     */
    public Z25Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling the base onCreate is required; the framework throws if it is skipped.
        super.onCreate(savedInstanceState);
        // The layout is set before the check lists run.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_z25);
        // The task object is local and not kept; an exception from its runAllChecks is not caught
        // here and would stop onCreate before this class's own list runs.
        ScanStartupTaskThree task = new ScanStartupTaskThree();
        task.runAllChecks();
        // Returns normally, because every throwing call inside it is caught.
        runAllChecks();
    }

    /**
     * raiseFailureSix is the eleventh call and always throws; it and the other raise calls are
     * caught here, so the calls after them still run.
     */
    public void runAllChecks() {
        computeQuotientFour();
        computeQuotientFive();
        computeQuotientSix();
        randomNumberTwo();
        productOfRangeFour();
        getFixedTimestampTwo();
        productOfRangeFive();
        computeDifferenceFive();
        computeQuotientEight();
        idleLoopOne();
        // Catches only the RuntimeException that raiseFailureSix throws and prints its trace.
        try {
            raiseFailureSix();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomNumberThree();
        productOfRangeSix();
        computeDifferenceOne();
        currentDateOne();
        computeDifferenceThree();
        computeDifferenceFour();
        currentDateTwo();
        computeQuotientOne();
        // Guarded so that productOfRangeOne and the later calls still run.
        try {
            raiseFailureTwo();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        productOfRangeOne();
        currentDateThree();
        getFixedTimestampOne();
        computeQuotientTwo();
        computeQuotientThree();
        randomNumberOne();
        try {
            // Same guard; execution resumes at productOfRangeTwo.
            raiseFailureThree();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        productOfRangeTwo();
        productOfRangeThree();
        currentDateFour();
        try {
            // Each raise has its own try, so raiseFailureFive still runs after raiseFailureFour
            // throws; a shared block would skip it.
            raiseFailureFour();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            // Second of the two adjacent guarded calls; after its trace, currentDateFive runs.
            raiseFailureFive();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        currentDateFive();
        computeQuotientSeven();
        currentDateSix();
        compareClockTwo();
        getFixedTimestampThree();
        try {
            // Last guarded call; compareClockOne and computeDifferenceTwo follow it.
            raiseFailureSeven();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        compareClockOne();
        computeDifferenceTwo();
    }

    /**
     * Computes 12.33 - 312.55 and rounds half-even to two places, giving -300.22. The tiny binary
     * error from the double constructor is dropped by the rounding, and floatValue returns about
     * -300.22f.
     */
    public Float computeDifferenceOne() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }
    /**
     * Same rounded difference; it is the final call in runAllChecks.
     */
    public Float computeDifferenceTwo() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }
    /**
     * Returns about -300.22f every time.
     */
    public Float computeDifferenceThree() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }
    /**
     * Same subtraction, rounded to two places.
     */
    public Float computeDifferenceFour() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }
    /**
     * Same subtraction; this is the first difference call in runAllChecks.
     */
    public Float computeDifferenceFive() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }
    /**
     * Divides at scale 2 with half-even rounding, so a repeating quotient does not throw. 12.12 /
     * 111.33 is about 0.10886, which rounds to 0.11 and becomes 0.11f.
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
     * Returns 0.11f.
     */
    public Float computeQuotientThree() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        BigDecimal q = num.divide(den, 2, BigDecimal.ROUND_HALF_EVEN);
        return q.floatValue();
    }
    /**
     * Same rounded division; it is the first call in runAllChecks.
     */
    public Float computeQuotientFour() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        BigDecimal q = num.divide(den, 2, BigDecimal.ROUND_HALF_EVEN);
        return q.floatValue();
    }
    /**
     * Returns 0.11f.
     */
    public Float computeQuotientFive() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        BigDecimal q = num.divide(den, 2, BigDecimal.ROUND_HALF_EVEN);
        return q.floatValue();
    }
    /**
     * Same rounded quotient.
     */
    public Float computeQuotientSix() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        BigDecimal q = num.divide(den, 2, BigDecimal.ROUND_HALF_EVEN);
        return q.floatValue();
    }
    /**
     * Returns 0.11f.
     */
    public Float computeQuotientSeven() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        BigDecimal q = num.divide(den, 2, BigDecimal.ROUND_HALF_EVEN);
        return q.floatValue();
    }
    /**
     * Last copy of the quotient helper; it also returns 0.11f.
     */
    public Float computeQuotientEight() {
        BigDecimal num = new BigDecimal(12.12);
        BigDecimal den = new BigDecimal(111.33);
        BigDecimal q = num.divide(den, 2, BigDecimal.ROUND_HALF_EVEN);
        return q.floatValue();
    }
    /**
     * Reads the wall clock up to three times and prints one of three lines. Going backwards needs
     * the system clock to be set back between reads; staying still needs the third read to fall in
     * the reference millisecond.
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
     * Same clock comparison, printing only.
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
     * Truncates 100000 * Math.random() + 1 to an int from 1 to 100000; for example, 0.75 gives
     * 75001.
     */
    public int randomNumberOne() {
        int rndValue = (int)(100000 * Math.random() + 1);
        return rndValue;
    }
    /**
     * Returns 1 to 100000.
     */
    public int randomNumberTwo() {
        int rndValue = (int)(100000 * Math.random() + 1);
        return rndValue;
    }
    /**
     * Same random range.
     */
    public int randomNumberThree() {
        int rndValue = (int)(100000 * Math.random() + 1);
        return rndValue;
    }
    /**
     * Throws on every call by wrapping a checked Exception in a RuntimeException.
     */
    public void raiseFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Always throws; runAllChecks guards it.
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
     * Always throws.
     */
    public void raiseFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Always throws; its cause has the message "Failed".
     */
    public void raiseFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Always throws; this is the first guarded call in runAllChecks.
     */
    public void raiseFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Always throws the wrapped exception.
     */
    public void raiseFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Parses the fixed string with the default locale and time zone, so the result varies with the
     * device zone. A ParseException prints its trace and leaves 0.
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
     * Same parse with a new formatter on each call.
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
     * Returns the zone-dependent milliseconds, or 0 if parsing fails.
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
     * Multiplies 10 through 29 as ints. The product overflows and wraps to its low 32 bits, whose
     * low 18 bits are zero because the factors hold eighteen twos.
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
     * Same wrapped product.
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
     * Same wrapped product of 10 through 29.
     */
    public int productOfRangeThree() {
        int prod = 1;
        int i = 10;
        for (; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }
    /**
     * Identical product loop.
     */
    public int productOfRangeFour() {
        int prod = 1;
        int i = 10;
        for (; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }
    /**
     * Same overflowing int product.
     */
    public int productOfRangeFive() {
        int prod = 1;
        int i = 10;
        for (; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }
    /**
     * Same product; it does not depend on any state.
     */
    public int productOfRangeSix() {
        int prod = 1;
        int i = 10;
        for (; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }
    /**
     * Returns a new Date for the moment of the call.
     */
    public java.util.Date currentDateOne() {
        java.util.Date now = new java.util.Date();
        return now;
    }
    /**
     * Fresh Date on each call.
     */
    public java.util.Date currentDateTwo() {
        java.util.Date now = new java.util.Date();
        return now;
    }
    /**
     * Another new Date for the current time.
     */
    public java.util.Date currentDateThree() {
        java.util.Date now = new java.util.Date();
        return now;
    }
    /**
     * Ten empty iterations with no effect.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; ++i) {
        }
    }
    /**
     * Returns a new Date.
     */
    public java.util.Date currentDateFour() {
        java.util.Date now = new java.util.Date();
        return now;
    }
    /**
     * Returns a new Date for the current time.
     */
    public java.util.Date currentDateFive() {
        java.util.Date now = new java.util.Date();
        return now;
    }
    /**
     * Fresh Date; each call returns a separate object.
     */
    public java.util.Date currentDateSix() {
        java.util.Date now = new java.util.Date();
        return now;
    }
}
