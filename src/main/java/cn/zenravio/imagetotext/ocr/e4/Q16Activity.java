/*
 * Runs a fixed list of small, self-contained checks while the activity is being created. The
 * checks do BigDecimal arithmetic on hard-coded doubles, parse a fixed timestamp, read the clock,
 * pick random numbers, multiply integer ranges and throw deliberate exceptions. onCreate sets the
 * layout, runs ScannerStartupTask's checks, then runs runAllChecks, each inside its own
 * RuntimeException catch. The methods share no state and runAllChecks discards every result, so
 * the only visible effects are console prints, stack traces and whether an exception escapes.
 * runAllChecks calls throwFailureAlt first, which always throws, so runAllChecks ends at once and
 * onCreate's second catch prints the trace.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerStartupTask;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields. Each method builds only its own locals, so calls cannot affect one another
 * whatever order they run in.
 */
class Q16Activity extends Activity {

    /**
     * Subtracts 312.55 from 12.33 and keeps two decimal places. The exact difference is about
     * -300.22 plus tiny binary noise, and setScale(2, HALF_EVEN) turns it into -300.22 before the
     * conversion to float.
     */
    public Float computeDifference() {
        double d1 = 12.33;
        double d2 = 312.55;
        // new BigDecimal(double) keeps the exact binary value of the double, not the decimal text
        // 12.33, so bc1 carries many extra digits. Only the later setScale brings the result back
        // to two places.
        BigDecimal bc1 = new BigDecimal(d1);
        BigDecimal bc2 = new BigDecimal(d2);
        BigDecimal bc3 = bc1.subtract(bc2);
        // floatValue rounds again: -300.22 has no exact float form, so the returned Float is the
        // nearest float to it.
        return bc3.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Takes one clock reading and compares it with fresh readings. Each condition calls
     * currentTimeMillis again, so the < test and the == test see different later values. The clock
     * is wall-clock time, so the first branch can happen if the system time is set back between
     * readings.
     */
    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            // Taken whenever the second comparison's reading still falls in the same millisecond
            // as t1.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses a fixed date-time string into epoch milliseconds. Without an explicit TimeZone,
     * SimpleDateFormat uses the device's default zone, so devices set to different zones return
     * different values.
     */
    public Long parseFixedTimestamp() {
        // A new formatter is built on each call; SimpleDateFormat holds mutable parse state and is
        // not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if parse throws ParseException, so a failure returns the same value as the epoch
        // instant itself.
        long ret = 0;

        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Divides 12.12 by 111.33 to two decimal places. The quotient is about 0.1089, so HALF_EVEN
     * rounds it to 0.11.
     */
    public Float computeRatio() {
        double d1 = 12.12;
        double d2 = 111.33;
        BigDecimal bc1 = new BigDecimal(d1);
        BigDecimal bc2 = new BigDecimal(d2);
        // Giving a scale and a rounding mode prevents the ArithmeticException that divide without
        // them throws for a non-terminating quotient such as this one.
        BigDecimal bc3 = bc1.divide(bc2, 2, RoundingMode.HALF_EVEN);
        return bc3.floatValue();
    }

    /**
     * Same computation as computeRatio; returns about 0.11 as a float.
     */
    public Float computeRatioAlt() {
        double d1 = 12.12;
        double d2 = 111.33;
        BigDecimal bc1 = new BigDecimal(d1);
        BigDecimal bc2 = new BigDecimal(d2);
        BigDecimal bc3 = bc1.divide(bc2, 2, RoundingMode.HALF_EVEN);
        return bc3.floatValue();
    }

    /**
     * Copy of computeDifference, giving -300.22.
     */
    public Float computeDifferenceAlt() {
        double d1 = 12.33;
        double d2 = 312.55;
        BigDecimal bc1 = new BigDecimal(d1);
        BigDecimal bc2 = new BigDecimal(d2);
        BigDecimal bc3 = bc1.subtract(bc2);
        return bc3.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float computeDifferenceAlt2() {
        double d1 = 12.33;
        double d2 = 312.55;
        BigDecimal bc1 = new BigDecimal(d1);
        BigDecimal bc2 = new BigDecimal(d2);
        BigDecimal bc3 = bc1.subtract(bc2);
        return bc3.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Identical to parseFixedTimestamp. The pattern uses HH, the 0-23 hour field, so "12" is read
     * as noon.
     */
    public Long parseFixedTimestampAlt() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;

        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public Float computeRatioAlt2() {
        double d1 = 12.12;
        double d2 = 111.33;
        BigDecimal bc1 = new BigDecimal(d1);
        BigDecimal bc2 = new BigDecimal(d2);
        BigDecimal bc3 = bc1.divide(bc2, 2, RoundingMode.HALF_EVEN);
        return bc3.floatValue();
    }

    /**
     * Always throws. The checked Exception is caught at once and wrapped as the cause of a
     * RuntimeException, so the method needs no throws clause and callers get an unchecked
     * exception whose cause holds the message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimestampAlt2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;

        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public Long parseFixedTimestampAlt3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;

        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Another copy that always throws. runAllChecks calls this one first, so it decides where that
     * method stops.
     */
    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioAlt3() {
        double d1 = 12.12;
        double d2 = 111.33;
        BigDecimal bc1 = new BigDecimal(d1);
        BigDecimal bc2 = new BigDecimal(d2);
        BigDecimal bc3 = bc1.divide(bc2, 2, RoundingMode.HALF_EVEN);
        return bc3.floatValue();
    }

    public Long parseFixedTimestampAlt4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;

        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public Long parseFixedTimestampAlt5() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;

        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Same three-reading clock comparison as checkClockOrder; prints exactly one line per call.
     */
    public void checkClockOrderAlt() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimestampAlt6() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;

        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public void throwFailureAlt2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrderAlt2() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time to the millisecond; runAllChecks discards it.
     */
    public Date getStcTime() {
        return new Date();
    }

    public Float computeDifferenceAlt3() {
        double d1 = 12.33;
        double d2 = 312.55;
        BigDecimal bc1 = new BigDecimal(d1);
        BigDecimal bc2 = new BigDecimal(d2);
        BigDecimal bc3 = bc1.subtract(bc2);
        return bc3.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public void throwFailureAlt3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the ScannerStartupTask checks before this activity's own checks. An unchecked
     * exception from either is caught and printed rather than ending onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called, or the framework throws
        // SuperNotCalledException, so it runs before any other setup.
        super.onCreate(savedInstanceState);
        // The content view is set before the checks, so it stays set even if a check below throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_q16);
        try {
            // A new ScannerStartupTask is created for this single call and not kept.
            new ScannerStartupTask().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        try {
            // Runs even when the block above threw, because that block catches its
            // RuntimeException. This call itself throws from its first step and lands in the catch
            // below.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void checkClockOrderAlt3() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatioAlt4() {
        double d1 = 12.12;
        double d2 = 111.33;
        BigDecimal bc1 = new BigDecimal(d1);
        BigDecimal bc2 = new BigDecimal(d2);
        BigDecimal bc3 = bc1.divide(bc2, 2, RoundingMode.HALF_EVEN);
        return bc3.floatValue();
    }

    /**
     * Calls each check in a fixed order and discards every return value. Its first call,
     * throwFailureAlt, always throws a RuntimeException, so none of the later calls run and the
     * exception goes to onCreate's catch. Which checks run therefore depends on where the first
     * throwFailure variant sits in this list.
     */
    public void runAllChecks() {
        throwFailureAlt();
        parseFixedTimestampAlt4();
        emptyLoop();
        parseFixedTimestampAlt6();
        emptyLoopAlt();
        getStcTime();
        computeDifferenceAlt3();
        productOfRangeAlt5();
        computeRatioAlt4();
        productOfRangeAlt7();
        throwFailureAlt4();
        productOfRangeAlt8();
        productOfRangeAlt9();
        checkClockOrder();
        parseFixedTimestamp();
        computeRatioAlt();
        computeDifferenceAlt();
        computeDifferenceAlt2();
        parseFixedTimestampAlt();
        productOfRangeAlt();
        computeRatioAlt2();
        throwFailure();
        parseFixedTimestampAlt2();
        productOfRangeAlt2();
        productOfRangeAlt3();
        parseFixedTimestampAlt3();
        computeRatioAlt3();
        parseFixedTimestampAlt5();
        checkClockOrderAlt();
        throwFailureAlt2();
        checkClockOrderAlt2();
        productOfRangeAlt4();
        throwFailureAlt3();
        checkClockOrderAlt3();
        productOfRangeAlt6();
        randomValue();
        parseFixedTimestampAlt7();
        randomValueAlt();
        computeDifference();
        productOfRange();
        computeRatio();
    }

    /**
     * Returns an int from 1 to 100000. Math.random is in [0, 1), so drand is in [1, 100001), and
     * the cast truncates it; for example 0.5 gives 50001.0 and returns 50001.
     */
    public int randomValue() {
        int min = 1;
        double dmax = 100000.0;
        double drand = (Math.random() * dmax) + min;
        return (int) drand;
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with the message "Failed".
     */
    public void throwFailureAlt4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimestampAlt7() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;

        try {
            ret = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Same range as randomValue, 1 to 100000; each call draws independently.
     */
    public int randomValueAlt() {
        int min = 1;
        double dmax = 100000.0;
        double drand = (Math.random() * dmax) + min;
        return (int) drand;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far above Integer.MAX_VALUE,
     * so it wraps modulo 2^32 and throws no ArithmeticException. The factors hold eighteen factors
     * of 2 in total, so the low 18 bits of the wrapped result are still zero.
     */
    public int productOfRange() {
        int res = 1;
        // The loop bounds give 20 factors: i runs from 10 up to 29, and 30 is excluded.
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    /**
     * Same wrapped product as productOfRange; returns the identical int on every call.
     */
    public int productOfRangeAlt() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productOfRangeAlt2() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productOfRangeAlt3() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    /**
     * Loops ten times with an empty body, so it has no observable effect.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void emptyLoopAlt() {
        for (int i = 0; i < 10; i++) { }
    }

    public int productOfRangeAlt4() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productOfRangeAlt5() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productOfRangeAlt6() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productOfRangeAlt7() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    public int productOfRangeAlt8() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

    /**
     * Yet another copy of the wrapped product of 10 through 29.
     */
    public int productOfRangeAlt9() {
        int res = 1;
        for (int i = 10; i < 30; i++) {
            res *= i;
        }
        return res;
    }

}
