/*
 * Performs a fixed series of self-contained sample operations with no fields and no parameters.
 * These are BigDecimal division and subtraction rounded to two places and returned as Float,
 * parsing of one fixed timestamp string, random ids from 1 to 100000, current Date values, and
 * clock comparisons that print a message. They also include int products over 10 through 29, empty
 * loops, and methods that always throw a wrapped exception. Apart from clock and random values,
 * call order changes no result. runAllSteps calls every other method once, ignores the results and
 * catches the RuntimeException from each throwing method so the later steps still run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Results depend only on literals, the clock or Math.random, since no state is kept between calls.
 */
public class DemoCalculator {
    /**
     * Passing scale 2 to divide fixes the result scale, so the non-terminating quotient 0.10886...
     * raises no ArithmeticException and comes out as 0.11 before floatValue converts it.
     */
    public Float computeRatioOne() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same quotient as computeRatioOne, 0.11 as a float.
     */
    public Float computeRatioTwo() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    /**
     * The double literals are stored as their exact binary expansions, and setScale(2, HALF_EVEN)
     * cuts the difference back to -300.22 before the float conversion.
     */
    public Float computeDifferenceOne() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same difference as computeDifferenceOne, about -300.22.
     */
    public Float computeDifferenceTwo() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    /**
     * The pattern uses HH for hours 0 to 23 and is read in the default time zone, so the
     * millisecond result shifts with the JVM's zone. If parsing fails, the stack trace is printed
     * and 0 is returned instead of an exception.
     */
    public Long parseTimestampOne() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long a = 0;
        try {
            a = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    /**
     * The (int) cast truncates toward zero, so the result runs from 1 (when random returns 0.0) to
     * 100000 (when random is just under 1.0, giving just under 100001).
     */
    public int randomIdOne() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float computeRatioThree() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Every call ends in a RuntimeException whose getCause() is the inner Exception with message
     * "Failed"; the checked exception never escapes unwrapped.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeRatioFour() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    public Float computeDifferenceThree() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    /**
     * The new Date holds the current time, in milliseconds since the epoch, at the moment of the
     * call.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public Float computeDifferenceFour() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public int randomIdTwo() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Only start is kept, and each comparison takes a new reading. The first message needs the
     * wall clock to move backwards between readings, the second needs the fresh reading to share
     * start's millisecond, and otherwise the third prints.
     */
    public void compareClockTimeOne() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date currentDateThree() {
        return new Date();
    }

    /**
     * Same three-way clock test as compareClockTimeOne, printing one of the same three messages.
     */
    public void compareClockTimeTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same parse as parseTimestampOne, returning 0 on a ParseException.
     */
    public Long parseTimestampTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long a = 0;
        try {
            a = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    public Date currentDateFour() {
        return new Date();
    }

    public int randomIdThree() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Float computeDifferenceFive() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    public Date currentDateFive() {
        return new Date();
    }

    public Float computeDifferenceSix() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    public Float computeRatioFive() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSix() {
        return new Date();
    }

    public Long parseTimestampThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long a = 0;
        try {
            a = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    /**
     * Same range as randomIdOne, 1 to 100000 inclusive.
     */
    public int randomIdFour() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public Long parseTimestampFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long a = 0;
        try {
            a = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    public Float computeDifferenceSeven() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b).setScale(2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    public int randomIdFive() {
        return (int) ((Math.random() * 100000) + 1);
    }

    public int randomIdSix() {
        return (int) ((Math.random() * 100000) + 1);
    }

    /**
     * Like throwWrappedFailureOne, this always throws a RuntimeException that wraps the "Failed"
     * Exception.
     */
    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseTimestampFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long a = 0;
        try {
            a = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no side effect.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The loop multiplies twenty factors, 10 through 29, and int overflow wraps silently. After i
     * = 18 the result is 463356416 rather than 17643225600, and the final value is the true
     * product reduced to 32 bits.
     */
    public int productOfRangeOne() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productOfRangeTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productOfRangeThree() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productOfRangeFour() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productOfRangeFive() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same wrapped product as productOfRangeOne.
     */
    public int productOfRangeSix() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Same ten empty iterations as idleLoopOne; the loop variable is not read.
     */
    public void idleLoopTwo() {
        for (int _i = 0; _i < 10; _i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        // Return values are dropped, so this sequence leaves only the clock messages and the
        // printed stack traces as output.
        computeRatioOne();
        computeRatioTwo();
        computeDifferenceOne();
        computeDifferenceTwo();
        parseTimestampOne();
        randomIdOne();
        computeRatioThree();
        // Catching RuntimeException here keeps the remaining steps running after the throw that
        // always happens.
        try { throwWrappedFailureOne(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeRatioFour();
        computeDifferenceThree();
        currentDateOne();
        computeDifferenceFour();
        currentDateTwo();
        randomIdTwo();
        compareClockTimeOne();
        currentDateThree();
        compareClockTimeTwo();
        parseTimestampTwo();
        currentDateFour();
        randomIdThree();
        computeDifferenceFive();
        currentDateFive();
        computeDifferenceSix();
        computeRatioFive();
        try { throwWrappedFailureTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateSix();
        parseTimestampThree();
        randomIdFour();
        parseTimestampFour();
        computeDifferenceSeven();
        randomIdFive();
        randomIdSix();
        // Each throwing step has its own catch, so a failure in one does not skip
        // parseTimestampFive or the loops that follow.
        try { throwWrappedFailureThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseTimestampFive();
        try { throwWrappedFailureFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoopOne();
        productOfRangeOne();
        productOfRangeTwo();
        productOfRangeThree();
        productOfRangeFour();
        productOfRangeFive();
        productOfRangeSix();
        idleLoopTwo();
    }
}
