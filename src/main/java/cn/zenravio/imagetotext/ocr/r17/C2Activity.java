/*
 * An Android activity whose onCreate sets its layout, starts a C2Warmup, and then runs
 * runAllChecks on the same thread. runAllChecks calls the class's helpers in a fixed order and
 * discards all of their return values. The helpers do fixed two-decimal BigDecimal arithmetic,
 * parse one fixed date string, read the current time or a random number, compare clock readings
 * and print the result, run short loops, or always throw. The class has no fields and the helpers
 * share no state. Each of the five always-throwing helpers is wrapped in its own try/catch in
 * runAllChecks so that a throw does not end the sequence.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.C2Warmup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class C2Activity extends Activity {
    public C2Activity() {}

    /**
     * The clock is read up to three times: once for time1, once for the less-than test, and once
     * more for the equality test only if the first test fails. The backwards message needs the
     * wall clock to be set back between reads, the equality message needs both reads in the same
     * millisecond, and otherwise the forward message prints to standard output.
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
     * The fixed string matches the pattern, so parsing is expected to succeed. The returned
     * milliseconds still vary with the device's default time zone, since the formatter has none
     * set. If parsing fails, the trace is printed and 0 is returned.
     */
    public Long parseFixedTimestamp() {
        long answer = 0l;
        // Each call builds its own formatter, so no SimpleDateFormat instance is shared across
        // calls.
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
     * Gives an int from 1 to 100000: Math.random() is in [0, 1), so the expression is in [1,
     * 100001), and the cast drops the fraction.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * new BigDecimal(double) keeps the exact binary values of 12.33 and 312.55, so the raw
     * difference is -300.22 with trailing binary digits. setScale(2, HALF_EVEN) rounds it to
     * -300.22, and floatValue returns the nearest float.
     */
    public Float computeDifference() {
        return new java.math.BigDecimal(12.33).subtract(
                new java.math.BigDecimal(312.55)).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * 12.12 / 111.33 is about 0.1089; divide with scale 2 and HALF_EVEN rounds it to 0.11, which
     * is returned as a float.
     */
    public Float computeRatio() {
        return new java.math.BigDecimal(12.12).divide(
                new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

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

    /**
     * Same parse as parseFixedTimestamp: default-zone epoch milliseconds, or 0 after a
     * ParseException.
     */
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

    public void printClockDirection3() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public Float computeRatio2() {
        return new java.math.BigDecimal(12.12).divide(
                new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public Float computeRatio3() {
        return new java.math.BigDecimal(12.12).divide(
                new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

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

    public Float computeRatio4() {
        return new java.math.BigDecimal(12.12).divide(
                new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp6() {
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
     * Always ends by throwing: the checked Exception with message "Failed" is caught immediately
     * and rethrown as the cause of a RuntimeException, which the caller must catch to continue.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference2() {
        return new java.math.BigDecimal(12.33).subtract(
                new java.math.BigDecimal(312.55)).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Returns a new Date for the current moment on each call.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void throwRuntimeFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference3() {
        return new java.math.BigDecimal(12.33).subtract(
                new java.math.BigDecimal(312.55)).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public void printClockDirection4() {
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
     * Same fixed-string parse, returning 0 only if the ParseException path is taken.
     */
    public Long parseFixedTimestamp7() {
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

    public void throwRuntimeFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference4() {
        return new java.math.BigDecimal(12.33).subtract(
                new java.math.BigDecimal(312.55)).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same 1 to 100000 range as randomNumber.
     */
    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseFixedTimestamp8() {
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

    public int randomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * super.onCreate runs first so the framework completes its setup before the layout is set. A
     * C2Warmup is then started and runAllChecks runs synchronously, so all of its printing happens
     * before onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_c2);
        new C2Warmup().start();
        runAllChecks();
    }

    public Long parseFixedTimestamp9() {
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

    public void throwRuntimeFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber4() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Only console output and printed stack traces are observable. Changing the order changes only
     * the order of that output, since no call depends on another's result.
     */
    public void runAllChecks() {
        parseFixedTimestamp6();
        computeDifference2();
        // The throwRuntimeFailure methods always throw, so each call is caught and the
        // remaining calls still run.
        try {
            throwRuntimeFailure2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        printClockDirection4();
        parseFixedTimestamp7();
        computeDifference4();
        randomNumber2();
        randomNumber3();
        try {
            throwRuntimeFailure4();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        printClockDirection5();
        computeRatio5();
        try {
            throwRuntimeFailure5();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeRatio6();
        printClockDirection();
        randomNumber();
        computeRatio();
        parseFixedTimestamp2();
        parseFixedTimestamp3();
        printClockDirection2();
        printClockDirection3();
        emptyLoop2();
        parseFixedTimestamp4();
        computeRatio2();
        computeRatio3();
        parseFixedTimestamp5();
        computeRatio4();
        try {
            throwRuntimeFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getCurrentDate();
        computeDifference3();
        emptyLoop3();
        try {
            throwRuntimeFailure3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productOfRange();
        parseFixedTimestamp8();
        parseFixedTimestamp9();
        randomNumber4();
        productOfRange2();
        getCurrentDate2();
        getCurrentDate3();
        emptyLoop();
        parseFixedTimestamp();
        computeDifference();
    }

    /**
     * Same three-reading clock comparison as printClockDirection.
     */
    public void printClockDirection5() {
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
     * Returns 0.11 as a float, computed as in computeRatio.
     */
    public Float computeRatio5() {
        return new java.math.BigDecimal(12.12).divide(
                new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Same always-throwing wrapper as throwRuntimeFailure; runAllChecks catches it so
     * computeRatio6 still runs.
     */
    public void throwRuntimeFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Float computeRatio6() {
        return new java.math.BigDecimal(12.12).divide(
                new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Loops ten times, i from 0 to 9, with an empty body; the method has no result or side effect.
     */
    public void emptyLoop() {
        for (int i = 0;  i < 10; i++) { };
    }

    public void emptyLoop2() {
        for (int i = 0;  i < 10; i++) { };
    }

    public void emptyLoop3() {
        for (int i = 0;  i < 10; i++) { };
    }

    /**
     * Multiplies the ints 10 through 29. After i = 17 the product is 980179200; multiplying by 18
     * exceeds Integer.MAX_VALUE, and int arithmetic wraps, so the result is the low 32 bits of the
     * full product as a signed int.
     */
    public int productOfRange() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum = sum * i;
        }
        return sum;
    }

    /**
     * Same wrapped product as productOfRange; it starts again from 1 on each call, so repeated
     * calls return the same value.
     */
    public int productOfRange2() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum = sum * i;
        }
        return sum;
    }
}
