/*
 * An Activity whose onCreate sets its layout, runs a Y24CreateTask once, then calls runAllChecks,
 * which invokes the class's helper methods one after another on the calling thread. The class has
 * no fields, so the helpers share no state. Each result comes only from constants, the system
 * clock, the default time zone and locale, or Math.random. The helpers are timestamp parsers,
 * BigDecimal arithmetic, int range products, clock comparisons that print to standard output, new
 * Date objects and random ints; raiseFailure is the one that throws.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Y24CreateTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Y24Activity extends Activity {

    /**
     * Public no-argument constructor, which the framework needs to create the Activity; all setup
     * happens in onCreate.
     */
    public Y24Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, as the Activity lifecycle requires, and the layout is set
        // before the task and the checks start.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_y24);
        // run is called directly on the current thread; the task is a local, so nothing holds it
        // after onCreate returns.
        Y24CreateTask bridge = new Y24CreateTask();
        bridge.run();
        // runAllChecks catches the exception that raiseFailure always throws, so it does not escape onCreate.
        runAllChecks();
    }

    /**
     * Wraps a checked Exception in a RuntimeException so it can leave the method without a throws
     * clause; every call ends in that RuntimeException, whose cause carries the message Failed.
     */
    public void raiseFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public Date currentDate() {
        return new Date();
    }

    public void checkClockSkew() {
        // Reads the clock three times: t1, once for the less-than test and once more for the
        // equality test. The clock can move between the second and third reads, so the else branch
        // can print even when the second read equalled t1.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");}

    public Long getOriginTime() {
        String date = "2010-12-11 12:12:21";
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // the parse methods; it uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long origin = 0L;
        try {
            // getTime gives milliseconds since the Unix epoch for the parsed wall-clock time in
            // the default time zone, so the same string yields different values on devices in
            // different zones. On ParseException the trace is printed and 0L is returned.
            origin = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return origin;
    }
    public void checkClockFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");}

    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");}

    public void checkClockTick() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");}

    /**
     * Multiplies 10 through 29 in int arithmetic. The running value is 980179200 after i = 17,
     * then 980179200 × 18 = 17643225600 exceeds Integer.MAX_VALUE; Java wraps modulo 2^32, so the
     * returned int is that wrapped signed value, not the full product of about 2.4e25.
     */
    public int sequenceProduct() { int r = 1; for (int i = 10; i < 30; i++) { r *= i; } return r; }

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes no state.
     */
    public void spinWait() { for (int i = 0; i < 10; i++) {} }

    public Float computeRatioD() {
        // new BigDecimal(double) keeps the exact binary value of the double rather than the
        // decimal literal, and the two-place rounding hides the difference. Example: 12.12 /
        // 111.33 ≈ 0.10887, rounded HALF_EVEN to scale 2 gives 0.11, returned as the float 0.11.
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public void inspectClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");}

    public Date pendingDate() {
        return new Date();
    }

    public int factorialProduct() { int r = 1; for (int i = 10; i < 30; i++) { r *= i; } return r; }

    public Float computeDifference() {
        // 12.33 − 312.55 is about −300.22; setScale(2, HALF_EVEN) drops the tiny binary remainders
        // carried over from the double constructors, giving −300.22 as a float.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal bd3 = bd1.subtract(bd2);
        return bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Long getCutoffTime() {
        // Same parse of the same string as getOriginTime, so on one device both return the same
        // millisecond value.
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long cutoff = 0L;
        try {
            cutoff = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cutoff;
    }

    public Long getSentinelTime() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long sentinel = 0L;
        try {
            sentinel = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sentinel;
    }

    public Date nowDateCopy() {
        return new Date();
    }

    public Float computeRatioA() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public int computeFactorial() { int r = 1; for (int i = 10; i < 30; i++) { r *= i; } return r; }

    public void verifyClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");}

    public Long getAnchorTime() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long anchor = 0L;
        try {
            anchor = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return anchor;
    }

    public Float computeRatioC() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * Each Date-returning helper builds a new Date from the current clock, so two calls can differ
     * by the time elapsed between them.
     */
    public Date freshDate() {
        return new Date();
    }

    public Long getStartTime() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long start = 0L;
        try {
            start = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return start;
    }

    public Long getEpochTime() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long epoch = 0L;
        try {
            epoch = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    public void idleLoop() { for (int i = 0; i < 10; i++) {} }

    public Long getReferenceTime() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long reference = 0L;
        try {
            reference = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reference;
    }

    public void inspectClockState() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");}

    public int rangeProduct() { int r = 1; for (int i = 10; i < 30; i++) { r *= i; } return r; }

    public Date todayDate() {
        return new Date();
    }

    public int randomId() {
        // Math.random is in [0, 1), so the scaled value is in [0, 100000); adding 1 and truncating
        // toward zero gives an int from 1 to 100000 inclusive. Example: 0.123456 gives 12345.6 + 1
        // = 12346.6, cast to 12346.
        return (int) ((Math.random() * 100000) + 1);
    }

    public int multiplyRange() { int r = 1; for (int i = 10; i < 30; i++) { r *= i; } return r; }

    public void verifyClockFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");}

    public int randomToken() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomSeed() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float computeRatioB() {
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Date nowDate() {
        return new Date();
    }

    public Date newDate() {
        return new Date();
    }

    /**
     * Same loop as sequenceProduct, so it returns the same wrapped int on every call.
     */
    public int productOfRange() { int r = 1; for (int i = 10; i < 30; i++) { r *= i; } return r; }

    public Long getDeadlineTime() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long deadline = 0L;
        try {
            deadline = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return deadline;
    }

    public Date stampDate() {
        return new Date();
    }

    /**
     * Calls run strictly in this order. raiseFailure is second and always throws; its exception is
     * caught and printed here, so the calls after it still run.
     */
    public void runAllChecks() {
        // Only raiseFailure is wrapped in try/catch because it is the one helper here that throws
        // on every call; a ParseException inside a parser is already handled within that parser.
        currentDate();
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            // The trace goes to standard error, and execution continues with checkClockDrift.
            e.printStackTrace();
        }
        checkClockDrift();
        getEpochTime();
        sequenceProduct();
        getReferenceTime();
        computeRatioC();
        multiplyRange();
        newDate();
        inspectClockState();
        spinWait();
        verifyClockFlow();
        computeRatioD();
        getCutoffTime();
        randomId();
        randomToken();
        getAnchorTime();
        factorialProduct();
        getStartTime();
        computeRatioA();
        computeFactorial();
        computeRatioB();
        pendingDate();
        nowDateCopy();
        checkClockFlow();
        idleLoop();
        randomSeed();
        freshDate();
        checkClockTick();
        inspectClockOrder();
        rangeProduct();
        todayDate();
        nowDate();
        stampDate();
        verifyClockOrder();
        computeDifference();
        productOfRange();
        getDeadlineTime();
        getOriginTime();
        checkClockSkew();
        // Last call; once it returns, runAllChecks returns and onCreate completes.
        getSentinelTime();
    }

}
