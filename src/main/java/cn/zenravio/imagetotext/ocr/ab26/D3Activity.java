/*
 * Sets its layout when created, runs a PictureChecks pass, then runs its own runAllChecks
 * sequence. Every helper here is self-contained: it works only on literals, the system clock or
 * Math.random and reads or writes no fields. runAllChecks discards each return value, so the
 * visible effects are console lines from the clock comparisons and stack traces from caught
 * exceptions.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.PictureChecks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no fields, so no state carries between calls; each method can be called any number of
 * times and in any order, and the deterministic ones return the same value every time.
 */
class D3Activity extends Activity {
    public D3Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come first; Android reports an error for an Activity whose
        // onCreate skips it, and the layout is set only after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_d3);

        // This pass runs before the class's own checks and sits outside any try block, so an
        // exception escaping it would end onCreate before runAllChecks is reached.
        PictureChecks extra = new PictureChecks();
        extra.runAllChecks();

        runAllChecks();
    }

    /**
     * Calls every check in a fixed order. computeProduct1 runs first, then throwWrappedError1
     * always throws; it and the other throwing calls are caught here, so every call runs.
     */
    public void runAllChecks() {
        // Return values are dropped at every call below; each call matters only for what it
        // prints, if anything, either a clock message or a stack trace.
        computeProduct1();
        try {
            throwWrappedError1();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwWrappedError2();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        spinEmptyLoop1();
        getQuotientValue1();
        try {
            throwWrappedError3();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwWrappedError4();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        computeProduct2();
        try {
            throwWrappedError5();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwWrappedError6();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getQuotientValue2();
        checkClockOrder1();
        checkClockOrder2();
        computeProduct3();
        getDifferenceValue1();
        computeProduct4();
        getParsedTimestamp1();
        computeProduct5();
        getQuotientValue3();
        getDifferenceValue2();
        computeProduct6();
        getDifferenceValue3();
        getParsedTimestamp2();
        spinEmptyLoop2();
        getRandomNumber1();
        computeProduct7();
        getDifferenceValue4();
        getDifferenceValue5();
        try {
            throwWrappedError7();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getQuotientValue4();
        getDifferenceValue6();
        checkClockOrder3();
        getDifferenceValue7();
        getQuotientValue5();
        getCurrentDate1();
        checkClockOrder4();
        computeProduct8();
        checkClockOrder5();
        spinEmptyLoop3();
        getRandomNumber2();
        checkClockOrder6();
    }

    /**
     * Takes one reading t1, then compares fresh readings against it: the if reads the clock again
     * and tests less-than, and only when that fails does the else-if take a third reading and test
     * equality. Reads within the same millisecond print the middle line, a backward adjustment of
     * the wall clock between reads reaches the first, and any later tick reaches the last.
     */
    public void checkClockOrder1() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The pattern gives year-month-day with a 24-hour clock and is read in the device's default
     * time zone, so the epoch milliseconds returned vary by zone. If parse throws ParseException
     * the trace is printed and the initial 0 is returned, autoboxed to Long.
     */
    public Long getParsedTimestamp1() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedTime = 0;
        try {
            parsedTime = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedTime;
    }

    /**
     * Math.random lies in [0, 1), so the product lies in [0, 100000) and the sum in [1, 100001);
     * the cast truncates toward zero, giving 1 to 100000 inclusive. For example 0.5 gives 50001.0,
     * cast to 50001.
     */
    public int getRandomNumber1() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps without error. After i = 17 the
     * product is 980179200; times 18 it would be 17643225600, above Integer.MAX_VALUE, so from
     * that step on the value is the true product modulo 2^32 read as a signed int.
     */
    public int computeProduct1() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes no state.
     */
    public void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same parse as getParsedTimestamp1; building a new SimpleDateFormat on each call means no
     * formatter instance is shared between calls or threads.
     */
    public Long getParsedTimestamp2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0L;
        try {
            result = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Creates a checked Exception with the message Failed, catches it at once and rethrows it as
     * the cause of a RuntimeException, so the method never returns normally and needs no throws
     * clause.
     */
    public void throwWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same range as getRandomNumber1, 1 to 100000 inclusive, drawn independently.
     */
    public int getRandomNumber2() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Repeats the wrapping int product of 10 through 29, so it always returns the same value as
     * computeProduct1.
     */
    public int computeProduct2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, which differs from the
     * decimal text in far digits; dividing to two places with half-even rounding removes that.
     * 12.12 / 111.33 is about 0.10887, which rounds to 0.11 before floatValue.
     */
    public Float getQuotientValue1() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new Date holding the current wall-clock milliseconds on each call.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public int computeProduct3() {
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val = val * i;
        }
        return val;
    }

    /**
     * Same three-read comparison as checkClockOrder1; since equality is tested on a later read, a
     * tick between the second and third reads falls through to the last message.
     */
    public void checkClockOrder2() {
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Recomputes the 0.11 quotient from scratch; no result is cached between calls.
     */
    public Float getQuotientValue2() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinEmptyLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int computeProduct4() {
        int computed = 1;
        for (int i = 10; i < 30; i++) {
            computed = computed * i;
        }
        return computed;
    }

    /**
     * Subtracts the larger literal from the smaller, so the result is negative: 12.33 - 312.55 =
     * -300.22. The binary expansions of both doubles leave tiny digits past two places, which
     * setScale(2) with half-even rounding drops, giving -300.22 before the float conversion.
     */
    public Float getDifferenceValue1() {
        BigDecimal c = new BigDecimal(12.33);
        BigDecimal d = new BigDecimal(312.55);
        return c.subtract(d).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always ends in a RuntimeException wrapping a checked Exception; the try block around its
     * call in runAllChecks keeps the sequence going.
     */
    public void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getDifferenceValue2() {
        BigDecimal x1 = new BigDecimal(12.33);
        BigDecimal y1 = new BigDecimal(312.55);
        return x1.subtract(y1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeProduct5() {
        int x = 1;
        for (int i = 10; i < 30; i++) {
            x = x * i;
        }
        return x;
    }

    /**
     * Three clock reads as in checkClockOrder1; only one of the three messages prints per call.
     */
    public void checkClockOrder3() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int computeProduct6() {
        int x = 1;
        for (int i = 10; i < 30; i++) {
            x = x * i;
        }
        return x;
    }

    public void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Throws on every call; the catch around it in runAllChecks lets throwWrappedError4 run next.
     */
    public void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same half-even division to two places as getQuotientValue1, returning 0.11 as a Float.
     */
    public Float getQuotientValue3() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        return numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDifferenceValue3() {
        BigDecimal one = new BigDecimal(12.33);
        BigDecimal two = new BigDecimal(312.55);
        return one.subtract(two).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeProduct7() {
        int z = 1;
        for (int i = 10; i < 30; i++) {
            z = z * i;
        }
        return z;
    }

    /**
     * The output line depends only on how the clock moves between reads, not on any input.
     */
    public void checkClockOrder4() {
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getQuotientValue4() {
        BigDecimal left = new BigDecimal(12.12);
        BigDecimal right = new BigDecimal(111.33);
        return left.divide(right, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDifferenceValue4() {
        BigDecimal p = new BigDecimal(12.33);
        BigDecimal q = new BigDecimal(312.55);
        return p.subtract(q).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last throwing call in runAllChecks; the catch around it there is what lets getQuotientValue4
     * and the calls after it run.
     */
    public void throwWrappedError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getDifferenceValue5() {
        BigDecimal p = new BigDecimal(12.33);
        BigDecimal q = new BigDecimal(312.55);
        return p.subtract(q).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeProduct8() {
        int x = 1;
        for (int i = 10; i < 30; i++) {
            x = x * i;
        }
        return x;
    }

    public Float getQuotientValue5() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder5() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getDifferenceValue6() {
        BigDecimal p = new BigDecimal(12.33);
        BigDecimal q = new BigDecimal(312.55);
        return p.subtract(q).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Final call of runAllChecks; like the other clock checks it prints exactly one line.
     */
    public void checkClockOrder6() {
        long timeCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Computes -300.22 like the other difference helpers; no argument can change it.
     */
    public Float getDifferenceValue7() {
        BigDecimal m1 = new BigDecimal(12.33);
        BigDecimal m2 = new BigDecimal(312.55);
        return m1.subtract(m2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}
