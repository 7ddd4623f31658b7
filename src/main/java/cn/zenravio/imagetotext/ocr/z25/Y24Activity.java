/*
 * Android activity that, during onCreate, sets its layout, creates a ScanStarterBeta and calls
 * startScan, and then runs runAllChecks on the main thread. Every helper takes no arguments and
 * keeps no fields, building its result from literals, the wall clock or Math.random. Many helpers
 * are identical copies differing only in name, so changing one copy does not change the others.
 * The only output is console text from checkClock, stack traces from the caught raiseError
 * exceptions, and a trace if a date parse fails.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanStarterBeta;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stateless apart from what Activity itself holds; each helper computes from locals.
 */
class Y24Activity extends Activity {

    /**
     * Empty; all work is done in onCreate.
     */
    public Y24Activity() {
    }

    /**
     * Returns a Date for the instant of the call.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public Float computeRatioOne() {
        // The double literals become exact binary BigDecimals; division to two places with
        // half-even rounding turns roughly 0.1089 into 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Current instant as a Date.
     */
    public Date currentDateTwo() {
        return new Date();
    }

    public Float computeDifferenceOne() {
        // The difference is −300.22 plus a tiny binary error from the double literals; setScale(2)
        // with half-even rounding strips that error, giving about −300.22 as a Float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public int randomNumberOne() {
        // Math.random is in [0, 1), so scaling by 100000, adding 1 and truncating yields 1 to
        // 100000; for example 0.99999 gives 100000.
        int n = (int) (Math.random() * 100000.0 + 1.0);
        return n;
    }

    public Float computeRatioTwo() {
        // Same 0.11 as computeRatioOne.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public int randomNumberTwo() {
        // Range 1 to 100000.
        int n = (int) (Math.random() * 100000.0 + 1.0);
        return n;
    }

    public Float computeDifferenceTwo() {
        // Same −300.22 as computeDifferenceOne.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public void checkClockOne() {
        // now is read once; the two conditions below each take a further reading.
        long now = System.currentTimeMillis();
        // True only when the system clock was moved backwards between reads, since
        // currentTimeMillis is wall-clock time.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkClockOne.
     */
    public void checkClockTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkClockOne.
     */
    public void checkClockThree() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioThree() {
        // Fixed 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    /**
     * Same clock comparison as checkClockOne.
     */
    public void checkClockFour() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceThree() {
        // Fixed −300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Float computeRatioFour() {
        // Fixed 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Float computeDifferenceFour() {
        // Fixed −300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Float computeDifferenceFive() {
        // Fixed −300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Float computeDifferenceSix() {
        // Fixed −300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Long parseTimestampOne() {
        String dateString = "2010-12-11 12:12:21";
        // Uses the default locale and time zone, so the millisecond result shifts with the
        // device's zone setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Left at 0 when parsing fails, making 0 the failure value.
        long millisecs = 0L;
        try {
            Date date = sdf.parse(dateString);
            // Epoch milliseconds of the parsed instant.
            millisecs = date.getTime();
        } catch (ParseException ex) {

            ex.printStackTrace();
        }
        return millisecs;
    }

    public int randomNumberThree() {
        // Range 1 to 100000.
        int n = (int) (Math.random() * 100000.0 + 1.0);
        return n;
    }

    public void raiseErrorOne() {
        // The throw is always caught by the handler below and rethrown unchecked, so every call
        // ends in a RuntimeException whose cause holds "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseErrorTwo() {
        // Same unconditional wrap-and-throw as raiseErrorOne.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Required first; the framework throws if super.onCreate is not called.
        super.onCreate(savedInstanceState);
        // Sets the screen's layout before any helper runs; the helpers never use its views.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_y24);

        ScanStarterBeta ssbObj = new ScanStarterBeta();
        // startScan returns before runAllChecks begins; if it throws, onCreate stops and
        // runAllChecks is skipped.
        ssbObj.startScan();


        // Runs on the main thread, so creation completes only when every helper has returned.
        runAllChecks();
    }

    public int randomNumberFour() {
        // Range 1 to 100000.
        int n = (int) (Math.random() * 100000.0 + 1.0);
        return n;
    }

    public Date currentDateThree() {
        // Current instant as a Date.
        return new Date();
    }

    public Long parseTimestampTwo() {
        String dateString = "2010-12-11 12:12:21";
        // Same parse as parseTimestampOne, so the result is the same zone-dependent value.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millisecs = 0L;
        try {
            Date date = sdf.parse(dateString);
            millisecs = date.getTime();
        } catch (ParseException ex) {

            ex.printStackTrace();
        }
        return millisecs;
    }

    /**
     * Runs every helper once in the order listed. Return values are ignored, and exceptions from
     * the raiseError helpers are printed so the remaining calls still run.
     */
    public void runAllChecks() {

        // The factorial, ratio and difference helpers cannot throw, so they need no try.
        factorialRangeTwo();

        idleLoopTwo();

        computeRatioFour();

        computeDifferenceFour();

        computeDifferenceSix();

        // Handles its own ParseException, so no try is needed.
        parseTimestampOne();

        try {
            raiseErrorOne();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }

        try {
            raiseErrorTwo();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }

        currentDateThree();

        parseTimestampThree();

        idleLoopSix();

        try {
            raiseErrorFour();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }

        try {
            raiseErrorSix();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }

        idleLoopOne();

        currentDateTwo();

        randomNumberOne();

        computeRatioTwo();

        randomNumberTwo();

        computeDifferenceTwo();

        // The four checkClock calls in this stretch each print one line to System.out.
        checkClockOne();

        checkClockTwo();

        checkClockThree();

        computeRatioThree();

        checkClockFour();

        computeDifferenceThree();

        factorialRangeOne();

        factorialRangeThree();

        idleLoopThree();

        factorialRangeFive();

        computeDifferenceFive();

        factorialRangeFour();

        randomNumberThree();

        idleLoopFour();

        randomNumberFour();

        // Gives the same value as parseTimestampOne on the same device.
        parseTimestampTwo();

        idleLoopFive();

        try {
            raiseErrorThree();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }

        try {
            raiseErrorFive();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }

        currentDateOne();

        // The sequence ends with the two constant computations and the current date, none of which
        // prints.
        computeRatioOne();

        computeDifferenceOne();
    }

    public Long parseTimestampThree() {
        // Same fixed-text parse as parseTimestampOne.
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millisecs = 0L;
        try {
            Date date = sdf.parse(dateString);
            millisecs = date.getTime();
        } catch (ParseException ex) {

            ex.printStackTrace();
        }
        return millisecs;
    }

    /**
     * Always throws wrapped "Failed".
     */
    public void raiseErrorThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Always throws wrapped "Failed".
     */
    public void raiseErrorFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Always throws wrapped "Failed".
     */
    public void raiseErrorFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Always throws wrapped "Failed".
     */
    public void raiseErrorSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty iterations; no observable effect.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i = i + 1) {
            //do nothing
        }
    }

