/*
 * Groups the same kinds of stateless methods: fixed decimal division and subtraction rounded to
 * two places, wall-clock comparisons that print a message, current Dates, and random ints from 1
 * to 100000. Others parse a fixed timestamp, wrap exceptions as RuntimeException, run empty loops,
 * or compute an int product of 10 through 29. runAll calls every other method once in a fixed
 * sequence and discards the results. It catches the RuntimeException from each of the three
 * throwing methods so the sequence reaches its end. Nothing is stored between calls, so order
 * affects only the printed output.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritRunnerB {
    /**
     * Divides 12.12 by 111.33, about 0.10886, rounds half-even to scale 2 giving 0.11, and returns
     * it as a float. The double-built operands carry tiny binary error that this rounding hides.
     */
    public Float computeQuotientOne() {
        BigDecimal decimal1=new BigDecimal(12.12);
        BigDecimal decimal2=new BigDecimal(111.33);
        return decimal1.divide(decimal2,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Returns a new Date for the current instant on each call.
     */
    public Date getCurrentDate(){
        return new Date();
    }

    /**
     * Compares a start reading with fresh currentTimeMillis calls, one per branch. Millisecond
     * resolution often makes the next read equal the start, which prints the stood-still message.
     * A backward clock adjustment prints the travelling message.
     */
    public void checkClockDirection() {

        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to checkClockDirection.
     */
    public void verifyClockDirection() {

        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random in [0,1), times 100000, truncated by the cast, gives 0 to 99999; +1 makes it 1
     * to 100000. For example, 0.99999 gives 99999 + 1 = 100000.
     */
    public int randomValueOne() {
        return (int) (Math.random() * 100000L) + 1;
    }
    /**
     * Same 1 to 100000 range as randomValueOne.
     */
    public int randomValueTwo() {
        return (int) (Math.random() * 100000L) + 1;
    }

    public Date getCurrentTime() {
        return new Date();
    }

    /**
     * Same clock comparison; now1 is never reassigned.
     */
    public void checkClockState() {

        long now1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomValueThree() {
        return (int) (Math.random() * 100000L) + 1;
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public int randomValueSix() {
        return (int) (Math.random() * 100000L) + 1;
    }

    public Date getDateStamp() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is the checked "Failed" Exception, so callers
     * need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateValue() {
        return new Date();
    }

    public void throwWrappedAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateNow() {
        return new Date();
    }

    /**
     * 12.33 minus 312.55 is about -300.22. Scale 2 with half-even rounding removes binary error
     * before floatValue.
     */
    public Float differenceA() {
        BigDecimal decimal2=new BigDecimal(12.33);
        BigDecimal decimal3=new BigDecimal(312.55);
        return decimal2.subtract(decimal3).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceB() {
        BigDecimal decimal2=new BigDecimal(12.33);
        BigDecimal decimal3=new BigDecimal(312.55);
        return decimal2.subtract(decimal3).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as checkClockDirection.
     */
    public void checkClockSteady() {

        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses the fixed timestamp in the JVM default time zone, so the millisecond result depends
     * on the device zone. A fresh formatter per call avoids sharing a non-thread-safe
     * SimpleDateFormat.
     */
    public Long parseFixedDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Returned unchanged as 0 when parse throws, after the stack trace is printed.
        long time = 0;

        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomValueFour() {
        return (int) (Math.random() * 100000L) + 1;
    }

    public void checkClockFlow() {

        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomValueFive() {
        return (int) (Math.random() * 100000L) + 1;
    }

    /**
     * Same clock comparison as checkClockDirection.
     */
    public void checkClockTick() {

        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeQuotientTwo() {
        BigDecimal decimal1=new BigDecimal(12.12);
        BigDecimal decimal2=new BigDecimal(111.33);
        return decimal1.divide(decimal2,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten empty iterations, with no result or side effect.
     */
    public void idleLoopD() {
        for (int lx = 0; lx < 10; lx++) {
        }
    }

    public int randomValueSeven() {
        return (int) (Math.random() * 100000L) + 1;
    }

    public void idleLoopE() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void idleLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as parseFixedDate, returning 0 on failure.
     */
    public Long parseFixedDateAlt() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Float differenceC() {
        BigDecimal decimal2=new BigDecimal(12.33);
        BigDecimal decimal3=new BigDecimal(312.55);
        return decimal2.subtract(decimal3).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as computeQuotientOne, returning 0.11.
     */
    public Float computeQuotientThree() {
        BigDecimal decimal1=new BigDecimal(12.12);
        BigDecimal decimal2=new BigDecimal(111.33);
        return decimal1.divide(decimal2,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    /**
     * Multiplies 10 through 29 in int. The value passes Integer.MAX_VALUE at i = 18 (980179200 ×
     * 18 = 17643225600), after which each step wraps modulo 2^32, so the result is not 29!/9!.
     */
    public int factorialA() {
        int fact = 1;
        for (int i = 10; i < 30; i++) {
            fact = fact * i;
        }
        return fact;
    }

    /**
     * Same wrapped product as factorialA.
     */
    public int factorialB() {
        int fact = 1;
        for (int i = 10; i < 30; i++) {
            fact = fact * i;
        }
        return fact;
    }

    public int factorialC() {
        int fact = 1;
        for (int i = 10; i < 30; i++) {
            fact = fact * i;
        }
        return fact;
    }

    public void idleLoopC() {
        for (int kx = 0; kx < 10; kx++) {
        }
    }

    public int factorialD() {
        int fact = 1;
        for (int i = 10; i < 30; i++) {
            fact = fact * i;
        }
        return fact;
    }

    public void idleLoopB() {
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    public int factorialE() {
        int fact = 1;
        for (int i = 10; i < 30; i++) {
            fact = fact * i;
        }
        return fact;
    }

    public void idleLoopC2() {
        for (int count = 0; count < 10; count++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Each return value is dropped, so only printed output and elapsed time remain from the
        // run.
        computeQuotientOne();
        getCurrentDate();
        checkClockDirection();
        verifyClockDirection();
        randomValueOne();
        randomValueTwo();
        getCurrentTime();
        checkClockState();
        randomValueThree();
        getNowDate();
        getTodayDate();
        getSystemDate();
        randomValueSix();
        getDateStamp();
        // throwWrapped always throws. Without this catch, runAll would stop here and skip every
        // later call.
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getDateValue();
        // Caught for the same reason, so the sequence goes on to getDateNow.
        try {
            throwWrappedAlt();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getDateNow();
        differenceA();
        differenceB();
        checkClockSteady();
        parseFixedDate();
        randomValueFour();
        checkClockFlow();
        randomValueFive();
        checkClockTick();
        computeQuotientTwo();
        idleLoopD();
        randomValueSeven();
        idleLoopE();
        idleLoopF();
        parseFixedDateAlt();
        differenceC();
        computeQuotientThree();
        // The last throwing call, caught so the factorial and loop calls that follow still run.
        try {
            throwWrappedThird();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Each factorial call repeats the same wrapping int multiplication with no shared state.
        factorialA();
        factorialB();
        factorialC();
        idleLoopC();
        factorialD();
        idleLoopB();
        factorialE();
        // Final call; after it runAll returns normally unless an unchecked error escapes a call
        // outside the try blocks.
        idleLoopC2();
    }
}
