/*
 * An Android activity that, when created, sets its layout, runs runAllChecks on a newly built
 * X23StartupChecks, then runs its own runAllChecks, which calls every helper declared here in one
 * fixed order and discards what they return. The helpers take no arguments and share no state.
 * They parse one fixed date string, do fixed BigDecimal division and subtraction, draw random
 * ints, compare clock readings and print the outcome, build Dates, multiply a fixed int range,
 * spin empty loops, or throw a wrapped exception. The visible effects are lines printed to
 * standard output and stack traces printed for caught exceptions.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.X23StartupChecks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so each helper works only on its own locals, and reordering the calls
 * changes no result except the clock and random ones.
 */
class X23Activity extends Activity {

    /**
     * Android creates activities through a no-argument constructor, and this one adds nothing, so
     * all setup waits for onCreate.
     */
    public X23Activity() {}

    public Long parseFixedTimestampOne() {
        // A new SimpleDateFormat is made on each call; the pattern has no zone field, so the text
        // is read in the device's default time zone and the resulting epoch milliseconds vary with
        // that zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        // If parsing fails, the trace is printed and ts keeps its 0, so a caller sees 0 rather
        // than an exception; the long is boxed into the Long return.
        try { ts = sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace(); }
        return ts;
    }

    public Float divideRatioOne() {
        // new BigDecimal(double) keeps the double's exact binary value, so the operands are a tiny
        // fraction away from 12.12 and 111.33 as written.
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        // Divides to 2 decimal places with half-even rounding: about 0.10886 rounds to 0.11, and
        // floatValue then gives the float nearest 0.11.
        float f2 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f2;
    }

