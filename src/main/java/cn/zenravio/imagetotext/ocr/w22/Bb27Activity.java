/*
 * Defines a screen whose onCreate sets its layout, runs Bb27Task's runAll and then its own runAll,
 * which calls a fixed list of helpers one after another on the calling thread. The helpers touch
 * no fields and share no state: each works from constants, the wall clock or Math.random, and
 * runAll ignores whatever they return. They produce random ints, rounded decimal quotients and
 * differences, an int product of 10 through 29, epoch millis parsed from a constant string,
 * current Dates, printed clock comparisons, empty loops and wrapped exceptions.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Bb27Task;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Bb27Activity extends Activity {
    /**
     * The empty constructor leaves all work to onCreate.
     */
    public Bb27Activity() {
    }

    /**
     * Truncating Math.random() * 100000 + 1 gives an int from 1 to 100000; e.g. 0.5 gives 50001.
     */
    public int randomValueA() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The double literals become BigDecimals with their exact binary values; dividing at scale 2
     * with half-even rounding turns about 0.10887 into 0.11.
     */
    public Float divideSampleOne() {
        BigDecimal num1 = new BigDecimal(12.12);

        BigDecimal num2 = new BigDecimal(111.33);
        // Supplying scale and rounding mode lets the non-terminating quotient round instead of
        // raising ArithmeticException.
        BigDecimal sum1 = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * Parses the constant string with pattern yyyy-MM-dd HH:mm:ss (24-hour) in the default time
     * zone and returns epoch millis, or 0 if parsing fails.
     */
    public Long parseTimestampA() {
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
     * Same as parseTimestampA; a new formatter is built on each call, so no formatter instance is
     * shared between calls.
     */
    public Long parseTimestampB() {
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
     * Subtracts to about -300.22 and rounds to scale 2 half-even, so the float returned is
     * -300.22.
     */
    public Float subtractSampleOne() {
        BigDecimal num1 = new BigDecimal(12.33);

        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal sum1 = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * Same result as subtractSampleOne.
     */
    public Float subtractSampleTwo() {
        BigDecimal num1 = new BigDecimal(12.33);

        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal sum1 = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * Same -300.22 result; each call builds fresh BigDecimals.
     */
    public Float subtractSampleThree() {
        BigDecimal num1 = new BigDecimal(12.33);

        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal sum1 = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * Same 0.11 quotient as divideSampleOne.
     */
    public Float divideSampleTwo() {
        BigDecimal num1 = new BigDecimal(12.12);

        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal sum1 = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * Returns a new Date for the current time at the call.
     */
    public Date currentDateValue() {
        return new Date();
    }

    /**
     * Takes one clock reading, then compares it with fresh readings: earlier prints the first
     * line, equal the second, otherwise the third.
     */
    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();

        // The less-than case needs the wall clock to move backwards between reads, since
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Independent draw in 1 to 100000.
     */
    public int randomValueD() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 0.11 as a float, like the other division helpers.
     */
    public Float divideSampleSix() {
        BigDecimal num1 = new BigDecimal(12.12);

        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal sum1 = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    public int randomValueB() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Another fresh Date; two calls in a row can return equal times when they fall within one
     * millisecond.
     */
    public Date currentDateSnapshot() {
        return new Date();
    }

    public Float divideSampleThree() {
        BigDecimal num1 = new BigDecimal(12.12);

        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal sum1 = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    public Float divideSampleFour() {
        BigDecimal num1 = new BigDecimal(12.12);

        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal sum1 = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * Throws a checked Exception, catches it and rethrows it wrapped in a RuntimeException, so
     * every call ends in an unchecked throw.
     */
    public void throwWrappedErrorC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideSampleSeven() {
        BigDecimal num1 = new BigDecimal(12.12);

        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal sum1 = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    public Float divideSampleEight() {
        BigDecimal num1 = new BigDecimal(12.12);

        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal sum1 = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * Always throws the same wrapped "Failed" exception.
     */
    public void throwWrappedErrorB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideSampleFive() {
        BigDecimal num1 = new BigDecimal(12.12);

        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal sum1 = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * Same three-way clock test as checkClockOrder.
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

    public int randomValueC() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same clock test; in runAll it runs right after checkClockDirection and randomValueD.
     */
    public void checkClockTick() {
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
     * Multiplies 10 through 29 in int; the product leaves the int range at factor 18 and wraps,
     * and since the factors contain 2^18 the result is a nonzero multiple of 262,144.
     */
    public int factorialProductD() {
        int final1 = 1;
        for (int i = 10; i < 30; i++) {
            final1 *= i;
        }
        return final1;
    }

    /**
     * Always throws; runAll wraps this call in a try.
     */
    public void throwWrappedErrorA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideSampleNine() {
        BigDecimal num1 = new BigDecimal(12.12);

        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal sum1 = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    public int randomValueE() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same -300.22 subtraction as the other subtract helpers.
     */
    public Float subtractSampleFour() {
        BigDecimal num1 = new BigDecimal(12.33);

        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal sum1 = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * Same parse as parseTimestampA, with the same 0 fallback.
     */
    public Long parseTimestampC() {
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
     * Same division, 0.11.
     */
    public Float divideSampleTen() {
        BigDecimal num1 = new BigDecimal(12.12);

        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal sum1 = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * Calls super.onCreate first as Activity requires, then sets the layout, then runs the task's
     * work before this class's own runAll.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_bb27);
        // Kept only in a local variable, so the task is not referenced after onCreate.
        final Bb27Task tw = new Bb27Task();
        tw.runAll();
        runAll();
    }

    /**
     * The helpers that always throw are caught here, so the whole sequence runs.
     */
    public void runAll() {
        // Only RuntimeException is caught, which is the only kind these throwing helpers produce;
        // each gets its own try so its trace is printed at that point.
        try {
            throwWrappedErrorA();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Every return value from the calls below is discarded.
        factorialProductB();
        divideSampleFour();
        divideSampleFive();
        divideSampleSix();
        try {
            throwWrappedErrorC();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideSampleSeven();
        checkClockDirection();
        randomValueD();
        checkClockTick();
        idleLoopG();
        parseTimestampC();
        divideSampleTen();
        divideSampleOne();
        parseTimestampA();
        idleLoopC();
        idleLoopD();
        parseTimestampB();
        subtractSampleOne();
        subtractSampleTwo();
        subtractSampleThree();
        divideSampleTwo();
        currentDateValue();
        randomValueA();
        randomValueB();
        idleLoopE();
        randomValueC();
        divideSampleThree();
        try {
            throwWrappedErrorB();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockOrder();
        currentDateSnapshot();
        factorialProductC();
        idleLoopF();
        divideSampleEight();
        divideSampleNine();
        randomValueE();
        subtractSampleFour();
        factorialProductD();
        idleLoopA();
        factorialProductA();
        idleLoopB();
    }


    /**
     * Ten empty iterations with no result.
     */
    public void idleLoopA() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same wrapped int product as factorialProductD.
     */
    public int factorialProductA() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    public void idleLoopB() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void idleLoopC() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void idleLoopD() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void idleLoopE() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same wrapped product; one fixed value on every call.
     */
    public int factorialProductB() {
        int product = 1;
        for (int index = 10; index < 30; index++) {
            product *= index;
        }
        return product;
    }

    /**
     * Same wrapped product of 10 through 29.
     */
    public int factorialProductC() {
        int product = 1;
        for (int index = 10; index < 30; index++) {
            product *= index;
        }
        return product;
    }

    public void idleLoopF() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Empty ten-step loop, the first of the idle loops that runAll calls.
     */
    public void idleLoopG() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
