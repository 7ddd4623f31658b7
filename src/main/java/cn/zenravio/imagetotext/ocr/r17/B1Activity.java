/*
 * An Android activity whose onCreate sets its layout, starts a B1Warmup, and then runs
 * runAllChecks on the same thread before returning. runAllChecks calls the class's helper methods
 * in a fixed order and discards every return value. The helpers come in a few repeated kinds:
 * fixed BigDecimal arithmetic rounded to two decimals, parsing one fixed date string, reading the
 * current time or a random number, comparing clock readings and printing the outcome, bounded
 * loops, and methods that always throw a RuntimeException. The class has no fields, so the helpers
 * share no state, and the call order only decides the order of printed output and stack traces.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.B1Warmup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class B1Activity extends Activity {
    public B1Activity() {}

    /**
     * Each call allocates a new Date holding the wall-clock time at the moment of the call.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal, and divide with scale 2
     * and HALF_EVEN rounds the quotient: 12.12 / 111.33 is about 0.1089, which rounds to 0.11 and
     * is returned as the float nearest 0.11.
     */
    public Float computeRatio() {
        return new java.math.BigDecimal(12.12).divide(
                new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * The fixed string matches the pattern, so the epoch milliseconds returned depend only on the
     * device's default time zone, which SimpleDateFormat uses when no zone is set; if parsing
     * fails, the stack trace is printed and 0 is returned.
     */
    public Long parseFixedTimestamp() {
        long answer = 0l;
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls or threads.
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = dt.parse("2010-12-11 12:12:21");
            answer = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The primitive long is boxed on return, so the Long result is never null.
        return answer;
    }

    /**
     * Same computation as computeRatio, returning 0.11.
     */
    public Float computeRatio2() {
        return new java.math.BigDecimal(12.12).divide(
                new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseFixedTimestamp: zone-dependent milliseconds, or 0 after a ParseException.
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

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in an unchecked
     * RuntimeException, so callers need no throws clause but must catch it to keep going, as
     * runAllChecks does.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio3() {
        return new java.math.BigDecimal(12.12).divide(
                new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public Float computeRatio4() {
        return new java.math.BigDecimal(12.12).divide(
                new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Reads the clock three times: time1, then a second reading for the less-than test and, if
     * that fails, a third for the equality test. The first message prints only if the wall clock
     * was set back between readings, the second when the readings fall in the same millisecond,
     * and the third otherwise, all to standard output.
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

    /**
     * Subtracting the exact binary values of 12.33 and 312.55 gives about -300.22 with many
     * trailing binary digits; setScale(2, HALF_EVEN) rounds this to -300.22, which floatValue
     * returns as the nearest float.
     */
    public Float computeDifference() {
        return new java.math.BigDecimal(12.33).subtract(
                new java.math.BigDecimal(312.55)).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public Float computeDifference2() {
        return new java.math.BigDecimal(12.33).subtract(
                new java.math.BigDecimal(312.55)).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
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

    public Float computeRatio5() {
        return new java.math.BigDecimal(12.12).divide(
                new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Float computeRatio6() {
        return new java.math.BigDecimal(12.12).divide(
                new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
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

    /**
     * Math.random() lies in [0, 1), so the expression lies in [1, 100001), and the int cast
     * truncates toward zero, giving 1 to 100000 inclusive.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwRuntimeFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Float computeDifference4() {
        return new java.math.BigDecimal(12.33).subtract(
                new java.math.BigDecimal(312.55)).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public void throwRuntimeFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatio7() {
        return new java.math.BigDecimal(12.12).divide(
                new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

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
     * Same range as randomNumber: 1 to 100000.
     */
    public int randomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float computeRatio8() {
        return new java.math.BigDecimal(12.12).divide(
                new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * super.onCreate must run first so the framework finishes its own setup. The layout is set
     * next, a B1Warmup is started, and runAllChecks then runs synchronously, so its console lines
     * and stack traces appear while the activity is being created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_b1);
        new B1Warmup().start();
        runAllChecks();
    }

    public void printClockDirection6() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatio9() {
        return new java.math.BigDecimal(12.12).divide(
                new java.math.BigDecimal(111.33), 2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public int randomNumber3() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Return values are all ignored; the only visible effects are the printClockDirection messages
     * and the printed stack traces of the caught exceptions.
     */
    public void runAllChecks() {
        computeRatio6();
        // throwRuntimeFailure2 always throws; the RuntimeException is caught and printed so the
        // later calls in this method still run.
        try { throwRuntimeFailure2(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumber();
        parseFixedTimestamp4();
        printClockDirection4();
        try { throwRuntimeFailure4(); } catch (RuntimeException e) { e.printStackTrace(); }
        printClockDirection5();
        computeRatio8();
        computeRatio9();
        printClockDirection7();
        emptyLoop2();
        computeDifference5();
        getCurrentDate4();
        computeRatio();
        computeRatio2();
        try { throwRuntimeFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatio3();
        computeRatio4();
        getCurrentDate2();
        printClockDirection();
        parseFixedTimestamp3();
        computeDifference();
        computeDifference2();
        printClockDirection2();
        computeRatio5();
        getCurrentDate3();
        printClockDirection3();
        computeDifference3();
        try { throwRuntimeFailure3(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoop();
        computeDifference4();
        computeRatio7();
        randomNumber2();
        printClockDirection6();
        randomNumber3();
        try { throwRuntimeFailure5(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoop3();
        productOfRange();
        getCurrentDate();
        parseFixedTimestamp();
        parseFixedTimestamp2();
    }

    /**
     * Same three-reading clock comparison as printClockDirection.
     */
    public void printClockDirection7() {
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
     * Same always-throwing wrapper as throwRuntimeFailure; runAllChecks catches it.
     */
    public void throwRuntimeFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns -300.22 as a float, computed as in computeDifference.
     */
    public Float computeDifference5() {
        return new java.math.BigDecimal(12.33).subtract(
                new java.math.BigDecimal(312.55)).setScale(2, java.math.RoundingMode.HALF_EVEN).floatValue();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, and has no other effect; the semicolon after the
     * block is an empty statement.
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
     * Multiplies the integers 10 through 29 in int arithmetic. The running product is 980179200
     * after i = 17; multiplying by 18 passes Integer.MAX_VALUE, and Java int multiplication wraps
     * silently, so the returned value is the low 32 bits of the full product read as a signed int.
     */
    public int productOfRange() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum = sum * i;
        }
        return sum;
    }
}
