/*
 * An Android activity that, when created, sets its layout, runs runAllChecks on a newly built
 * Y24StartupChecks, then calls its own runAllChecks with no try around it. That method lists calls
 * to every helper here. Its fifth call, throwWrappedFailureThree, throws on every run, so only
 * currentDateTwo, logClockOrderFive, parseFixedTimestampOne and logClockOrderSix execute before
 * the RuntimeException leaves it. The helpers take no arguments, share no fields and have their
 * results discarded. They build Dates, parse a fixed date string, do fixed BigDecimal sums, read
 * the clock, draw random ints, multiply a fixed range or spin empty loops.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Y24StartupChecks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Keeps no fields; every helper computes from constants, the clock or Math.random alone.
 */
class Y24Activity extends Activity {

    /**
     * Adds nothing to Activity's construction, which Android performs through this no-argument
     * constructor before calling onCreate.
     */
    public Y24Activity() {}

    public Float subtractDifferenceOne() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        // 12.33 minus 312.55, each taken from its double's exact binary value, is about -300.22;
        // setScale(2, 6) rounds half-even (mode 6), giving -300.22 as a float.
        float f = bd1.subtract(bd2).setScale(2, 6).floatValue();
        return f;
    }

    public void logClockOrderOne() {
        long before = System.currentTimeMillis();
        // Each comparison re-reads the clock, so a call spanning a millisecond tick prints the
        // forward message: before 500, second read 500, third read 501.
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public int randomNumberOne() {
        // Truncating Math.random() * 100000.0 + 1.0 yields 1 to 100000 inclusive; 0.99999 gives
        // 100000 and 0.0 gives 1.
        int max = (int) (Math.random() * 100000.0 + 1.0);
        return max;
    }

    public void logClockOrderTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void logClockOrderThree() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public Float subtractDifferenceTwo() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        float f = bd1.subtract(bd2).setScale(2, 6).floatValue();
        return f;
    }

    public Float subtractDifferenceThree() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        float f = bd1.subtract(bd2).setScale(2, 6).floatValue();
        return f;
    }

    public Date currentDateOne() {
        Date date = new Date();
        return date;
    }

    public void throwWrappedFailureOne() {
        // Throws on every call: a RuntimeException carrying, as its cause, an Exception with
        // message Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void logClockOrderFour() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public int randomNumberTwo() {
        int max = (int) (Math.random() * 100000.0 + 1.0);
        return max;
    }

    public int randomNumberThree() {
        int max = (int) (Math.random() * 100000.0 + 1.0);
        return max;
    }

    public Date currentDateTwo() {
        Date date = new Date();
        return date;
    }

    public void throwWrappedFailureTwo() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void logClockOrderFive() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public Long parseFixedTimestampOne() {
        // Parsed in the device's default time zone, so the millisecond value depends on the zone;
        // a ParseException would be printed and 0 returned.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try { ts = sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace(); }
        return ts;
    }

    public void logClockOrderSix() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public int randomNumberFour() {
        int max = (int) (Math.random() * 100000.0 + 1.0);
        return max;
    }

    public void throwWrappedFailureThree() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date currentDateThree() {
        Date date = new Date();
        return date;
    }

    public Long parseFixedTimestampTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try { ts = sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace(); }
        return ts;
    }

    public Date currentDateFour() {
        Date date = new Date();
        return date;
    }

    public Float subtractDifferenceFour() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        float f = bd1.subtract(bd2).setScale(2, 6).floatValue();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as Activity requires, before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_y24);
        // Built fresh on each onCreate; whatever its runAllChecks throws is not caught, so this
        // activity's own runAllChecks would then be skipped.
        Y24StartupChecks startupChecks = new Y24StartupChecks();
        startupChecks.runAllChecks();
        // No try surrounds this call, unlike in X23Activity and Z25Activity, so the
        // RuntimeException that runAllChecks ends with passes out of onCreate to its caller.
        runAllChecks();
    }

    public int randomNumberFive() {
        int max = (int) (Math.random() * 100000.0 + 1.0);
        return max;
    }

    public Float divideRatioOne() {
        BigDecimal bd1 = new BigDecimal(12.12); BigDecimal bd2 = new BigDecimal(111.33);
        // Both operands come from doubles, so they hold exact binary values near 12.12 and 111.33;
        // the quotient, about 0.10886, rounds half-even at 2 places to 0.11.
        float f2 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f2;
    }

    public Float divideRatioTwo() {
        BigDecimal bd1 = new BigDecimal(12.12); BigDecimal bd2 = new BigDecimal(111.33);
        float f2 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f2;
    }

    // Calls each helper in turn; the first throwWrappedFailure call ends it with a RuntimeException.
    public void runAllChecks() {
        currentDateTwo();
        logClockOrderFive();
        parseFixedTimestampOne();
        logClockOrderSix();
        throwWrappedFailureThree();
        productRangeFour();
        parseFixedTimestampTwo();
        subtractDifferenceFour();
        divideRatioOne();
        currentDateFive();
        randomNumberSeven();
        idleLoopFive();
        productRangeSix();
        subtractDifferenceOne();
        randomNumberOne();
        logClockOrderThree();
        subtractDifferenceTwo();
        subtractDifferenceThree();
        idleLoopTwo();
        currentDateOne();
        throwWrappedFailureOne();
        logClockOrderFour();
        randomNumberTwo();
        productRangeOne();
        idleLoopThree();
        randomNumberThree();
        throwWrappedFailureTwo();
        productRangeTwo();
        productRangeThree();
        randomNumberFour();
        idleLoopFour();
        currentDateThree();
        currentDateFour();
        randomNumberFive();
        divideRatioTwo();
        randomNumberSix();
        throwWrappedFailureFour();
        productRangeFive();
        idleLoopOne();
        logClockOrderOne();
        logClockOrderTwo();
    }

    public Date currentDateFive() {
        Date date = new Date();
        // Returns a new Date holding the current time to the millisecond.
        return date;
    }

    public int randomNumberSix() {
        int max = (int) (Math.random() * 100000.0 + 1.0);
        return max;
    }

    public int randomNumberSeven() {
        int max = (int) (Math.random() * 100000.0 + 1.0);
        return max;
    }

    public void throwWrappedFailureFour() {
        // Like the other throwWrappedFailure helpers, it never returns normally.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void idleLoopOne() {
        // Ten empty iterations; no value or effect leaves the method.
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productRangeOne() {
        int p = 1;
        // p overflows int at i = 18: the product of 10 through 17 is 980,179,200, and multiplying
        // by 18 passes 2,147,483,647, so Java wraps the value without an exception.
        for (int i = 10; i < 30; i++) { p *= i; }
        return p;
    }

    public void idleLoopThree() {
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

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productRangeFour() {
        int p = 1;
        for (int i = 10; i < 30; i++) { p *= i; }
        return p;
    }

    public void idleLoopFive() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productRangeFive() {
        int p = 1;
        for (int i = 10; i < 30; i++) { p *= i; }
        return p;
    }

    public int productRangeSix() {
        int p = 1;
        for (int i = 10; i < 30; i++) { p *= i; }
        return p;
    }
}