    public Float divideRatioTwo() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        float f2 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f2;
    }

    public Float subtractDifferenceOne() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        // The difference is about -300.22 with a tiny binary error; setScale(2, 6) rounds it with
        // mode 6, the ROUND_HALF_EVEN constant, to -300.22.
        float f = bd1.subtract(bd2).setScale(2, 6).floatValue();
        return f;
    }

    public Float divideRatioThree() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        float f2 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f2;
    }

    public int randomNumberOne() {
        // Math.random() is in [0, 1), so the sum lies in [1, 100001) and the cast truncates to 1
        // through 100000; for example 0.5 gives 50001.
        int max = (int) (Math.random() * 100000.0 + 1.0);
        return max;
    }

    public void throwWrappedFailureOne() {
        // Always throws: the checked Exception is caught at once and rethrown inside a
        // RuntimeException whose getCause is the original, so callers need no throws clause but
        // must catch it to keep going.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Float divideRatioFour() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        float f2 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f2;
    }

    public void logClockOrderOne() {
        // The two comparisons each read the clock again, so they test different samples: with
        // before at 1000, a second read of 1000 fails the < test, and a third read of 1001 then
        // fails == and prints the forward message.
        long before = System.currentTimeMillis();
        // This branch is taken only if the wall clock is set back between the first two reads,
        // since currentTimeMillis follows system time.
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public int randomNumberTwo() {
        int max = (int) (Math.random() * 100000.0 + 1.0);
        return max;
    }

    public Date currentDateOne() {
        // new Date() captures the current time in milliseconds at the moment of the call; each
        // currentDate helper returns a fresh object.
        Date date = new Date();
        return date;
    }

    public Float divideRatioFive() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        float f2 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f2;
    }

    public Date currentDateTwo() {
        Date date = new Date();
        return date;
    }

    public Long parseFixedTimestampTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date; long ts = 0;
        try {
            date = sdf.parse("2010-12-11 12:12:21"); ts = date.getTime(); } catch (ParseException e) { e.printStackTrace(); }
        return ts;
    }

    public void logClockOrderTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public Date currentDateThree() {
        Date date = new Date();
        return date;
    }

    public Date currentDateFour() {
        Date date = new Date();
        return date;
    }

    public void logClockOrderThree() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public int randomNumberThree() {
        int max = (int) (Math.random() * 100000.0 + 1.0);
        return max;
    }

    public int randomNumberFour() {
        int max = (int) (Math.random() * 100000.0 + 1.0);
        return max;
    }

    public void throwWrappedFailureTwo() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwWrappedFailureThree() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public int randomNumberFive() {
        int max = (int) (Math.random() * 100000.0 + 1.0);
        return max;
    }

    public Long parseFixedTimestampThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try { ts = sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace(); }
        return ts;
    }

    public void throwWrappedFailureFour() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Float divideRatioSix() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        float f2 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f2;
    }

    // Calls each helper in turn; the RuntimeException from each throwWrappedFailure call is caught and printed.
    public void runAllChecks() {
        // Each throwWrappedFailure call throws, so it is caught here and the calls after it still run.
        currentDateTwo();
        // The parseFixedTimestamp helpers catch ParseException themselves, and the arithmetic,
        // random, date and loop helpers raise nothing, so only the throwWrappedFailure calls need
        // a surrounding try.
        parseFixedTimestampTwo();
        logClockOrderTwo();
        currentDateFour();
        randomNumberThree();
        try { throwWrappedFailureTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedFailureThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumberFive();
        try { throwWrappedFailureFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimestampFour();
        productRangeFive();
        randomNumberSix();
        currentDateFive();
        parseFixedTimestampOne();
        divideRatioTwo();
        subtractDifferenceOne();
        divideRatioThree();
        randomNumberOne();
        idleLoopTwo();
        try { throwWrappedFailureOne(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatioFour();
        logClockOrderOne();
        randomNumberTwo();
        currentDateOne();
        divideRatioFive();
        productRangeTwo();
        productRangeThree();
        idleLoopThree();
        currentDateThree();
        logClockOrderThree();
        randomNumberFour();
        productRangeFour();
        idleLoopFour();
        parseFixedTimestampThree();
        divideRatioSix();
        subtractDifferenceTwo();
        logClockOrderFour();
        subtractDifferenceThree();
        productRangeOne();
        divideRatioOne();
        idleLoopOne();
    }

    public Long parseFixedTimestampFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try { ts = sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace(); }
        return ts;
    }

    public Float subtractDifferenceTwo() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        float f = bd1.subtract(bd2).setScale(2, 6).floatValue();
        return f;
    }

    public void logClockOrderFour() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public int randomNumberSix() {
        int max = (int) (Math.random() * 100000.0 + 1.0);
        return max;
    }

    public Float subtractDifferenceThree() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        float f = bd1.subtract(bd2).setScale(2, 6).floatValue();
        return f;
    }

    public Date currentDateFive() {
        Date date = new Date();
        return date;
    }

    public int productRangeOne() {
        int p = 1;
        // The product passes the int limit of 2,147,483,647 at i = 18: 10 through 17 give
        // 980,179,200, and times 18 would be 17,643,225,600, so p wraps silently and the loop
        // carries on with the wrapped value.
        for (int i = 10; i < 30; i++) { p *= i; }
        return p;
    }

    public void idleLoopOne() {
        // Runs ten empty iterations and has no result or side effect.
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productRangeTwo() {
        int p = 1;
        for (int i = 10; i < 30; i++) { p *= i; }
        return p;
    }

    public int productRangeThree() {
        int p = 1;
        for (int i = 10; i < 30; i++) { p *= i; }
        return p;
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productRangeFour() {
        int p = 1;
        for (int i = 10; i < 30; i++) { p *= i; }
        return p;
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productRangeFive() {
        int p = 1;
        for (int i = 10; i < 30; i++) { p *= i; }
        return p;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called first; it hands savedInstanceState to the
        // framework before the layout is set.
        super.onCreate(savedInstanceState);
        // setContentView runs before the checks, so the layout is already set if they throw.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_x23);
        // A new X23StartupChecks is built each time onCreate runs; its runAllChecks call is not
        // wrapped in a try, so anything it throws leaves onCreate before this class's own
        // runAllChecks.
        X23StartupChecks startupChecks = new X23StartupChecks();
        startupChecks.runAllChecks();
        // Once reached, this runs every helper and returns normally, so onCreate can complete
        // normally.
        runAllChecks();
    }
}
