/*
 * Defines a screen that, when created, shows its layout, runs B1Task's runAll and then its own
 * runAll, which calls a fixed list of helpers one after another on the calling thread. The helpers
 * share no state: each builds its values from constants, the wall clock or Math.random, and runAll
 * discards every result. They produce random ints, rounded decimal quotients and differences, an
 * int product of 10 through 29, epoch millis parsed from a constant string, current Dates, printed
 * clock comparisons and empty loops, and some always throw a RuntimeException.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.B1Task;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class B1Activity extends Activity {
    /**
     * The constructor does nothing; all work begins in onCreate.
     */
    public B1Activity() {
    }

    /**
     * Runs the framework's onCreate first, then sets the layout, then B1Task's runAll, then this
     * class's runAll, all synchronously before onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_b1);
        // The task is held only in this local variable, so no field of the activity refers to it
        // after onCreate returns.
        final B1Task tw = new B1Task();
        tw.runAll();
        runAll();
    }

    /**
     * Calls the helpers in this fixed order and drops their results; the throwWrapped calls here
     * have no try, so the first one reached sends its RuntimeException up through onCreate.
     */
    public void runAll() {
        subtractScaled();
        randomSeed();
        parseFixedTimeValue();
        subtractRounded();
        throwWrappedFault();
        parseFixedStamp();
        factorialProductD();
        factorialProductE();
        idleLoopC();
        divideRounded();
        idleLoopD();
        currentDateStamp();
        idleLoopF();
        randomInt();
        factorialProductA();
        currentDate();
        throwWrappedFailure();
        checkClockStillness();
        divideToFloat();
        subtractToFloat();
        factorialProductB();
        randomNumber();
        randomSample();
        parseFixedTimestamp();
        idleLoopA();
        idleLoopB();
        factorialProductC();
        divideScaled();
        throwWrappedAlarm();
        currentDateValue();
        currentDateNow();
        subtractTruncated();
        currentDateSnapshot();
        parseFixedInstant();
        factorialProductF();
        divideTruncated();
        idleLoopE();
        divideDecimal();
        checkClockDirection();
        throwWrappedError();
        randomValue();
    }


    /**
     * Math.random() lies in [0, 1), so the product lies in [0, 100000); adding 1 and truncating
     * gives 1 to 100000, e.g. 0.25 * 100000 + 1 = 25001.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the running product passes Integer.MAX_VALUE at
     * factor 18 (10·…·18 = 17,643,225,600) and wraps, so the result is the true product modulo
     * 2^32 read as signed. The factors contain 2 eighteen times, so the wrapped value is a nonzero
     * multiple of 2^18.
     */
    public int factorialProductA() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Each call returns a new Date holding the wall-clock time in milliseconds at that moment.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * The checked Exception is thrown and caught at once, then rethrown as an unchecked
     * RuntimeException with it as the cause, so the method always ends by throwing and needs no
     * throws clause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one wall-clock reading as a baseline and prints one of three lines to standard output
     * depending on later readings.
     */
    public void checkClockStillness() {
        long startTime = System.currentTimeMillis();

        // Each condition reads the clock anew, so the two tests use different readings; the first
        // holds only if the wall clock is set back between reads, the second when a read falls in
        // the same millisecond as the baseline.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new BigDecimal(double) takes the exact binary value of the literal, a long expansion near
     * 12.12 rather than 12.12 itself.
     */
    public Float divideToFloat() {
        BigDecimal num1 = new BigDecimal(12.12);

        BigDecimal num2 = new BigDecimal(111.33);
        // Scale 2 with half-even rounding: about 12.12 / 111.33 = 0.10887 becomes 0.11 before
        // conversion to float; giving a scale and mode keeps the non-terminating quotient from
        // raising ArithmeticException.
        BigDecimal sum1 = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * The difference is near -300.22, and setScale(2, half-even) drops the long binary tails of
     * both operands, giving -300.22 as a float.
     */
    public Float subtractToFloat() {
        BigDecimal num1 = new BigDecimal(12.33);

        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal sum1 = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * Same loop as factorialProductA, so every call returns the same wrapped int.
     */
    public int factorialProductB() {
        int product = 1;
        for (int index = 10; index < 30; index++) {
            product *= index;
        }
        return product;
    }

    /**
     * Same 1 to 100000 range as randomInt; each call draws independently.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Parses a constant string with pattern yyyy-MM-dd HH:mm:ss (24-hour hours) into epoch
     * milliseconds.
     */
    public Long parseFixedTimestamp() {
        long timestamp = 0;
        // A new formatter per call, using the default locale and time zone, so the millis returned
        // depend on the device's zone setting.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Ten empty iterations; returns nothing and changes no state.
     */
    public void idleLoopA() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void idleLoopB() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public int factorialProductC() {
        int product = 1;
        for (int index = 10; index < 30; index++) {
            product *= index;
        }
        return product;
    }

    /**
     * Same computation as subtractToFloat, returning -300.22 as a float.
     */
    public Float subtractScaled() {
        BigDecimal num1 = new BigDecimal(12.33);

        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal sum1 = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * Another independent draw in 1 to 100000.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same quotient as divideToFloat, 0.11 as a float.
     */
    public Float divideScaled() {
        BigDecimal num1 = new BigDecimal(12.12);

        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal sum1 = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * Same parse as parseFixedTimestamp, so it returns the same zone-dependent value, or 0 on
     * failure.
     */
    public Long parseFixedTimeValue() {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Like throwWrappedFailure, always throws a RuntimeException whose cause is the caught
     * Exception with message "Failed".
     */
    public void throwWrappedAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractRounded() {
        BigDecimal num1 = new BigDecimal(12.33);

        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal sum1 = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    public Date currentDateValue() {
        return new Date();
    }

    /**
     * Always throws; the caller receives a RuntimeException wrapping the original Exception.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateNow() {
        return new Date();
    }

    public Long parseFixedStamp() {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Rounds half-even to scale 2 rather than truncating, and returns -300.22 as a float.
     */
    public Float subtractTruncated() {
        BigDecimal num1 = new BigDecimal(12.33);

        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal sum1 = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateSnapshot() {
        return new Date();
    }

    public Long parseFixedInstant() {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same three-way clock test as checkClockStillness, with each branch condition re-reading the
     * clock.
     */
    public void checkClockDirection() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapped product of 10 through 29 as the other factorialProduct methods.
     */
    public int factorialProductF() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int factorialProductD() {
        int product = 1;
        for (int index = 10; index < 30; index++) {
            product *= index;
        }
        return product;
    }

    public Float divideRounded() {
        BigDecimal num1 = new BigDecimal(12.12);

        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal sum1 = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    public void idleLoopE() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Rounds half-even at scale 2 like the other division helpers, giving 0.11.
     */
    public Float divideTruncated() {
        BigDecimal num1 = new BigDecimal(12.12);

        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal sum1 = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    public Date currentDateStamp() {
        return new Date();
    }

    public int factorialProductE() {
        int final1 = 1;
        for (int i = 10; i < 30; i++) {
            final1 *= i;
        }
        return final1;
    }

    /**
     * Always throws a wrapped RuntimeException, which passes straight to its caller.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopC() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same 0.11 quotient as the other division helpers.
     */
    public Float divideDecimal() {
        BigDecimal num1 = new BigDecimal(12.12);

        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal sum1 = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    public void idleLoopD() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleLoopF() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
