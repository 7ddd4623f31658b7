/*
 * An Android activity that, when created, sets its layout, runs runAllChecks on a newly built
 * Z25StartupChecks, then runs its own runAllChecks inside a try that catches RuntimeException and
 * prints its trace. runAllChecks lists calls to every helper here in a fixed order. Its third
 * call, throwWrappedFailureFive, throws on every run, so only randomNumberTwo and idleLoopTwo
 * finish before control lands in that catch. The helpers take no arguments, share no fields and
 * have their results discarded. They parse a fixed date string, do fixed BigDecimal sums, compare
 * clock readings and print, draw random ints, multiply a fixed range or spin empty loops.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Z25StartupChecks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Declares no fields, so nothing carries from one helper call to the next.
 */
class Z25Activity extends Activity {

    /**
     * Empty no-argument constructor; Android uses it to create the activity, and setup waits for
     * onCreate.
     */
    public Z25Activity() {}

    public void logClockOrderOne() {
        // The < and == tests each take a fresh clock reading: with before at 2000, a second read
        // of 2000 and a third of 2000 print the stood-still message, while a third read of 2001
        // prints the forward one.
        long before = System.currentTimeMillis();
        // The backwards branch needs the wall clock to be set back between the first two reads, as
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void logClockOrderTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void throwWrappedFailureOne() {
        // Always ends in a RuntimeException wrapping an Exception whose message is Failed; the
        // original is reachable through getCause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Float subtractDifferenceOne() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        // Operands built from doubles differ slightly from 12.33 and 312.55; the difference, near
        // -300.22, is set to 2 places with mode 6 (ROUND_HALF_EVEN), so the float is about
        // -300.22.
        float f = bd1.subtract(bd2).setScale(2, 6).floatValue();
        return f;
    }

    public void throwWrappedFailureTwo() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Float divideRatioOne() {
        BigDecimal bd1 = new BigDecimal(12.12); BigDecimal bd2 = new BigDecimal(111.33);
        // The quotient, about 0.10886, is rounded half-even at scale 2 to 0.11; the BigDecimal is
        // then narrowed to the nearest float.
        float f2 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f2;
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

    public void logClockOrderFour() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public Float subtractDifferenceThree() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        float f = bd1.subtract(bd2).setScale(2, 6).floatValue();
        return f;
    }

    public void throwWrappedFailureThree() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Long parseFixedTimestampOne() {
        // The pattern carries no zone, so parsing uses the default time zone and the returned
        // milliseconds shift with it; on ParseException the trace is printed and 0 is returned.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try { ts = sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace(); }
        return ts;
    }

    public Long parseFixedTimestampTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try { ts = sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace(); }
        return ts;
    }

    public int randomNumberOne() {
        // Truncation after adding 1.0 keeps the value between 1 and 100000; a Math.random() of
        // 0.25 gives 25001.
        int max = (int) (Math.random() * 100000.0 + 1.0);
        return max;
    }

    public int randomNumberTwo() {
        int max = (int) (Math.random() * 100000.0 + 1.0);
        return max;
    }

