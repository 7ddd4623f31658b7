/*
 * An Android activity whose onCreate sets its layout, starts a Bb27Warmup, and then calls
 * runAllChecks, which invokes the class's helper methods in a fixed order and discards every
 * return value. The helpers compute fixed BigDecimal results rounded to two places, parse one
 * fixed date string, read the current time or a random number, compare successive clock readings
 * and print the outcome, run empty or multiplying loops, or always throw a RuntimeException. The
 * class has no fields, so the helpers share no state. runAllChecks catches the throwing helpers so
 * that the calls after them still run.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Bb27Warmup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Bb27Activity extends Activity {
    public Bb27Activity() {}

    /**
     * Each call returns a new Date set to the current time.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Parses a fixed string with a matching pattern. Because no time zone is set, the epoch
     * milliseconds returned depend on the device's default zone. On a ParseException, the trace is
     * printed and 0 is returned.
     */
    public Long parseFixedTimestamp() {
        long answer = 0l;
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = dt.parse("2010-12-11 12:12:21");
            answer = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return answer;
    }

    /**
     * Both tests read the clock again, so each compares a different reading against time1. "Time
     * travelling" prints only if the wall clock moved backwards, "stood still" if the readings
     * share a millisecond, and the forward message otherwise.
     */
    public void printClockDirection() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The double literals enter BigDecimal with their exact binary expansions, so the difference
     * is about -300.22 plus a tiny binary residue. setScale(2, HALF_EVEN) rounds it to exactly
     * -300.22 before conversion to float.
     */
    public Float computeDifference() {
        return new java.math.BigDecimal(12.33).subtract(
                new java.math.BigDecimal(312.55)).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Yields 1 to 100000: Math.random() is below 1, so the expression stays below 100001, and the
     * cast truncates.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Divides with result scale 2 and HALF_EVEN rounding: 12.12 / 111.33, about 0.1089, becomes
     * 0.11.
     */
    public Float computeRatio() {
        return new java.math.BigDecimal(12.12).divide(
                new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same zone-dependent parse as parseFixedTimestamp, returning 0 if parsing fails.
     */
    public Long parseFixedTimestamp2() {
        long answer = 0l;
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = dt.parse("2010-12-11 12:12:21");
            answer = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return answer;
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Float computeDifference2() {
        return new java.math.BigDecimal(12.33).subtract(
                new java.math.BigDecimal(312.55)).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public Float computeDifference3() {
        return new java.math.BigDecimal(12.33).subtract(
                new java.math.BigDecimal(312.55)).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public Float computeDifference4() {
        return new java.math.BigDecimal(12.33).subtract(
                new java.math.BigDecimal(312.55)).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public Long parseFixedTimestamp3() {
        long answer = 0l;
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = dt.parse("2010-12-11 12:12:21");
            answer = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return answer;
    }

    public Float computeDifference5() {
        return new java.math.BigDecimal(12.33).subtract(
                new java.math.BigDecimal(312.55)).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed"; code
     * after the call in the same block runs only if the caller catches it.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeRatio4() {
        return new java.math.BigDecimal(12.12).divide(
                new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Calls super.onCreate first as the framework requires, then sets the layout and starts a
     * Bb27Warmup. runAllChecks then runs synchronously before onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_bb27);
        new Bb27Warmup().start();
        runAllChecks();
    }

    public void printClockDirection2() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatio2() {
        return new java.math.BigDecimal(12.12).divide(
                new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public void throwRuntimeFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every return value is discarded. The visible effects are the console lines from
     * printClockDirection and the stack traces printed by the catch blocks.
     */
    public void runAllChecks() {
        getCurrentDate3();
        computeDifference3();
        computeDifference4();
        getCurrentDate6();
        emptyLoop4();
        productOfRange5();
        // throwRuntimeFailure always throws; the exception is caught here so the remaining calls
        // still run and nothing leaves onCreate.
        try {
            throwRuntimeFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeRatio4();
        computeRatio2();
        parseFixedTimestamp4();
        computeRatio3();
        productOfRange7();
        emptyLoop5();
        emptyLoop();
        productOfRange2();
        productOfRange3();
        parseFixedTimestamp();
        emptyLoop2();
        emptyLoop3();
        printClockDirection();
        computeDifference();
        randomNumber();
        productOfRange4();
        randomNumber2();
        computeRatio();
        parseFixedTimestamp2();
        computeDifference2();
        getCurrentDate4();
        getCurrentDate5();
        parseFixedTimestamp3();
        computeDifference5();
        getCurrentDate7();
        randomNumber3();
        printClockDirection2();
        // The second throwing helper is caught the same way, so productOfRange6 and the calls
        // after it still run.
        try {
            throwRuntimeFailure2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productOfRange6();
        getCurrentDate8();
        parseFixedTimestamp5();
        getCurrentDate();
        productOfRange();
        getCurrentDate2();
    }

    public Long parseFixedTimestamp4() {
        long answer = 0l;
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = dt.parse("2010-12-11 12:12:21");
            answer = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return answer;
    }

    public Float computeRatio3() {
        return new java.math.BigDecimal(12.12).divide(
                new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public Date getCurrentDate8() {
        return new Date();
    }

    /**
     * Same fixed-string parse as the other parseFixedTimestamp methods: default-zone epoch
     * milliseconds, or 0 on failure.
     */
    public Long parseFixedTimestamp5() {
        long answer = 0l;
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = dt.parse("2010-12-11 12:12:21");
            answer = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return answer;
    }

    /**
     * Ten empty iterations with no effect; the semicolon after the block is an empty statement.
     */
    public void emptyLoop() {
        for (int i = 0;  i < 10; i++) { };
    }

    /**
     * Multiplies 10 through 29 in int. The product reaches 980179200 at i = 17, and times 18 it
     * passes Integer.MAX_VALUE; int multiplication wraps silently, so the returned value is the
     * low 32 bits of the full product as a signed int.
     */
    public int productOfRange() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum = sum * i;
        }
        return sum;
    }

    /**
     * Same wrapped product as productOfRange, recomputed from 1 on each call.
     */
    public int productOfRange2() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum = sum * i;
        }
        return sum;
    }

    public int productOfRange3() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum = sum * i;
        }
        return sum;
    }

    public void emptyLoop2() {
        for (int i = 0;  i < 10; i++) { };
    }

    public void emptyLoop3() {
        for (int i = 0;  i < 10; i++) { };
    }

    public int productOfRange4() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum = sum * i;
        }
        return sum;
    }

    public void emptyLoop4() {
        for (int i = 0;  i < 10; i++) { };
    }

    public int productOfRange5() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum = sum * i;
        }
        return sum;
    }

    public int productOfRange6() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum = sum * i;
        }
        return sum;
    }

    public int productOfRange7() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum = sum * i;
        }
        return sum;
    }

    public void emptyLoop5() {
        for (int i = 0;  i < 10; i++) { };
    }
}
