/*
 * When the activity is created it sets its layout, runs ScanSessionHelper's runAllChecks, and then
 * runs its own runAllChecks, which calls a long fixed list of small methods in this class. Those
 * methods compute constant BigDecimal results, an int product, random ints, a parsed fixed
 * timestamp and the current Date, or compare clock reads and print one of three lines. None of
 * them reads or writes a field, because the class declares none, and runAllChecks drops every
 * return value. The visible effects are therefore the printed clock messages and stack traces.
 * Inside runAllChecks the only ordering that matters is in the try block, where the first call
 * that throws ends the sequence.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSessionHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Cb28Activity extends Activity {
    /**
     * The framework creates activities through a public no-argument constructor, so all setup is
     * left to onCreate.
     */
    public Cb28Activity() {}

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and can reach the inner "Failed"
     * exception through getCause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
     * toward zero, giving 1 to 100000 inclusive; for example 0.0 gives 1 and 0.999995 gives
     * 100000.5, which truncates to 100000.
     */
    public int randomId() {
        return (int) (Math.random()*100000+1);
    }
    /**
     * new BigDecimal(double) keeps the exact binary value of each double, so both operands carry
     * tails far below 0.005. The difference is therefore just about -300.22, setScale(2,
     * HALF_EVEN) rounds it to exactly -300.22, and floatValue returns the nearest float to that.
     */
    public Float computeDifference1() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Same steps as computeDifference1, so every call returns the same float.
     */
    public Float computeDifference2() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Same wrap-and-rethrow as throwWrappedFailure; the RuntimeException always reaches the
     * caller.
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Takes start from the clock, then calls currentTimeMillis again for each test. The wall clock
     * can step backwards when the system time is changed, and that is the only way the first
     * message prints.
     */
    public void logClockCheck1() {
        long start = System.currentTimeMillis();
        // The == test below reads the clock a third time, so it can differ from the read used
        // here; if both reads fall in the same millisecond as start, "Time stood still!" prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same three-read clock comparison as logClockCheck1; exactly one line prints per call.
     */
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
     * Same 1 to 100000 range as randomId; each call is an independent draw.
     */
    public int randomId2() {
        return (int) (Math.random()*100000+1);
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
    public Float computeDifference3() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * divide with scale 2 and HALF_EVEN rounds the quotient itself: 12.12 / 111.33 is about
     * 0.10887, and its third decimal 8 rounds the second up, giving 0.11 before floatValue.
     */
    public Float computeQuotient1() {
        return (new BigDecimal(12.12)).divide((new BigDecimal(111.33)),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float computeDifference4() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * The formatter uses the device's default time zone, so the same fixed text yields different
     * epoch milliseconds in different zones. A new instance per call means no formatter is shared
     * between threads.
     */
    public Long parseFixedDate1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts =0L;
        try {
            Date d = format.parse("2010-12-11 12:12:21");
            ts = d.getTime();
        } catch (ParseException e) {
            // On a parse failure the trace is printed and ts stays 0L, so the caller gets 0
            // instead of an exception.
            e.printStackTrace();
        }
        return ts;
    }
    /**
     * Each call captures the current time, to the millisecond, in a new Date.
     */
    public Date currentDate() {
        return new Date();
    }
    public int randomId3() {
        return (int) (Math.random()*100000+1);
    }
    public Float computeQuotient2() {
        return (new BigDecimal(12.12)).divide((new BigDecimal(111.33)),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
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
    public Float computeDifference5() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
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
    public int randomId4() {
        return (int) (Math.random()*100000+1);
    }
    /**
     * Same rounded quotient as computeQuotient1, 0.11 as a float.
     */
    public Float computeQuotient3() {
        return (new BigDecimal(12.12)).divide((new BigDecimal(111.33)),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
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
    public Float computeDifference6() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float computeQuotient4() {
        return (new BigDecimal(12.12)).divide((new BigDecimal(111.33)),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * throwWrappedFailure3 always throws, so every call after it never runs. That includes
     * throwWrappedFailure, computeDifference1 and throwWrappedFailure2. The exception is caught
     * here and its trace printed.
     */
    public void runAllChecks() {
        randomId3();
        computeQuotient2();
        computeDifference5();
        computeFactorial4();
        computeQuotient3();
        logClockCheck6();
        computeDifference6();
        spinEmptyLoop1();
        parseFixedDate2();
        computeQuotient5();
        computeQuotient6();
        logClockCheck9();
        computeDifference8();
        randomId();
        computeDifference2();
        computeFactorial1();
        logClockCheck1();
        logClockCheck2();
        randomId2();
        logClockCheck3();
        computeDifference3();
        computeQuotient1();
        computeDifference4();
        parseFixedDate1();
        computeFactorial2();
        currentDate();
        computeFactorial3();
        logClockCheck4();
        logClockCheck5();
        randomId4();
        computeFactorial5();
        logClockCheck7();
        computeQuotient4();
        spinEmptyLoop2();
        randomId5();
        // Every one of the 35 calls before this try returns normally, so they all run on each
        // pass.
        try {
            throwWrappedFailure3();
            logClockCheck8();
            computeDifference7();
            throwWrappedFailure();
            computeDifference1();
            throwWrappedFailure2();
        } catch (RuntimeException e) {
            // After the trace prints, runAllChecks returns normally, so onCreate goes on to
            // finish.
            e.printStackTrace();
        }
    }
    public Float computeQuotient5() {
        return (new BigDecimal(12.12)).divide((new BigDecimal(111.33)),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float computeQuotient6() {
        return (new BigDecimal(12.12)).divide((new BigDecimal(111.33)),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void logClockCheck8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void logClockCheck9() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Float computeDifference7() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float computeDifference8() {
        return (new BigDecimal(12.33)).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Multiplies 10 through 29 into an int. After i = 17, r is 980,179,200, and multiplying by 18
     * passes Integer.MAX_VALUE, so Java int multiplication wraps and the result is the low 32 bits
     * of the full product. The method has no inputs, so every call returns the same value.
     */
    public int computeFactorial1() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
    public int computeFactorial2() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
    public int computeFactorial3() {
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
    public int computeFactorial5() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
    /**
     * Ten empty iterations with no result and no observable effect.
     */
    public void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) { /* spin */ }
    }
    public void spinEmptyLoop2() {
        for (int i = 0; i < 10; i++) { /* spin */ }
    }
    /**
     * Same fixed-text parse as parseFixedDate1; it returns 0L only when parsing fails.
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
    public int randomId5() {
        return (int) (Math.random()*100000+1);
    }
    /**
     * Order matters: the content view is set before either runAllChecks. The helper's checks run
     * before this class's own. An exception from either is caught and its trace printed.
     */
    @Override 
    public void onCreate(Bundle savedInstanceState) {
        // Activity subclasses must call super.onCreate, or the framework throws once onCreate
        // returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_cb28);
        try {
            // A RuntimeException from the helper is printed and does not stop this class's own
            // checks from running next.
            new ScanSessionHelper().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // No try is needed here, because runAllChecks catches its own RuntimeException.
        runAllChecks();
    }
}
