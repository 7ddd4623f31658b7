/*
 * An activity whose onCreate sets its content view, creates a ScannerLoader and calls its run,
 * then calls runAllChecks, which invokes each helper in the class exactly once in a fixed
 * sequence. The helpers take no arguments and share no fields; each builds its own locals, and
 * runAllChecks throws away every value they return. The helpers' visible output is the line each
 * clock comparison prints and the stack traces printed for the exceptions that every raiseFailure
 * helper throws and runAllChecks catches. Since run is called outside any try block here, a
 * runtime exception from it ends onCreate before runAllChecks starts.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerLoader;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Q16Activity extends Activity {
    public Q16Activity() {}

    /**
     * Returns a new Date holding the wall-clock time at the moment of the call, so repeated calls
     * yield separate objects whose times can differ.
     */
    public Date currentDate() {

        Date date = new Date();
        return date;
    }

    /**
     * The double constructor keeps each literal's exact binary value rather than its decimal text;
     * the quotient, about 0.1088, is rounded half-even to scale 2, giving 0.11, and floatValue
     * returns the nearest float to that. Fixing the scale also keeps divide from throwing on a
     * non-terminating quotient.
     */
    public Float divideRatioFloat() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always ends by throwing: the checked Exception with message "Failed" is caught at once and
     * rethrown wrapped in a RuntimeException, so no throws clause is needed but callers must catch
     * RuntimeException to carry on, as runAllChecks does.
     */
    public void raiseFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as raiseFailureOne; the thrown RuntimeException carries the original
     * Exception as its cause.
     */
    public void raiseFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock into oldtime, then reads it afresh for each comparison, so it may take
     * up to three readings and prints exactly one of three lines.
     */
    public void logClockComparison() {
        long oldtime;
        oldtime = System.currentTimeMillis();
        // True only if the system clock is set back between the two readings, since
        // currentTimeMillis is wall time and not a monotonic counter.
        if (System.currentTimeMillis() < oldtime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldtime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses the fixed literal with the pattern in the device's default time zone, so the epoch
     * milliseconds returned differ from zone to zone; each call builds its own formatter, so no
     * SimpleDateFormat instance is shared.
     */
    public Long parseFixedDateMillis() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Left at 0 when parsing fails, so a ParseException makes the method return 0, boxed as a
        // Long.
        long myparsedDate = 0;
        try {
            Date result = sdf.parse("2010-12-11 12:12:21");
            myparsedDate = result.getTime();
        } catch (ParseException e) {
            // The failure is only printed; it is not rethrown.
            e.printStackTrace();
        }
        return myparsedDate;
    }

    /**
     * Same three-way clock check as logClockComparison, with its own readings.
     */
    public void logClockComparisonTwo() {
        long oldtime;
        oldtime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldtime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldtime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockComparisonThree() {
        long oldtime;
        oldtime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldtime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldtime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as currentDate: one fresh Date per call.
     */
    public Date nowDate() {

        Date date = new Date();
        return date;
    }

    public void raiseFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseFixedDateMillis; with the same default zone both return the same value.
     */
    public Long parseFixedDateMillisTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long myparsedDate = 0;
        try {
            Date result = sdf.parse("2010-12-11 12:12:21");
            myparsedDate = result.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return myparsedDate;
    }

    public void logClockComparisonFour() {
        long oldtime;
        oldtime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldtime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldtime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDateMillisThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long myparsedDate = 0;
        try {
            Date result = sdf.parse("2010-12-11 12:12:21");
            myparsedDate = result.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return myparsedDate;
    }

    public Long parseFixedDateMillisFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long myparsedDate = 0;
        try {
            Date result = sdf.parse("2010-12-11 12:12:21");
            myparsedDate = result.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return myparsedDate;
    }

    /**
     * The exact binary values of 12.33 and 312.55 differ by -300.22 plus an error far below a
     * hundredth; setScale(2, HALF_EVEN) rounds that away to -300.22, and floatValue returns the
     * nearest float to it.
     */
    public Float subtractScaledFloat() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioFloatTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockComparisonFive() {
        long oldtime;
        oldtime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldtime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldtime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDateTwo() {

        Date date = new Date();
        return date;
    }

    public Date nowDateThree() {

        Date date = new Date();
        return date;
    }

    public Date nowDateFour() {

        Date date = new Date();
        return date;
    }

    public void raiseFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super.onCreate is called, as every activity subclass must do, before the layout is set and
     * the loader runs; with no try around run, runAllChecks is reached only if run returns
     * normally.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_q16);
        ScannerLoader logic = new ScannerLoader();
        logic.run();
        runAllChecks();
    }

    public Float subtractScaledFloatTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateMillisFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long myparsedDate = 0;
        try {
            Date result = sdf.parse("2010-12-11 12:12:21");
            myparsedDate = result.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return myparsedDate;
    }

    /**
     * Calls run strictly in the order listed. The raiseFailure methods always throw; each of those
     * exceptions is caught and printed here, so the remaining calls still run.
     */
    public void runAllChecks() {
        // Every value-returning call below has its result discarded, so only the printed clock
        // lines and stack traces show what happened.
        logClockComparisonFour();
        productRangeFour();
        parseFixedDateMillisFour();
        divideRatioFloatTwo();
        // Without this catch the RuntimeException would abort runAllChecks and propagate out of
        // onCreate.
        try { raiseFailureSeven(); } catch (RuntimeException e) { e.printStackTrace(); }
        productRangeFive();
        nowDateThree();
        try { raiseFailureNine(); } catch (RuntimeException e) { e.printStackTrace(); }
        productRangeSix();
        parseFixedDateMillisSix();
        productRangeSeven();
        productRangeEight();
        idleLoopThree();
        divideRatioFloat();
        try { raiseFailureTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { raiseFailureThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        productRangeOne();
        parseFixedDateMillis();
        logClockComparisonTwo();
        logClockComparisonThree();
        try { raiseFailureFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        nowDate();
        try { raiseFailureFive(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { raiseFailureSix(); } catch (RuntimeException e) { e.printStackTrace(); }
        productRangeTwo();
        parseFixedDateMillisTwo();
        productRangeThree();
        parseFixedDateMillisThree();
        subtractScaledFloat();
        logClockComparisonFive();
        try { raiseFailureEight(); } catch (RuntimeException e) { e.printStackTrace(); }
        nowDateTwo();
        nowDateFour();
        subtractScaledFloatTwo();
        parseFixedDateMillisFive();
        idleLoopOne();
        try { raiseFailureTen(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoopTwo();
        currentDate();
        try { raiseFailureOne(); } catch (RuntimeException e) { e.printStackTrace(); }
        logClockComparison();
    }

    public Long parseFixedDateMillisSix() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long myparsedDate = 0;
        try {
            Date result = sdf.parse("2010-12-11 12:12:21");
            myparsedDate = result.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return myparsedDate;
    }

    public void raiseFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies the factors 10 through 29 in int arithmetic, which wraps without error:
     * 10·11·…·17 is 980179200, and times 18 gives 17643225600, past Integer.MAX_VALUE
     * (2147483647), so the result is the true product reduced modulo 2^32 and read as a signed
     * int.
     */
    public int productRangeOne() {
        int product = 1;
        // The bound is exclusive: 29 is the last factor, 20 factors in all.
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapping product as productRangeOne, so every call returns the same int.
     */
    public int productRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public int productRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public int productRangeFour() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public int productRangeFive() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public int productRangeSix() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations; no state changes and nothing is returned.
     */
    public void idleLoopOne() {
        for (int j = 0; j < 10; ++j) {
        }
    }

    public int productRangeSeven() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public int productRangeEight() {
        int product = 1;
        for (int i = 10; i < 30; ++i) {
            product *= i;
        }
        return product;
    }

    public void idleLoopTwo() {
        for (int j = 0; j < 10; ++j) {
        }
    }

    public void idleLoopThree() {
        for (int j = 0; j < 10; ++j) {
        }
    }
}
