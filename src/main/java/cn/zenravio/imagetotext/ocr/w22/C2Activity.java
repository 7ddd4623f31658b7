/*
 * Defines a screen whose onCreate sets its layout, runs C2Task's runAll and then its own runAll,
 * which calls every helper in this class once in a fixed order on the calling thread. The helpers
 * keep no fields and share nothing, each computing from constants, the wall clock or Math.random,
 * and runAll drops all results. Four helpers always throw a RuntimeException; the rest return
 * values or print lines.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.C2Task;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class C2Activity extends Activity {
    /**
     * No setup here; the class has no fields and all work starts in onCreate.
     */
    public C2Activity() {
    }

    /**
     * Baseline read, then each branch condition takes its own new reading, so which line prints
     * depends on two separate later reads.
     */
    public void checkClockSequence() {
        long firstTime = System.currentTimeMillis();

        // Only a wall-clock change between reads can make a later reading smaller; reads in the
        // same millisecond give the "stood still" line.
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a Date of the moment of the call, in milliseconds.
     */
    public Date currentDateStamp() {
        return new Date();
    }

    /**
     * Math.random() * 100000 + 1 truncated gives 1 to 100000, e.g. 0.25 gives 25001.
     */
    public int randomValueA() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Multiplies 10 through 29 into an int; it overflows at factor 18 (17,643,225,600 before
     * wrapping) and keeps wrapping, so the result is the true product modulo 2^32, a nonzero
     * multiple of 2^18.
     */
    public int factorialProductB() {
        int product = 1;
        for (int index = 10; index < 30; index++) {
            product *= index;
        }
        return product;
    }

    /**
     * Turns the constant date-time string into epoch millis using pattern yyyy-MM-dd HH:mm:ss, or
     * returns 0 when it cannot be parsed.
     */
    public Long parseTimestampA() {
        long timestamp = 0;
        // A fresh formatter per call, bound to the default locale and time zone, so the result
        // shifts with the device's zone.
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
     * Same three-way comparison as checkClockSequence.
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
     * Exact binary values of the literals are subtracted, then rounded half-even to two places,
     * giving -300.22 as a float.
     */
    public Float subtractSampleThree() {
        BigDecimal num1 = new BigDecimal(12.33);

        BigDecimal num2 = new BigDecimal(312.55);
        // Without setScale the float would still be about -300.22, but the BigDecimal would carry
        // the long binary tails of both literals.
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
     * Same parse again; each call repeats the full work with its own formatter.
     */
    public Long parseTimestampD() {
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
     * Independent draw in 1 to 100000.
     */
    public int randomValueB() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Ten empty iterations; no result or state change.
     */
    public void idleLoopC() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same wrapped product as factorialProductB.
     */
    public int factorialProductF() {
        int product = 1;
        for (int index = 10; index < 30; index++) {
            product *= index;
        }
        return product;
    }

    /**
     * New Date at the moment of the call.
     */
    public Date currentDateValue() {
        return new Date();
    }

    /**
     * New Date at the moment of the call; runAll calls it right after currentDateValue.
     */
    public Date currentDateMoment() {
        return new Date();
    }

    /**
     * Same clock test, printing one line to standard output.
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
     * Framework onCreate first, then the layout, then C2Task's runAll, then this class's runAll,
     * all before onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_c2);
        // Held only in a local variable; no field refers to the task afterwards.
        final C2Task tw = new C2Task();
        tw.runAll();
        runAll();
    }

    /**
     * Same three-way clock test as checkClockDirection.
     */
    public void checkClockStillness() {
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
     * Runs every step in order. The throwWrappedError calls always throw; each is caught and
     * logged so the later steps still run.
     */
    public void runAll() {
        // Results of these calls are ignored; the order below is the only link between them.
        divideSampleOne();
        divideSampleTwo();
        factorialProductA();
        factorialProductB();
        randomValueA();
        // Always throws a RuntimeException, which is caught and logged here.
        try { throwWrappedErrorA(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateStamp();
        subtractSampleOne();
        factorialProductC();
        idleLoopA();
        parseTimestampA();
        parseTimestampB();
        factorialProductD();
        parseTimestampC();
        // Same catch-and-print handling as for throwWrappedErrorA, so checkClockOrder still runs
        // next.
        try { throwWrappedErrorB(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockOrder();
        parseTimestampD();
        subtractSampleTwo();
        try { throwWrappedErrorC(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateValue();
        currentDateMoment();
        factorialProductE();
        idleLoopB();
        checkClockDirection();
        parseTimestampE();
        try { throwWrappedErrorD(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockTick();
        randomValueB();
        randomValueC();
        currentDateNow();
        currentDateRecorded();
        idleLoopC();
        subtractSampleThree();
        checkClockStillness();
        currentDateLatest();
        factorialProductF();
        checkClockSequence();
        factorialProductG();
        currentDateSnapshot();
        divideSampleThree();
        divideSampleFour();
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateNow() {
        return new Date();
    }

    public void idleLoopB() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same wrapped product; 2 divides it 18 times, so its low 18 bits are zero.
     */
    public int factorialProductG() {
        int product = 1;
        for (int index = 10; index < 30; index++) {
            product *= index;
        }
        return product;
    }

    /**
     * Another independent draw in 1 to 100000.
     */
    public int randomValueC() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * A checked Exception is wrapped into a RuntimeException with it as cause; the method never
     * returns normally.
     */
    public void throwWrappedErrorC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow; runAll catches it.
     */
    public void throwWrappedErrorD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as the other parseTimestamp helpers, with the same 0 fallback on ParseException.
     */
    public Long parseTimestampE() {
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
     * Wall-clock time at the call, as a new Date.
     */
    public Date currentDateRecorded() {
        return new Date();
    }

    /**
     * Always throws the wrapped "Failed" exception.
     */
    public void throwWrappedErrorB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws; runAll catches it right after randomValueA.
     */
    public void throwWrappedErrorA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Divides a value near 12.12 by one near 111.33, rounding half-even at scale 2: about 0.10887
     * becomes 0.11.
     */
    public Float divideSampleThree() {
        BigDecimal num1 = new BigDecimal(12.12);

        BigDecimal num2 = new BigDecimal(111.33);
        // Scale and rounding mode are given, so the non-terminating quotient cannot raise
        // ArithmeticException.
        BigDecimal sum1 = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * Same 0.11 result.
     */
    public Float divideSampleFour() {
        BigDecimal num1 = new BigDecimal(12.12);

        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal sum1 = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * Same wrapped product of 10 through 29.
     */
    public int factorialProductE() {
        int final1 = 1;
        for (int i = 10; i < 30; i++) {
            final1 *= i;
        }
        return final1;
    }

    /**
     * New Date for the current time.
     */
    public Date currentDateLatest() {
        return new Date();
    }

    /**
     * Same wrapped product of 10 through 29.
     */
    public int factorialProductD() {
        int final1 = 1;
        for (int i = 10; i < 30; i++) {
            final1 *= i;
        }
        return final1;
    }

    /**
     * Same 0.11 quotient; the first call in runAll.
     */
    public Float divideSampleOne() {
        BigDecimal num1 = new BigDecimal(12.12);

        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal sum1 = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * Same three-way clock test; prints one line to standard output.
     */
    public void checkClockOrder() {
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
     * Same wrapped product, the first of the products that runAll calls.
     */
    public int factorialProductA() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same 0.11 quotient.
     */
    public Float divideSampleTwo() {
        BigDecimal num1 = new BigDecimal(12.12);

        BigDecimal num2 = new BigDecimal(111.33);
        BigDecimal sum1 = num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * New Date; the next-to-last Date call in runAll.
     */
    public Date currentDateSnapshot() {
        return new Date();
    }

    /**
     * Returns -300.22 as a float.
     */
    public Float subtractSampleOne() {
        BigDecimal num1 = new BigDecimal(12.33);

        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal sum1 = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * Same parse; returns 0 on failure after printing the trace.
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
     * Returns -300.22 as a float.
     */
    public Float subtractSampleTwo() {
        BigDecimal num1 = new BigDecimal(12.33);

        BigDecimal num2 = new BigDecimal(312.55);
        BigDecimal sum1 = num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return sum1.floatValue();
    }

    /**
     * Empty ten-step loop with no effect.
     */
    public void idleLoopA() {
        for (int index = 0; index < 10; index++) {
        }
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
}
