/*
 * Sets up an Activity screen, runs a WarmupSequence instance, then calls runAll, which calls a
 * fixed list of standalone helper methods and discards what they return. The helpers share no
 * fields; each computes from constants and locals, so only console output, stack traces and
 * exceptions are visible from outside. onCreate wraps runAll in a try block, so a RuntimeException
 * raised by a throwFailure helper is printed rather than leaving onCreate, and any calls after the
 * throwing one in the list are skipped.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.WarmupSequence;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class B1Activity extends Activity {

    /**
     * Multiplies the integers 10 through 29 as ints. The product overflows, so it wraps modulo
     * 2^32 and returns the same wrapped, nonzero value on every call, since there are eighteen
     * factors of 2 and fewer than 32.
     */
    public int productRange1() {
        int o = 1;
        for (int x = 10; x < 30; x++) {
            o *= x;
        }
        return o;
    }

    /**
     * Divides 12.12 by 111.33, which is about 0.10886, rounds half-even to two places, and returns
     * 0.11 as a Float.
     */
    public Float divideDecimals4() {
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        // The explicit scale keeps divide from throwing ArithmeticException on a quotient that
        // never terminates.
        BigDecimal hp = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    /**
     * Subtracts the exact binary values of 12.33 and 312.55, then rounds to two places, returning
     * about -300.22.
     */
    public Float subtractDecimals2() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        BigDecimal hp = b1.subtract(b2);
        // setScale returns a new BigDecimal, so the result is reassigned. Rounding removes the
        // tail that the double constructor carries in.
        hp  = hp.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public Float divideDecimals5() {
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        BigDecimal hp = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public int productRange5() {
        int o = 1;
        for (int x = 10; x < 30; x++) {
            o *= x;
        }
        return o;
    }

    /**
     * Loops ten times with an empty body and has no effect.
     */
    public void emptyLoop6() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public void emptyLoop3() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Returns 1..100000: a random value in [0, 1) times 100000, plus 1, truncated. For example,
     * 0.99999 becomes 99999.0 + 1 = 100000.
     */
    public int randomInt2() {
        int min = 1;
        int max = 100000;
        return (int) ((Math.random() * max) + min);
    }

    public int randomInt1() {
        int min = 1;
        int max = 100000;
        return (int) ((Math.random() * max) + min);
    }

    /**
     * Returns a new Date holding the current time.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void emptyLoop4() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public Float divideDecimals2() {
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        BigDecimal hp = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public Date currentDate5() {
        return new Date();
    }

    public B1Activity() {
    }

    /**
     * Each comparison reads the clock again, so the branches test t1 against separate later
     * readings. Output is "stood still" when both reads fall in the same millisecond, and
     * "travelling" only if the clock is set backward between reads.
     */
    public void checkTimeDirection3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimals5() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        BigDecimal hp = b1.subtract(b2);
        hp  = hp.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public Float divideDecimals3() {
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        BigDecimal hp = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    /**
     * The formatter uses the default time zone and locale, so the epoch milliseconds returned for
     * this fixed string depend on the device's setting.
     */
    public Long parseTimestamp1() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // Parsing this literal should succeed; if it throws ParseException, the trace is
            // printed and 0 is returned instead of the exception.
            millis = 0;
        }
        return millis;
    }

    public Float subtractDecimals3() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        BigDecimal hp = b1.subtract(b2);
        hp  = hp.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public void emptyLoop8() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public void checkTimeDirection1() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoop1() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public void emptyLoop5() {
        for (int x = 0; x < 10; x++) {

        }
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed".
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDecimals1() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        BigDecimal hp = b1.subtract(b2);
        hp  = hp.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public int productRange3() {
        int o = 1;
        for (int x = 10; x < 30; x++) {
            o *= x;
        }
        return o;
    }

    /**
     * Calls run in this exact order. throwFailure2 is the first call that throws, so only the five
     * calls before it complete before onCreate's catch takes over.
     */
    public void runAll() {
        productRange2();
        emptyLoop5();
        productRange3();
        checkTimeDirection2();
        productRange4();
        throwFailure2();
        currentDate2();
        divideDecimals5();
        currentDate3();
        currentDate4();
        divideDecimals6();
        subtractDecimals4();
        throwFailure3();
        divideDecimals1();
        randomInt1();
        emptyLoop2();
        productRange1();
        currentDate1();
        divideDecimals2();
        randomInt2();
        emptyLoop3();
        emptyLoop4();
        divideDecimals3();
        parseTimestamp2();
        subtractDecimals2();
        subtractDecimals3();
        checkTimeDirection1();
        throwFailure1();
        divideDecimals4();
        checkTimeDirection3();
        parseTimestamp3();
        emptyLoop6();
        emptyLoop7();
        emptyLoop8();
        productRange5();
        parseTimestamp4();
        currentDate5();
        subtractDecimals5();
        subtractDecimals1();
        parseTimestamp1();
        emptyLoop1();
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoop7() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public Long parseTimestamp2() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millis = 0;
        }
        return millis;
    }

    public Long parseTimestamp3() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millis = 0;
        }
        return millis;
    }

    public Long parseTimestamp4() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millis = 0;
        }
        return millis;
    }

    public int productRange2() {
        int o = 1;
        for (int x = 10; x < 30; x++) {
            o *= x;
        }
        return o;
    }

    public int productRange4() {
        int o = 1;
        for (int x = 10; x < 30; x++) {
            o *= x;
        }
        return o;
    }

    public Float divideDecimals6() {
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        BigDecimal hp = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public Float divideDecimals1() {
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        BigDecimal hp = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Called once at creation. It sets the view, runs the warmup object, then runs the helpers
     * under a catch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before any other setup here, as Android requires.
        super.onCreate(savedInstanceState);
        // Inflates this Activity's layout resource as its content.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_b1);
        WarmupSequence c = new WarmupSequence();
        // Runs synchronously before the helper sequence begins.
        c.run();
        // Only RuntimeException is caught, which covers the wrapped exceptions the throwFailure
        // helpers raise. The stack trace is printed and onCreate returns normally.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ten empty iterations; nothing is computed or returned.
     */
    public void emptyLoop2() {
        for (int x = 0; x < 10; x++) {

        }
    }

    /**
     * Like the other subtract helpers, returns about -300.22 after rounding half-even to two
     * places.
     */
    public Float subtractDecimals4() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        BigDecimal hp = b1.subtract(b2);
        hp  = hp.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

}