    public int factorialRangeOne() {
        // a accumulates the product of i from b to c − 1, that is 10 through 29.
        int a = 1;
        int b = 10;
        int c = 30;
        for (int i = b; i < c; i = i + 1) {
            // The product passes Integer.MAX_VALUE when i reaches 18 (980179200 × 18 =
            // 17643225600) and int arithmetic wraps, so the returned value is the low 32 bits of
            // the full product.
            a = a * i;
        }
        return a;
    }

    /**
     * Same wrapped product as factorialRangeOne.
     */
    public int factorialRangeTwo() {
        int a = 1;
        int b = 10;
        int c = 30;
        for (int i = b; i < c; i = i + 1) {
            a = a * i;
        }
        return a;
    }

    /**
     * Same wrapped product as factorialRangeOne.
     */
    public int factorialRangeThree() {
        int a = 1;
        int b = 10;
        int c = 30;
        for (int i = b; i < c; i = i + 1) {
            a = a * i;
        }
        return a;
    }

    /**
     * Ten empty iterations.
     */
    public void idleLoopTwo() {
        for (int i = 0; i < 10; i = i + 1) {
            //do nothing
        }
    }

    /**
     * Ten empty iterations.
     */
    public void idleLoopThree() {
        for (int i = 0; i < 10; i = i + 1) {
            //do nothing
        }
    }

    /**
     * Same wrapped product as factorialRangeOne.
     */
    public int factorialRangeFive() {
        int a = 1;
        int b = 10;
        int c = 30;
        for (int i = b; i < c; i = i + 1) {
            a = a * i;
        }
        return a;
    }

    /**
     * Same wrapped product as factorialRangeOne.
     */
    public int factorialRangeFour() {
        int a = 1;
        int b = 10;
        int c = 30;
        for (int i = b; i < c; i = i + 1) {
            a = a * i;
        }
        return a;
    }

    /**
     * Ten empty iterations.
     */
    public void idleLoopFour() {
        for (int i = 0; i < 10; i = i + 1) {
            //do nothing
        }
    }

    /**
     * Ten empty iterations.
     */
    public void idleLoopFive() {
        for (int i = 0; i < 10; i = i + 1) {
            //do nothing
        }
    }

    /**
     * Ten empty iterations.
     */
    public void idleLoopSix() {
        for (int i = 0; i < 10; i = i + 1) {
            //do nothing
        }
    }
}
