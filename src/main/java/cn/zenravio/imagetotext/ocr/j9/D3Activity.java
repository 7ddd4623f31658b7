/*
 * When the activity is created it sets its layout, runs ImageScanHelper's runAllChecks outside any
 * try, and then runs its own runAllChecks inside one. That method calls small methods in a fixed
 * order: BigDecimal differences and quotients of constants, an int product of 10 through 29,
 * random ints, a fixed-text date parse, new Dates, empty loops and clock comparisons that each
 * print one line. throwWrappedFailure1 is the fifteenth call and always throws, so nothing after
 * it runs, and its exception reaches the catch in onCreate. The class declares no fields, so the
 * methods share no state and their results are dropped.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ImageScanHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class D3Activity extends Activity {
    /**
     * The framework instantiates activities through this public no-argument constructor.
     */
    public D3Activity() {}

    /**
     * Records start, then re-reads the clock for each test. System.currentTimeMillis is wall-clock
     * time, and only a backwards clock change makes the first message print.
     */
    public void logClockCheck1() {
        long start = System.currentTimeMillis();
        // Each condition makes a fresh call, so the == test below sees a later read than this one;
        // within the same millisecond as start it prints "Time stood still!".
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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
    /**
     * Rounds during division to two places with HALF_EVEN: 12.12 / 111.33 is about 0.10887, which
     * becomes 0.11, then floatValue converts it.
     */
    public Float computeQuotient1() {
        return (new BigDecimal(12.12)).divide((new BigDecimal(111.33)),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Never completes normally: the checked Exception is wrapped in a RuntimeException with it as
     * the cause and rethrown.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date holding the time at the moment of the call.
     */
    public Date currentDate1() {
        return new Date();
    }
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Like throwWrappedFailure1, it always throws a RuntimeException whose cause carries the
     * message "Failed".
     */
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float computeQuotient2() {
        return (new BigDecimal(12.12)).divide((new BigDecimal(111.33)),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Multiplies 10 through 29 into an int. The running product is 980,179,200 after 17, and the
     * step by 18 overflows; int arithmetic wraps silently, so a fixed value is returned, not the
     * true product.
     */
    public int computeFactorial1() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
    /**
     * Parses fixed text with the default time zone, so the epoch milliseconds returned depend on
     * the device's zone setting. Each call builds its own formatter.
     */
    public Long parseFixedDate1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts =0L;
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            ts = d.getTime();
        } catch (ParseException e) {
            // If parsing fails, the trace is printed and 0L is returned in place of a timestamp.
            e.printStackTrace();
        }
        return ts;
    }
    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
    /**
     * BigDecimal(double) holds each double's exact binary value. The tiny tails vanish when
     * setScale(2, HALF_EVEN) rounds the difference to -300.22, and floatValue then gives the
     * nearest float.
     */
    public Float computeDifference1() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float computeQuotient3() {
        return (new BigDecimal(12.12)).divide((new BigDecimal(111.33)),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float computeQuotient4() {
        return (new BigDecimal(12.12)).divide((new BigDecimal(111.33)),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float computeQuotient5() {
        return (new BigDecimal(12.12)).divide((new BigDecimal(111.33)),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Math.random() is in [0, 1); scaling by 100000, adding 1 and truncating gives 1 to 100000,
     * for example 0.42 gives 42001.
     */
    public int randomId1() {
        return (int) (Math.random()*100000+1);
    }
    public Float computeDifference2() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float computeDifference3() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Date currentDate2() {
        return new Date();
    }
    public Date currentDate3() {
        return new Date();
    }
    public int randomId2() {
        return (int) (Math.random()*100000+1);
    }
    /**
     * Same parse as parseFixedDate1, with the same zone-dependent result and the same 0L on
     * failure.
     */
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
    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The view is set first, then the helper's checks run, then this class's. An unchecked
     * exception from this class's checks is caught; any other leaves onCreate.
     */
    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_d3);
        // This call is outside any try, so a RuntimeException from the helper leaves onCreate
        // before this class's runAllChecks starts.
        new ImageScanHelper().runAllChecks();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // Printing here lets onCreate return normally even though runAllChecks throws on every
            // call.
            e.printStackTrace();
        }
    }
    public Date currentDate4() {
        return new Date();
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
     * Always throws; runAllChecks places it after throwWrappedFailure1, so it is not reached
     * there.
     */
    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void runAllChecks() {
        computeFactorial2();
        computeQuotient3();
        computeQuotient5();
        spinEmptyLoop3();
        computeDifference3();
        currentDate3();
        parseFixedDate2();
        spinEmptyLoop4();
        logClockCheck5();
        spinEmptyLoop5();
        randomId4();
        computeFactorial3();
        randomId5();
        logClockCheck2();
        // Nothing in this method catches this exception, so this is the last call that runs.
        // Moving a call above this line makes it run, and moving one below it skips it.
        throwWrappedFailure1();
        spinEmptyLoop1();
        spinEmptyLoop2();
        throwWrappedFailure2();
        throwWrappedFailure3();
        logClockCheck3();
        throwWrappedFailure4();
        computeQuotient2();
        computeFactorial1();
        parseFixedDate1();
        throwWrappedFailure5();
        logClockCheck4();
        computeDifference1();
        computeQuotient4();
        randomId1();
        computeDifference2();
        currentDate2();
        randomId2();
        throwWrappedFailure6();
        currentDate4();
        throwWrappedFailure7();
        randomId3();
        logClockCheck6();
        logClockCheck7();
        logClockCheck1();
        computeQuotient1();
        currentDate1();
    }
    /**
     * Ten empty iterations; there is no result and no side effect.
     */
    public void spinEmptyLoop5() {
        for (int i = 0; i < 10; i++) { /* spin */ }
    }
    public int randomId3() {
        return (int) (Math.random()*100000+1);
    }
    public int randomId4() {
        return (int) (Math.random()*100000+1);
    }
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
    public void logClockCheck7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public int randomId5() {
        return (int) (Math.random()*100000+1);
    }
    public void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) { /* spin */ }
    }
    public void spinEmptyLoop2() {
        for (int i = 0; i < 10; i++) { /* spin */ }
    }
    /**
     * Same wrapping int product as computeFactorial1, so it returns the same value.
     */
    public int computeFactorial2() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
    public void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) { /* spin */ }
    }
    public void spinEmptyLoop4() {
        for (int i = 0; i < 10; i++) { /* spin */ }
    }
    /**
     * Another copy of the 10-through-29 int product, wrapping on overflow at the step by 18.
     */
    public int computeFactorial3() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
}
