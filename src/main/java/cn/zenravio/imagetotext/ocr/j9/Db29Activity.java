/*
 * When the activity is created it sets its layout, runs OcrScanHelper's runAllChecks in a try, and
 * then runs its own runAllChecks. That method calls small methods in a fixed order: constant
 * BigDecimal differences and quotients, an int product of 10 through 29, random ints, fixed-text
 * date parses, new Dates, empty loops and clock comparisons that print one line each. Each pass
 * prints three wrapped-exception traces, one per throwWrappedFailure call, and still reaches the
 * last call. No fields exist, so nothing is shared between methods and every return value is
 * dropped.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.OcrScanHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Db29Activity extends Activity {
    /**
     * Public no-argument constructor, which the framework uses to create the activity.
     */
    public Db29Activity() {}

    /**
     * Returns a new Date for the moment of the call, to millisecond precision.
     */
    public Date currentDate1() {
        return new Date();
    }
    /**
     * BigDecimal(double) keeps each double's exact binary value, so the operands differ slightly
     * from the literals. setScale(2, HALF_EVEN) rounds the difference to -300.22, and floatValue
     * returns the nearest float.
     */
    public Float computeDifference1() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * The three-argument divide rounds the quotient straight to two places: 12.12 / 111.33 is
     * about 0.10887, so HALF_EVEN gives 0.11.
     */
    public Float computeQuotient1() {
        return (new BigDecimal(12.12)).divide((new BigDecimal(111.33)),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float computeQuotient2() {
        return (new BigDecimal(12.12)).divide((new BigDecimal(111.33)),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Date currentDate2() {
        return new Date();
    }
    /**
     * Always throws: the checked Exception is rethrown as a RuntimeException with the original as
     * its cause, so callers must catch RuntimeException to go on.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Takes start, then each condition calls the clock again. A backwards wall-clock change is the
     * only way to print the first message.
     */
    public void logClockCheck1() {
        long start = System.currentTimeMillis();
        // The == test that follows is a third read, so "Time stood still!" needs that read too to
        // fall in start's millisecond.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The result runs from 1 to 100000 inclusive: [0, 1) scaled by 100000, plus 1, and truncated
     * by the cast.
     */
    public int randomId1() {
        return (int) (Math.random()*100000+1);
    }
    public int randomId2() {
        return (int) (Math.random()*100000+1);
    }
    public Date currentDate3() {
        return new Date();
    }
    public Float computeQuotient3() {
        return (new BigDecimal(12.12)).divide((new BigDecimal(111.33)),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * The formatter parses with the default time zone, so the returned epoch milliseconds vary
     * with the device's zone. A fresh instance is built for each call.
     */
    public Long parseFixedDate1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts =0L;
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            ts = d.getTime();
        } catch (ParseException e) {
            // On failure the trace is printed and ts keeps its initial 0L.
            e.printStackTrace();
        }
        return ts;
    }
    public void logClockCheck2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float computeQuotient4() {
        return (new BigDecimal(12.12)).divide((new BigDecimal(111.33)),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Multiplies 10 through 29 into an int. It reaches 980,179,200 at 17, then the step by 18
     * overflows and int arithmetic wraps, so the fixed value returned is not the true product.
     */
    public int computeFactorial3() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
    public Float computeDifference2() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float computeQuotient5() {
        return (new BigDecimal(12.12)).divide((new BigDecimal(111.33)),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Long parseFixedDate2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts =0L;
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            ts = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }
    public Float computeQuotient6() {
        return (new BigDecimal(12.12)).divide((new BigDecimal(111.33)),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Date currentDate4() {
        return new Date();
    }
    /**
     * Ten empty iterations, with no result or effect.
     */
    public void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) { /* spin */ }
    }
    public void logClockCheck3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void logClockCheck4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float computeQuotient7() {
        return (new BigDecimal(12.12)).divide((new BigDecimal(111.33)),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void logClockCheck5() {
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
     * Same clock comparison as logClockCheck1, printing exactly one line.
     */
    public void logClockCheck6() {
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
     * The content view is set before the helper's checks and this class's checks run. An exception
     * from either is caught and printed.
     */
    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes after super.onCreate, so the framework has set the activity up
        // before the layout is inflated.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_db29);
        try {
            // A RuntimeException from the helper is printed, and this class's runAllChecks still
            // runs afterwards.
            new OcrScanHelper().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        runAllChecks();
    }
    /**
     * Third copy of the fixed-text parse; 0L means it failed.
     */
    public Long parseFixedDate3() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts =0L;
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            ts = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }
    /**
     * The throwWrappedFailure calls always throw; each is caught, so the calls after it still
     * run, logClockCheck1 through computeQuotient2 included.
     */
    public void runAllChecks() {
        parseFixedDate1();
        computeQuotient4();
        computeDifference2();
        parseFixedDate2();
        currentDate4();
        logClockCheck3();
        computeQuotient7();
        logClockCheck6();
        computeFactorial4();
        computeFactorial5();
        computeQuotient8();
        computeDifference5();
        computeDifference6();
        computeFactorial1();
        computeQuotient1();
        spinEmptyLoop1();
        currentDate2();
        // Each throwing call gets its own try, so one failure does not skip the calls that follow
        // it.
        try {
            throwWrappedFailure1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinEmptyLoop2();
        try {
            throwWrappedFailure2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logClockCheck1();
        randomId1();
        computeFactorial2();
        randomId2();
        currentDate3();
        computeQuotient3();
        logClockCheck2();
        computeFactorial3();
        computeQuotient5();
        computeQuotient6();
        spinEmptyLoop3();
        logClockCheck4();
        logClockCheck5();
        parseFixedDate3();
        spinEmptyLoop4();
        computeDifference3();
        computeDifference4();
        try {
            throwWrappedFailure3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDate1();
        computeDifference1();
        computeQuotient2();
    }
    public Float computeDifference3() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Same rounded quotient as computeQuotient1, 0.11 as a float.
     */
    public Float computeQuotient8() {
        return (new BigDecimal(12.12)).divide((new BigDecimal(111.33)),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float computeDifference4() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float computeDifference5() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Like throwWrappedFailure1, it never returns normally.
     */
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float computeDifference6() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Same wrapping int product of 10 through 29; every call returns the same value.
     */
    public int computeFactorial1() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
    public void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) { /* spin */ }
    }
    public void spinEmptyLoop2() {
        for (int i = 0; i < 10; i++) { /* spin */ }
    }
    public int computeFactorial2() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
    public int computeFactorial4() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
    public void spinEmptyLoop4() {
        for (int i = 0; i < 10; i++) { /* spin */ }
    }
    /**
     * Last copy of the 10-through-29 product; it overflows at the step by 18, like
     * computeFactorial3.
     */
    public int computeFactorial5() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
}