    public void throwWrappedFailureFour() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Long parseFixedTimestampThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try { ts = sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace(); }
        return ts;
    }

    public void throwWrappedFailureFive() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Float subtractDifferenceFour() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        float f = bd1.subtract(bd2).setScale(2, 6).floatValue();
        return f;
    }

    public void logClockOrderFive() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public int randomNumberThree() {
        int max = (int) (Math.random() * 100000.0 + 1.0);
        return max;
    }

    public Float subtractDifferenceFive() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        float f = bd1.subtract(bd2).setScale(2, 6).floatValue();
        return f;
    }

    public void logClockOrderSix() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void logClockOrderSeven() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public Float divideRatioFive() {
        BigDecimal bd1 = new BigDecimal(12.12); BigDecimal bd2 = new BigDecimal(111.33);
        float f2 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f2;
    }

    public Float divideRatioFour() {
        BigDecimal bd1 = new BigDecimal(12.12); BigDecimal bd2 = new BigDecimal(111.33);
        float f2 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate before other setup; it receives savedInstanceState,
        // which is null on a first launch.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_z25);
        // A new Z25StartupChecks is made on every onCreate; unlike the call below, its
        // runAllChecks is not in a try, so a throw from it ends onCreate.
        Z25StartupChecks startupChecks = new Z25StartupChecks();
        startupChecks.runAllChecks();
        // Once reached, this always ends in a RuntimeException, which is caught here so onCreate
        // can complete.
        try { runAllChecks(); } catch (RuntimeException e) { e.printStackTrace(); }
    }

    public Float divideRatioTwo() {
        BigDecimal bd1 = new BigDecimal(12.12); BigDecimal bd2 = new BigDecimal(111.33);
        float f2 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f2;
    }

    public Float subtractDifferenceSix() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        float f = bd1.subtract(bd2).setScale(2, 6).floatValue();
        return f;
    }

    public Float divideRatioSix() {
        BigDecimal bd1 = new BigDecimal(12.12); BigDecimal bd2 = new BigDecimal(111.33);
        float f2 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f2;
    }

    // Calls each helper in turn; the first throwWrappedFailure call ends it with a RuntimeException.
    public void runAllChecks() {
        randomNumberTwo();
        idleLoopTwo();
        // The exception passes straight up to the try in onCreate; this method has no catch of its
        // own.
        throwWrappedFailureFive();
        subtractDifferenceFour();
        randomNumberThree();
        logClockOrderSix();
        idleLoopThree();
        divideRatioFour();
        subtractDifferenceSix();
        logClockOrderEight();
        productRangeThree();
        parseFixedTimestampFour();
        throwWrappedFailureSix();
        logClockOrderTwo();
        subtractDifferenceOne();
        divideRatioOne();
        logClockOrderThree();
        subtractDifferenceTwo();
        logClockOrderFour();
        subtractDifferenceThree();
        productRangeOne();
        throwWrappedFailureThree();
        parseFixedTimestampOne();
        idleLoopOne();
        parseFixedTimestampTwo();
        randomNumberOne();
        throwWrappedFailureFour();
        parseFixedTimestampThree();
        productRangeTwo();
        logClockOrderFive();
        subtractDifferenceFive();
        logClockOrderSeven();
        divideRatioFive();
        divideRatioTwo();
        divideRatioSix();
        subtractDifferenceSeven();
        divideRatioThree();
        logClockOrderNine();
        logClockOrderOne();
        throwWrappedFailureOne();
        throwWrappedFailureTwo();
    }

    /**
     * Same three-read clock comparison as logClockOrderOne, printing exactly one of the three
     * messages.
     */
    public void logClockOrderEight() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public Float subtractDifferenceSeven() {
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        float f = bd1.subtract(bd2).setScale(2, 6).floatValue();
        return f;
    }

    public Float divideRatioThree() {
        BigDecimal bd1 = new BigDecimal(12.12); BigDecimal bd2 = new BigDecimal(111.33);
        float f2 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f2;
    }

    public Long parseFixedTimestampFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        // Each call makes its own SimpleDateFormat, so no formatter is shared between helpers.
        try { ts = sdf.parse("2010-12-11 12:12:21").getTime(); } catch (ParseException e) { e.printStackTrace(); }
        return ts;
    }

    public void logClockOrderNine() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void throwWrappedFailureSix() {
        // Never returns normally; the wrapping lets the checked Exception leave without a throws
        // clause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public int productRangeOne() {
        int p = 1;
        // The running product overflows at i = 18, since 10 through 17 multiply to 980,179,200 and
        // 18 times that exceeds 2,147,483,647; Java int arithmetic wraps with no exception.
        for (int i = 10; i < 30; i++) { p *= i; }
        return p;
    }

    public void idleLoopOne() {
        // Ten empty passes; nothing is computed or kept.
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

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productRangeThree() {
        int p = 1;
        for (int i = 10; i < 30; i++) { p *= i; }
        return p;
    }
}
